/*
 * Checks predicted values against the same exponential equation worked out in the test from the
 * known coefficients, so a changed coefficient, ethnicity term or age handling shows as a mismatch
 * beyond the tolerance. Profiles get a birth date a whole number of days back, and the expected
 * values use the age the profile reports. The first two tests go through the factory and the
 * bundled tables. The third builds the core through its non-public constructor with a table that
 * logs the keys it is asked for and returns an age-based spline, to check interpolation between
 * rows.
 */
package com.callefen.sdk.predicted;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.callefen.sdk.EthnicityDescriptor;
import com.callefen.sdk.SexDescriptor;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * GLI-2012 predicted values, M = exp(a0 + a1·ln(height cm) + a2·ln(age) + ethnic term +
 * M-spline(age)), with the coefficients of res/raw/gli_coef.json. The shipped spline table holds
 * zeros, so with it M-spline is 0; its interpolation between quarter-year rows is checked on a
 * table of known values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GliPredictedTest {

    /**
     * A long literal, so days * DAY cannot overflow int: 14900 × 86,400,000 ≈ 1.29e12.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Tolerance for the table-based tests; the spline test uses a tighter 1e-6.
     */
    private static final double EPS = 1e-4;

    @Test
    public void predictedValuesFollowTheGliEquationWithTheShippedTables() {
        // 14608 days / 365.2 = 40.0 years
        CalleFenProfile man = profile(14608, 175, EthnicityDescriptor.CAUCASIAN, SexDescriptor.MALE);
        PredictedReference predicted = factory().getReference(man);

        assertEquals(40.0, man.getAge(), 1e-4);
        double lnH = Math.log(175);
        double lnA = Math.log(40.0);
        assertEquals(Math.exp(-11.2281 + 2.4135 * lnH + 0.0865 * lnA), predicted.getFVC(), EPS);   // ≈ 4.741 L
        assertEquals(Math.exp(-10.342 + 2.2196 * lnH + 0.0574 * lnA), predicted.getFEV1(), EPS);   // ≈ 3.794 L
        assertEquals(Math.exp(0.7403 - 0.1595 * lnH - 0.0366 * lnA), predicted.getFEV1FVC(), EPS); // ≈ 0.804
    }

    @Test
    public void eachEthnicityAddsItsOwnTermToTheFemaleEquation() {
        // a3..a6 of the female rows: African American, North East Asian, South East Asian, other
        EthnicityDescriptor[] groups = {EthnicityDescriptor.CAUCASIAN, EthnicityDescriptor.AFROAMERICAN,
                EthnicityDescriptor.NORTHEASTASIAN, EthnicityDescriptor.SOUTHEASTASIAN, EthnicityDescriptor.OTHER};
        // Indexes match groups; CAUCASIAN adds 0 as the reference group.
        double[] fvcTerm = {0, -0.1555, -0.0262, -0.1516, -0.0833};
        double[] fev1Term = {0, -0.1484, -0.0149, -0.1208, -0.0708};
        double[] ratioTerm = {0, 0.0055, 0.0088, 0.0285, 0.0106};

        // 9131 days / 365.2 ≈ 25.0 years, 162 cm
        for (int i = 0; i < groups.length; i++) {
            CalleFenProfile woman = profile(9131, 162, groups[i], SexDescriptor.FEMALE);
            PredictedReference predicted = factory().getReference(woman);
            double lnH = Math.log(162);
            // The profile's own age is used, not 25: 9131 / 365.2 ≈ 25.0027.
            double lnA = Math.log(woman.getAge());
            String group = groups[i].toString();
            assertEquals(group, Math.exp(-10.403 + 2.2633 * lnH + 0.0234 * lnA + fvcTerm[i]), predicted.getFVC(), EPS);
            assertEquals(group, Math.exp(-9.6987 + 2.1211 * lnH - 0.027 * lnA + fev1Term[i]), predicted.getFEV1(), EPS);
            assertEquals(group, Math.exp(0.5506 - 0.1078 * lnH - 0.0544 * lnA + ratioTerm[i]), predicted.getFEV1FVC(), EPS);
        }
    }

    @Test
    public void mSplineIsInterpolatedBetweenTheQuarterYearRowsAroundTheAge() throws Exception {
        // A table whose M-spline is (age / 100)² at every quarter year.
        List<String> keysRead = new ArrayList<>();
        GliReferenceDataSource table = new GliReferenceDataSource() {
            @Override
            public GliSplineData getSplineData(String key) {
                keysRead.add(key);
                // Strips the leading 1 or 2 and the measure name, leaving the age: "1FVC40.75"
                // gives 40.75, so mSpline is 0.4075².
                double age = Double.parseDouble(key.replaceAll("^[12](FEV1FVC|FEV1|FVC)", ""));
                return new Gson().fromJson("{\"key\":\"" + key + "\",\"mSpline\":" + (age / 100) * (age / 100) + "}",
                        GliSplineData.class);
            }

            @Override
            public GliCoefData getCoefData(String key) {
                // Every coefficient key gets the male FVC row, so only getPredictedFVC is checked.
                return new Gson().fromJson("{\"key\":\"" + key + "\",\"a0\":-11.2281,\"a1\":2.4135,\"a2\":0.0865}",
                        GliCoefData.class);
            }
        };
        // The constructor taking a data source is not public, so reflection makes it callable to
        // inject the table.
        Constructor<GlobalLungFunctionCore> constructor =
                GlobalLungFunctionCore.class.getDeclaredConstructor(GliReferenceDataSource.class);
        constructor.setAccessible(true);
        GlobalLungFunctionCore core = constructor.newInstance(table);

        // 14900 days / 365.2 ≈ 40.7996 years: between the rows 40.75 and 41
        CalleFenProfile man = profile(14900, 175, EthnicityDescriptor.CAUCASIAN, SexDescriptor.MALE);
        core.setProfile(man);
        double fvc = core.getPredictedFVC();

        double age = man.getAge();
        double lower = 0.4075 * 0.4075;
        double upper = 0.41 * 0.41;
        // Linear interpolation: at age 40.7996 the fraction is 0.0496 / 0.25 ≈ 0.198 of the way
        // from the 40.75 row to the 41 row.
        double mSpline = lower + (age - 40.75) / 0.25 * (upper - lower);
        assertEquals(Math.exp(-11.2281 + 2.4135 * Math.log(175) + 0.0865 * Math.log(age) + mSpline), fvc, 1e-6);
        // The keys read must include both rows around the age; the upper row is expected as
        // "1FVC41", with no decimal part.
        assertTrue(keysRead.toString(), keysRead.contains("1FVC40.75"));
        assertTrue(keysRead.toString(), keysRead.contains("1FVC41"));
    }

    private static CallefenPredictedFactory factory() {
        return CallefenPredictedFactory.getInstance(ApplicationProvider.getApplicationContext(), new Gson());
    }

    /** A profile born the given number of whole days ago (plus an hour, so the day count is exact). */
    private static CalleFenProfile profile(long days, int heightCm, EthnicityDescriptor ethnicity, SexDescriptor sex) {
        Date born = new Date(System.currentTimeMillis() - days * DAY - 60 * 60 * 1000);
        return new CalleFenProfile(born, heightCm, ethnicity, sex);
    }
}
