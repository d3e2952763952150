/*
 * Computes GLI predicted FVC, FEV1 and FEV1/FVC for the profile set last. Each prediction combines
 * a sex-keyed coefficient record, an ethnicity term and an M-spline value interpolated between the
 * two quarter-year age points around the age, then takes exp of the sum. The single shared
 * instance holds the profile as state, so setProfile must come before the getPredicted methods,
 * and calls for different profiles must not interleave.
 */
package com.callefen.sdk.predicted;

import com.callefen.sdk.SexDescriptor;

public final class GlobalLungFunctionCore {
    private static GlobalLungFunctionCore instance;
    /**
     * All spline and coefficient lookups go through this source, which is fixed by the first
     * getInstance call.
     */
    private final GliReferenceDataSource referenceDataSource;

    private CalleFenProfile calleFenProfile;

    private GlobalLungFunctionCore(GliReferenceDataSource referenceDataSource) {
        this.referenceDataSource = referenceDataSource;
    }

    public static GlobalLungFunctionCore getInstance(GliReferenceDataSource referenceDataSource) {
        if (GlobalLungFunctionCore.instance == null) {
            GlobalLungFunctionCore.instance = new GlobalLungFunctionCore(referenceDataSource);
        }
        return GlobalLungFunctionCore.instance;
    }

    /**
     * Set the current person data for GLI calculations
     * @param calleFenProfile is the current patient profile
     */
    void setProfile(CalleFenProfile calleFenProfile) {
        this.calleFenProfile = calleFenProfile;
    }

    /**
     * The key is the sex digit plus "FVC", e.g. "1FVC" for a male profile; if no profile has been
     * set, this throws NullPointerException.
     */
    double getPredictedFVC() {
        String key = getCoefKey(calleFenProfile.getSex(), "FVC");
        GliCoefData coeffData = getCoeffData(key);
        double interpolatedValues = getInterpolatedValues("FVC");
        double eticityMultiplier = getEticityMultiplier(coeffData);
        GliCoefData coeffDataRef = getCoeffData(key);

        return getResult(
                calleFenProfile.getAge(),
                calleFenProfile.getHeight(),
                interpolatedValues,
                eticityMultiplier,
                coeffDataRef
        );
    }

    double getPredictedFEV1() {
        String key = getCoefKey(calleFenProfile.getSex(), "FEV1");
        GliCoefData coeffData = getCoeffData(key);
        double interpolatedValues = getInterpolatedValues("FEV1");
        double eticityMultiplier = getEticityMultiplier(coeffData);
        GliCoefData coeffDataRef = getCoeffData(key);

        return getResult(
                calleFenProfile.getAge(),
                calleFenProfile.getHeight(),
                interpolatedValues,
                eticityMultiplier,
                coeffDataRef
        );
    }

    double getPredictedRatio() {
        // The ratio uses the "FEV1FVC" coefficient and spline records, e.g. "2FEV1FVC" for a
        // non-male profile.
        GliCoefData coefData = getCoeffData(getCoefKey(calleFenProfile.getSex(), "FEV1FVC"));
        double interpolatedValues = getInterpolatedValues("FEV1FVC");

        return getResult(
                calleFenProfile.getAge(),
                calleFenProfile.getHeight(),
                interpolatedValues,
                getEticityMultiplier(coefData),
                coefData
        );
    }

    private GliCoefData getCoeffData(String key) {
        return referenceDataSource.getCoefData(key);
    }

    /**
     * Example: age 45.6 gives a lower limit of 45.5 and an upper limit of 45.75, so the splines
     * keyed at those ages are blended 0.4 of the way toward the upper one.
     */
    private double getInterpolatedValues(String fvcType) {
        return getInterpolatedMSpline(
                calleFenProfile.getAge(),
                getLowerLimitAge(),
                getLowerLimitMSpline(fvcType), getUpperLimitMSpline(fvcType)
        );
    }

    private GliSplineData getLowerLimitMSpline(String fvcType) {
        double lowerLimitAge = getLowerLimitAge();
        String splineKey = getSplineKey(calleFenProfile.getSex(), fvcType, lowerLimitAge);
        return referenceDataSource.getSplineData(splineKey);
    }

    private GliSplineData getUpperLimitMSpline(String fvcType) {
        double upperLimitAge = getUpperAgeLimit();
        String splineKey = getSplineKey(calleFenProfile.getSex(), fvcType, upperLimitAge);
        return referenceDataSource.getSplineData(splineKey);
    }

    private double getLowerLimitAge() {
        return getLowerAgeLimit(getUpperAgeLimit());
    }

