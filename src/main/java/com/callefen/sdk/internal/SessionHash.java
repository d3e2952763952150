/*
 * Builds a name-based UUID string from the profile's age, height, the first two characters of its
 * sex and ethnicity values, today's date and the given id. The same inputs on the same calendar
 * day give the same string, and the result changes on the next day. The bytes come from the
 * platform's default charset, and UUID.nameUUIDFromBytes hashes them with MD5.
 */
package com.callefen.sdk.internal;

import com.callefen.sdk.predicted.CalleFenProfile;

import java.util.Calendar;
import java.util.UUID;

public final class SessionHash implements NuvoHasher {
    private final CalleFenProfile profile;
    private final String destinctId;

    public SessionHash(CalleFenProfile profile, String destinctId) {
        this.profile = profile;
        this.destinctId = destinctId;
    }

    @Override
    public String generate() {
        // A sex or ethnicity value shorter than two characters throws
        // StringIndexOutOfBoundsException in substring.
        String rawData = assertAge(profile.getAge()) +
                String.valueOf(profile.getHeight()) +
                String.valueOf(profile.getSex().getValue()).substring(0, 2) +
                String.valueOf(profile.getEthnicity().getValue()).substring(0, 2) +
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) +
                String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1) +
                String.valueOf(Calendar.getInstance().get(Calendar.DATE)) +
                destinctId;
        return UUID.nameUUIDFromBytes(rawData.getBytes()).toString();
    }

    /**
     * Cuts the float's text to five characters: 34.56789f gives "34.56", while 7.0f stays "7.0".
     */
    private String assertAge(float age) {
        String stringAge = String.valueOf(age);
        if (stringAge.length() >= 5) {
            stringAge = stringAge.substring(0, 5);
        }
        return stringAge;
    }
}
