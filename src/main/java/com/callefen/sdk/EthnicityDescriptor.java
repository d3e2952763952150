package com.callefen.sdk;

import com.callefen.sdk.launcher.LauncherEthnicityType;

/**
 * Ethnicity of a profile for the predicted values. It carries the same values as
 * {@link LauncherEthnicityType}, which it is built on.
 */
public enum EthnicityDescriptor {
    CAUCASIAN(LauncherEthnicityType.CAUCASIAN),
    SOUTHEASTASIAN(LauncherEthnicityType.SOUTHEASTASIAN),
    NORTHEASTASIAN(LauncherEthnicityType.NORTHEASTASIAN),
    AFROAMERICAN(LauncherEthnicityType.AFROAMERICAN),
    OTHER(LauncherEthnicityType.OTHER);

    private final LauncherEthnicityType launcherEthnicityType;

    EthnicityDescriptor(LauncherEthnicityType launcherEthnicityType) {
        this.launcherEthnicityType = launcherEthnicityType;
    }

    /**
     * @return the value such as "ethnicity_caucasian"
     */
    public String getValue() {
        return launcherEthnicityType.getValue();
    }

    /**
     * Matches the value such as "ethnicity_caucasian", not the constant name. Unknown values,
     * including null and "", give null; the GLI core then uses the Caucasian equations.
     */
    public static EthnicityDescriptor getType(String value) {
        for (EthnicityDescriptor type : EthnicityDescriptor.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
