/*
 * Defines the intent keys and request code shared with the measurement app, plus two Parcelables
 * sent across that boundary. A Request carries the profile and the caller's package name. A Result
 * carries a code, either a measurement or error text, and the original request. Each type reads
 * its fields in the same order it writes them.
 */
package com.callefen.sdk.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public class LauncherClient {
/**
 * This key is used for the request parcelable inside the bundle passed in the request intent.
 */
public static final String EXTRA_REQUEST = "com.callefen.airmd.launcher:extra";

/**
 * This key is used for the extra value passed in the request intent.
 */
public static final String REQUEST_KEY =
		"com.callefen.airmd.launcher:request";

/**
 * This key gives the location in the response intent where an instance of the nested Result class
 * is expected.
 */
public static final String RESULT_KEY =
		"com.callefen.airmd.launcher:result";

/**
 * This Activity request code is used by the CallefenLauncherManager when firing API calling
 * startActivityForResult.
 */
public static final int REQUEST_CODE = 1337;

public static class Result implements Parcelable {
	/**
	 * Fields are package-private so CallefenLauncherManager reads them directly; there are no
	 * getters.
	 */
	final Request request;
	final Code code;
	final CallefenLauncherMeasurement callefenLauncherMeasurement;
	final String errorMessage;
	final String errorCode;

	/**
	 * The launcher manager starts from ERROR before reading a Result and maps a cancelled launch
	 * with no data to CANCEL.
	 */
	public enum Code {SUCCESS("success"), CANCEL("cancel"), ERROR("error");

		Code(String value) {
			this.value = value;
		}

		private final String value;
	}

	public Result(
			Request request,
			Code code,
			CallefenLauncherMeasurement measurement,
			String message,
			String errorCode) {
		this.request = request;
		this.code = code;
		this.callefenLauncherMeasurement = measurement;
		errorMessage = message;
		this.errorCode = errorCode;
	}

	/**
	 * The factories set the code and leave unrelated fields null. A success holds only a
	 * measurement, a cancel holds only a message, and an error holds a message and an error code.
	 */
	public static Result createResult(
			final Request request,
			final CallefenLauncherMeasurement measurement) {
		return new Result(request, Code.SUCCESS, measurement, null, null);
	}

	public static Result createCancelResult(
			final Request request,
			final String message) {
		return new Result(
				request, LauncherClient.Result.Code.CANCEL, null, message, null);
	}

	public static Result createErrorResult(
			final Request request,
			final String message,
			final String errorCode) {
		return new Result(
				request, LauncherClient.Result.Code.ERROR, null, message, errorCode);
	}

	/**
	 * The field order here must mirror writeToParcel: code, message, error code, request,
	 * measurement.
	 */
	protected Result(Parcel in) {
		// writeValue and readValue tag each value with its type, so null fields, such as the
		// measurement in an error result, round-trip as null.
		code = (Code) in.readValue(Code.class.getClassLoader());
		errorMessage = in.readString();
		errorCode = in.readString();
		request = (Request) in.readValue(Request.class.getClassLoader());
		callefenLauncherMeasurement =
				(CallefenLauncherMeasurement) in.readValue(
						CallefenLauncherMeasurement.class.getClassLoader());
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(code);
		dest.writeString(errorMessage);
		dest.writeString(errorCode);
		dest.writeValue(request);
		dest.writeValue(callefenLauncherMeasurement);
	}

	/**
	 * getParcelableExtra(RESULT_KEY) in the launcher manager uses this to rebuild the Result sent
	 * back by the measurement app.
	 */
	public static final Parcelable.Creator<Result> CREATOR =
			new Parcelable.Creator<Result>() {
				@Override public Result createFromParcel(Parcel in) {
					return new Result(in);
				}

				@Override public Result[] newArray(int size) {
					return new Result[size];
				}
			};
}

/**
 * The launcher manager builds this from the profile and the calling activity's package name, then
 * places it in a Bundle under EXTRA_REQUEST inside the launch intent.
 */
public static class Request implements Parcelable {
	final private CallefenLauncherProfile profile;
	final private String packageName;

	public Request(
			final CallefenLauncherProfile profile, final String packageName) {
		this.profile = profile;
		this.packageName = packageName;
	}

	public CallefenLauncherProfile getProfile() {
		return profile;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Reads the profile, then the package name, which is the order writeToParcel uses.
	 */
	protected Request(Parcel in) {
		profile =
				(CallefenLauncherProfile) in.readValue(CallefenLauncherProfile.class.getClassLoader());
		packageName = in.readString();
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(profile);
		dest.writeString(packageName);
	}

	public static final Parcelable.Creator<Request> CREATOR =
			new Parcelable.Creator<Request>() {
				@Override public Request createFromParcel(Parcel in) {
					return new Request(in);
				}

				@Override public Request[] newArray(int size) {
					return new Request[size];
				}
			};
}
}