    /**
     * Age 45.6 floors to 45 and differs from it by about 0.6, so it maps to an upper limit of
     * 45.75; the lower limit is always 0.25 below it.
     */
    private double getUpperAgeLimit() {
        double roundUpAge = getRoundedLowerLimit();
        double ageLimitDiff = getAgeDiff();
        return getUpperAgeLimit(roundUpAge, ageLimitDiff);
    }

    private double getRoundedLowerLimit() {
        return getRoundedLowerLimit(calleFenProfile.getAge());
    }

    private double getAgeDiff() {
        return getAgeLimitDiff(calleFenProfile.getAge(), getRoundedLowerLimit());
    }

    /**
     * Returns the additive log-scale term of the first of the five types whose getType equals the
     * profile's ethnicity.
     */
    private double getEticityMultiplier(GliCoefData reference) {
        EtnicityType[] etnicityTypes = getEtnicityReferenceCollection();
        for(EtnicityType etnicityType: etnicityTypes) {
            if (etnicityType.getType() == calleFenProfile.getEthnicity()) {
                return etnicityType.getResult(reference);
            }
        }

        // No matching ethnicity: fall back to Caucasian
        return new Caucasian().getResult(reference);
    }

    private String getSplineKey(
            SexDescriptor sex, String fvcType, double limitAge
    ) {
        String key;
        // Any sex other than MALE, including null, takes "2".
        if (sex == SexDescriptor.MALE) {
            key = "1";
        } else {
            key = "2";
        }

        // Whole ages print as "40.0" and are cut to "40", so keys read like "1FVC40", while
        // fractional ages stay as in "1FVC45.75".
        String limitAgeString = String.valueOf(limitAge);
        if (limitAgeString.endsWith(".0")) {
            limitAgeString = limitAgeString.substring(0, limitAgeString.indexOf("."));
        }

        key += fvcType;
        key += limitAgeString;
        return key;
    }

    private String getCoefKey(SexDescriptor sex, String fvcType) {
        String key;
        if (sex == SexDescriptor.MALE) {
            key = "1";
        } else {
            key = "2";
        }

        key += fvcType;
        return key;
    }

    /**
     * Linear interpolation across one 0.25-year step: for the limits built above, the fraction
     * (age - lower) / 0.25 runs from 0 up to just under 1 and scales the M-spline difference.
     */
    private double getInterpolatedMSpline(
            double age, double lowerLimitAge,
            GliSplineData lowerLimitSpline, GliSplineData upperLimitSpline
    ) {
        return (age - lowerLimitAge) / 0.25
                * (upperLimitSpline.getMSpline() - lowerLimitSpline.getMSpline())
                + lowerLimitSpline.getMSpline();
    }

    /**
     * Yields Math.floor(age), e.g. 45.6 becomes 45.
     */
    private double getRoundedLowerLimit(double age) {
        double roundDown = Math.floor(age);
        double roundUp = Math.floor(age);

        if (roundUp > age) {
            roundDown = roundUp - 1;
        }
        return roundDown;
    }

    /**
     * The prediction is exp(a0 + a1·ln height + a2·ln age + ethnicity term + spline value); age
     * and height must be positive, or Math.log returns NaN or negative infinity.
     */
    private double getResult(
            double age, double height,
            double interpolatedValue, double eticity,
            GliCoefData coeffData
    ) {
        return Math.exp(coeffData.getA0()
                + (coeffData.getA1() * Math.log(height))
                + (coeffData.getA2() * Math.log(age))
                + eticity
                + interpolatedValue);
    }

    /**
     * A fresh array is built on each call; its order matters only if two types report the same
     * ethnicity.
     */
    private EtnicityType[] getEtnicityReferenceCollection() {
        return new EtnicityType[] {
                new Caucasian(), new AfroAmericanEtnicity(),
                new NorthEastAsianEtnicity(), new SouthEastAsianEtnicity(),
                new OtherEtnicity()
        };
    }

    private double getAgeLimitDiff(double age, double roundedMinimumAge) {
        return age - roundedMinimumAge;
    }

    private double getLowerAgeLimit(double upperAgeLimit) {
        return upperAgeLimit - 0.25;
    }

    /**
     * Rounds the age up to the next quarter year strictly above it: a difference of 0 gives +0.25,
     * 0.3 gives +0.5, and 0.8 gives the next whole year.
     */
    private double getUpperAgeLimit(double roundUpAge, double ageLimitDiff) {
        if (ageLimitDiff >= 0.75) {
            return roundUpAge + 1;
        } else if (ageLimitDiff >= 0.5) {
            return roundUpAge + 0.75;
        } else if (ageLimitDiff >= 0.25) {
            return roundUpAge + 0.5;
        } else {
            return roundUpAge + 0.25;
        }
    }
}
