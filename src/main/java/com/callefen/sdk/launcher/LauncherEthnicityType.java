package com.callefen.sdk.launcher;

public enum LauncherEthnicityType {
/**
 * Caucasian ethnicity
 */
CAUCASIAN("ethnicity_caucasian"),

/**
 * South East Asian ethnicity
 */
SOUTHEASTASIAN("ethnicity_south_east_asian"),

/**
 * North East Asian ethnicity
 */
NORTHEASTASIAN("ethnicity_north_east_asian"),

/**
 * African American ethnicity
 */
AFROAMERICAN("ethnicity_african_american"),

/**
 * Other ethnicity
 */
OTHER("ethnicity_other");

private final String ethnicity;

LauncherEthnicityType(String ethnicity) {
	this.ethnicity = ethnicity;
}

/**
 * @return ethnicity contained in the request parcel
 */
public String getValue() {
	return ethnicity;
}

/**
 * Matches the wire value exactly and case-sensitively, not the constant name. Passing "CAUCASIAN"
 * or null throws IllegalArgumentException.
 */
public static LauncherEthnicityType getType(String value) {
	for (LauncherEthnicityType type : LauncherEthnicityType.values()) {
		if (type.getValue().equals(value)) {
			return type;
		}
	}

	throw new IllegalArgumentException("No LauncherEthnicityType found for " + value);
}
}
