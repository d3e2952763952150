package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;
import com.callefen.sdk.SexDescriptor;

import java.util.Date;

/**
 * The person data the predicted values are computed from. The age is taken at construction.
 */
public class CalleFenProfile {
    /**
     * Days per year, as the app counts them.
     */
    private static final float DAYS_PER_YEAR = 365.2f;
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    private final Date dateOfBirth;
    private final int height;
    private final EthnicityDescriptor ethnicity;
    private final SexDescriptor sex;
    private final float age;

    /**
     * @param dateOfBirth date of birth
     * @param height height in centimeters
     */
    public CalleFenProfile(Date dateOfBirth, int height, EthnicityDescriptor ethnicity, SexDescriptor sex) {
        this.dateOfBirth = dateOfBirth;
        this.height = height;
        this.ethnicity = ethnicity;
        this.sex = sex;
        long days = (System.currentTimeMillis() - dateOfBirth.getTime()) / MILLIS_PER_DAY;
        this.age = days / DAYS_PER_YEAR;
    }

    /**
     * @return age in years, e.g. 40.3; the GLI tables cover 3 to 95
     */
    public float getAge() {
        return age;
    }

    /**
     * @return height in centimeters
     */
    public int getHeight() {
        return height;
    }

    public SexDescriptor getSex() {
        return sex;
    }

    public EthnicityDescriptor getEthnicity() {
        return ethnicity;
    }
}
