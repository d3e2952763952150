package com.callefen.sdk;

import com.callefen.sdk.launcher.LauncherSexType;

/**
 * Sex of a profile for the predicted values. It carries the same values as
 * {@link LauncherSexType}, which it is built on, so "male" names the same sex on both sides.
 */
public enum SexDescriptor {
    MALE(LauncherSexType.MALE),
    FEMALE(LauncherSexType.FEMALE);

    private final LauncherSexType launcherSexType;

    SexDescriptor(LauncherSexType launcherSexType) {
        this.launcherSexType = launcherSexType;
    }

    /**
     * @return the value such as "male"
     */
    public String getValue() {
        return launcherSexType.getValue();
    }

    /**
     * Matches the value such as "male", not the constant name. Unknown values, including null and
     * "", give null; the GLI core then uses the female equations.
     */
    public static SexDescriptor getType(String value) {
        for (SexDescriptor type : SexDescriptor.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
