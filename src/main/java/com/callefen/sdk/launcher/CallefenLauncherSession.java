package com.callefen.sdk.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CallefenLauncherSession implements Parcelable {
	private float FEV1;

	/**
	 * Get Forced Vital Capacity(FVC).
	 *
	 * @return FVC value in liters
	 */
	public float getFVC() {
		return FVC;
	}

	private float FVC;

	/**
	 * Get Forced Expiratory Volume in first second.
	 *
	 * @return FEV1 value in liters
	 */
	public float getFEV1() {
		return FEV1;
	}

	/**
	 * Get Peak Expiratory Flow(PEF) value.
	 *
	 * @return PEF value in liters per second
	 */
	public float getPEF() {
		return PEF;
	}

	private float PEF;

	/**
	 * Get FEV1/FVC ratio in %.
	 *
	 * @return FEV1/FVC ratio in %
	 */
	public float getRatio() {
		return ratio;
	}

	private float ratio;

	/**
	 * Get predicted FVC.
	 *
	 * @return predicted FVC value in liters
	 */
	public float getPredictedFVC() {
		return predictedFVC;
	}

	private float predictedFVC;

	public float getPredictedFEV1() {
		return predictedFEV1;
	}

	private float predictedFEV1;

	public float getPredictedRatio() {
		return predictedRatio;
	}

	private float predictedRatio;

	/**
	 * Get duration of the session
	 *
	 * @return session duration in seconds
	 */
	public float getDuration() {
		return duration;
	}

	private float duration;

	/**
	 * Get flow curve of the session
	 *
	 * @return Flow in liters per second
	 */
	public List<Float> getFlowArray() {
		// Returned as stored; callers share the list with this object.
		return flowArray;
	}

	private List<Float> flowArray;

	public List<String> getErrors() {
		return errors;
	}

	private List<String> errors;

	/**
	 * Note the argument mapping: ratioFVCFEV1 goes into ratio, and ratioPredFEV1 into
	 * predictedRatio. Values are stored without checks.
	 */
	public CallefenLauncherSession(float FVC, float FEV1, float PEF,
	                   float ratioFVCFEV1, float predictedFVC, float predictedFEV1,
	                   float ratioPredFEV1, float durationSeconds, List<Float> flowArray,
	                   List<String> errors) {
		this.FVC = FVC;
		this.FEV1 = FEV1;
		this.PEF = PEF;
		this.ratio = ratioFVCFEV1;
		this.predictedFVC = predictedFVC;
		this.predictedFEV1 = predictedFEV1;
		this.predictedRatio = ratioPredFEV1;
		this.duration = durationSeconds;
		this.flowArray = flowArray;
		this.errors = errors;
	}


	/**
	 * Eight floats in fixed order, then two presence-flagged lists; this must mirror writeToParcel
	 * exactly.
	 */
	protected CallefenLauncherSession(Parcel in) {
		FVC = in.readFloat();
		FEV1 = in.readFloat();
		PEF = in.readFloat();
		ratio = in.readFloat();
		predictedFVC = in.readFloat();
		predictedFEV1 = in.readFloat();
		predictedRatio = in.readFloat();
		duration = in.readFloat();
		// 0x01 means a list follows; anything else leaves the field null, keeping null distinct
		// from empty.
		if (in.readByte() == 0x01) {
			flowArray = new ArrayList<>();
			in.readList(flowArray, Float.class.getClassLoader());
		} else {
			flowArray = null;
		}
		if (in.readByte() == 0x01) {
			errors = new ArrayList<>();
			in.readList(errors, String.class.getClassLoader());
		} else {
			errors = null;
		}
	}

	public static final Parcelable.Creator<CallefenLauncherSession> CREATOR = new Parcelable.Creator<CallefenLauncherSession>() {
		@Override
		public CallefenLauncherSession createFromParcel(Parcel in) {
			return new CallefenLauncherSession(in);
		}

		@Override
		public CallefenLauncherSession[] newArray(int size) {
			return new CallefenLauncherSession[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Keep this sequence aligned with the Parcel constructor; inserting a field anywhere
		// shifts every later read.
		dest.writeFloat(FVC);
		dest.writeFloat(FEV1);
		dest.writeFloat(PEF);
		dest.writeFloat(ratio);
		dest.writeFloat(predictedFVC);
		dest.writeFloat(predictedFEV1);
		dest.writeFloat(predictedRatio);
		dest.writeFloat(duration);
		// Each list is prefixed by a presence byte, with flowArray written before errors.
		if (flowArray == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(flowArray);
		}
		if (errors == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(errors);
		}
	}
}
