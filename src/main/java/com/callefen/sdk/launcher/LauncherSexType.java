package com.callefen.sdk.launcher;

public enum LauncherSexType {
/**
 * May be be used when the user is of female sex
 */
FEMALE("female"),

/**
 * May be be used when the user is of male sex
 */
MALE("male");

private final String sex;

LauncherSexType(String sex) {
	this.sex = sex;
}

/**
 * @return sex contained in the request parcel
 */
public String getValue() {
	return sex;
}

/**
 * Matches the lowercase value such as "male", not the constant name. No match, including null,
 * throws.
 */
public static LauncherSexType getType(String value) {
	for (LauncherSexType type : LauncherSexType.values()) {
		if (type.getValue().equals(value)) {
			return type;
		}
	}

	throw new IllegalArgumentException("No LauncherSexType found for " + value);
}
}
