package com.callefen.sdk.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.callefen.sdk.launcher.util.DateFormatter;

/**
 * A CallefenLauncherProfile is used to hold pertinent patient information for the calculation of
 * lung measurement readings.
 */
public final class CallefenLauncherProfile implements Parcelable {

private static final float MIN_AGE = 3.f;
private static final float MAX_AGE = 90.f;

private static final int MIN_HEIGHT_CM = 110;
private static final int MAX_HEIGHT_CM = 225;

private static final int MIN_WEIGHT_KG = 10;
private static final int MAX_WEIGHT_KG = 240;

private String name;

/**
 * Get age of the person.
 *
 * @return Age of the person.
 */
public float getAge() {
	return age;
}

/**
 * Get date of birth of the person.
 *
 * @return Date of birth of the person.
 */
public String getDateOfBirth() {
	return dateOfBirth;
}

/**
 * Get height of the person in centimeters.
 *
 * @return Height of the person.
 */
public int getHeight() {
	return height;
}

/**
 * Get weight of the person in kilograms.
 *
 * @return Weight of the person.
 */
public int getWeight() {
	return weight;
}


/**
 * Get ethnicity of the person.
 *
 * @return Ethnicity of the person.
 */
public LauncherEthnicityType getEthnicity() {
	return launcherEthnicityType;
}

/**
 * Get sex of the person.
 *
 * @return Sex of the person.
 */
public LauncherSexType getSex() {
	return launcherSexType;
}

/**
 * Convenience method to get name of the person.
 *
 * @return Name of the person.
 */
public String getName() {
	return name;
}

private final float age;
private final String dateOfBirth;

private final int height;
private final int weight;

private final LauncherEthnicityType launcherEthnicityType;
private final LauncherSexType launcherSexType;

/**
 * Age is derived from the date of birth and must lie strictly between 3 and 90. Exactly 3.0 or
 * 90.0 is rejected; 3.5 is accepted. A null date throws IllegalArgumentException.
 */
private float assertAge(String dateOfBirth) {
	if (dateOfBirth == null )
		throw new IllegalArgumentException("dateOfBirth cannot be null");
	float age = DateFormatter.getAge(DateFormatter.getDate(dateOfBirth));
	if (Float.compare(age, MIN_AGE) <= 0)
		throw new IllegalArgumentException("Invalid age for MIN_AGE " + MIN_AGE + " for input " + age);
			if (Float.compare(age, MAX_AGE) >= 0)
				throw new IllegalArgumentException("Invalid age for MAX_AGE " + MAX_AGE + " for input " + age);

			return age;
			}

			/**
			 * Bounds are inclusive: 110 and 225 pass, while 109 and 226 throw.
			 */
			private int assertHeight(int heightCentimeters) {
			if (heightCentimeters < MIN_HEIGHT_CM) {
				throw new IllegalArgumentException("Invalid height for MIN_HEIGHT_CM: " + heightCentimeters);
			}
			if (heightCentimeters > MAX_HEIGHT_CM) {
				throw new IllegalArgumentException("Invalid height for MAX_HEIGHT_CM: " + heightCentimeters);
			}
			return heightCentimeters;
	}

	/**
	 * Bounds are inclusive here too: 10 and 240 pass, while 9 and 241 throw.
	 */
	private int assertWeight(int weightKilograms) {
		if (weightKilograms < MIN_WEIGHT_KG) {
			throw new IllegalArgumentException("Invalid weight for MIN_WEIGHT_KG: " + weightKilograms);
		}
		if (weightKilograms > MAX_WEIGHT_KG) {
			throw new IllegalArgumentException("Invalid weight for MAX_WEIGHT_KG: " + weightKilograms);
		}
		return weightKilograms;
	}

	/**
	 * Profile instantiation
	 * @param name Name of the person
	 * @param dateOfBirth date of birth of the person
	 * @param heightCentimeters min:110 max:225
	 * @param weightKilograms min:10 max:240
	 * @param launcherEthnicityType LauncherEthnicityType enum value
	 * @param launcherSexType LauncherSexType enum value
	 */
	public CallefenLauncherProfile(
			String name,
			String dateOfBirth,
			int heightCentimeters,
			int weightKilograms,
			LauncherEthnicityType launcherEthnicityType,
			LauncherSexType launcherSexType) {
		this.name = name;
		// Checks run in this order (age, weight, height), so with several bad inputs the first
		// failing one is reported. Name, ethnicity and sex are stored unchecked and may be null.
		this.age = assertAge(dateOfBirth);
		this.dateOfBirth = dateOfBirth;
		this.weight = assertWeight(weightKilograms);
		this.height = assertHeight(heightCentimeters);
		this.launcherEthnicityType = launcherEthnicityType;
		this.launcherSexType = launcherSexType;
	}

	/**
	 * Restores the written values directly. The public constructor's range checks are not rerun,
	 * and age is taken as written rather than recomputed from dateOfBirth.
	 */
	protected CallefenLauncherProfile(Parcel in) {
		name = in.readString();
		age = in.readFloat();
		height = in.readInt();
		weight = in.readInt();
		launcherEthnicityType =
				(LauncherEthnicityType)
						in.readValue(LauncherEthnicityType.class.getClassLoader());
		launcherSexType =
				(LauncherSexType) in.readValue(LauncherSexType.class.getClassLoader());
		dateOfBirth = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the Parcel constructor exactly.
		dest.writeString(name);
		dest.writeFloat(age);
		dest.writeInt(height);
		dest.writeInt(weight);
		dest.writeValue(launcherEthnicityType);
		dest.writeValue(launcherSexType);
		dest.writeString(dateOfBirth);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CallefenLauncherProfile> CREATOR = new Parcelable.Creator<CallefenLauncherProfile>() {
		@Override
		public CallefenLauncherProfile createFromParcel(Parcel in) {
			return new CallefenLauncherProfile(in);
		}

		@Override
		public CallefenLauncherProfile[] newArray(int size) {
			return new CallefenLauncherProfile[size];
		}
	};


}
