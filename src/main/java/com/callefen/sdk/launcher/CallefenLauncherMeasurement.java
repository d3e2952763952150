/*
 * Parcelable result of one measurement, holding the profile, a list of sessions that may be null,
 * and a grading string. It is written to and read back from a Parcel in one fixed field order.
 */
package com.callefen.sdk.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class CallefenLauncherMeasurement implements Parcelable {
private List<CallefenLauncherSession> sessions;

/**
 * Get profile of the patient who took this test.
 *
 * @return Profile of the patient.
 */
public CallefenLauncherProfile getProfile() {
	return profile;
}

private CallefenLauncherProfile profile;

/**
 * Get the sessions for this test.
 *
 * @return list of sessions.
 */
public List<CallefenLauncherSession> getSessions() {
	return sessions;
}

/**
 * Get the grading character for the session.
 *
 * @return grading for the session.
 */
public String getSessionGrading() {
	return sessionGrading;
}

private String sessionGrading;


public CallefenLauncherMeasurement(CallefenLauncherProfile profile, List<CallefenLauncherSession> sessions, String sessionGrading) {
	this.profile = profile;
	this.sessions = sessions;
	this.sessionGrading = sessionGrading;
}

/**
 * Reads in exactly the order writeToParcel writes: profile, flag byte and list, then grading.
 * Changing one side without the other misreads every later field.
 */
protected CallefenLauncherMeasurement(Parcel in) {
	profile =
			(CallefenLauncherProfile)
					in.readValue(CallefenLauncherProfile.class.getClassLoader());
	// The flag byte keeps null and empty apart: 0x01 means a list follows, and 0x00 means sessions
	// was null. A null list therefore comes back null, not as an empty list.
	if (in.readByte() == 0x01) {
		sessions = new ArrayList<>();
		in.readList(sessions, CallefenLauncherSession.class.getClassLoader());
	} else {
		sessions = null;
	}
	sessionGrading = in.readString();
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeValue(profile);
	if (sessions == null) {
		dest.writeByte((byte) (0x00));
	} else {
		dest.writeByte((byte) (0x01));
		dest.writeList(sessions);
	}
	dest.writeString(sessionGrading);
}

@Override
public int describeContents() {
	return 0;
}

/**
 * Android finds this static CREATOR field by name when rebuilding an instance from a parcel.
 */
public static final Parcelable.Creator<CallefenLauncherMeasurement> CREATOR = new Parcelable.Creator<CallefenLauncherMeasurement>() {
	@Override
	public CallefenLauncherMeasurement createFromParcel(Parcel in) {
		return new CallefenLauncherMeasurement(in);
	}

	@Override
	public CallefenLauncherMeasurement[] newArray(int size) {
		return new CallefenLauncherMeasurement[size];
	}
};
}
