/*
 * Stand-in for the app's backend REST service: predicted lung-function values, handed on to the
 * app's own GLI-2012 code (com.callefen.sdk.predicted) over its res/raw tables.
 */
package stubs.backend;

import androidx.test.core.app.ApplicationProvider;

import com.callefen.sdk.CalleFenSDK;
import com.callefen.sdk.EthnicityDescriptor;
import com.callefen.sdk.SexDescriptor;
import com.callefen.sdk.predicted.CalleFenProfile;
import com.callefen.sdk.predicted.CallefenPredictedFactory;
import com.callefen.sdk.predicted.PredictedReference;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys of the returned maps: {@code "fvc"}, {@code "fev1"} (litres) and {@code "fev1fvc"} (a
 * fraction, e.g. 0.78). That code gives no lower limits, z-scores or other values, so the server
 * leaves those out of its answers.
 */
final class PredictedValues {

    static final String FVC = "fvc";
    static final String FEV1 = "fev1";
    static final String FEV1FVC = "fev1fvc";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private PredictedValues() { }

    /**
     * @param ageYears  age in years as the app counts them (whole days / 365.2)
     * @param heightCm  standing height in cm (the app's code takes whole centimetres)
     * @param sex       the sex value the app sends (its SDK descriptor value)
     * @param ethnicity the ethnicity value the app sends (its SDK descriptor value), may be null
     * @return predicted values by key; empty without a height or for an age outside the tables
     *         (3 to 95 years), where the app's code finds no rows
     */
    static Map<String, Double> of(double ageYears, double heightCm, String sex, String ethnicity) {
        // The app's profile takes a date of birth and counts whole days from it to now.
        CalleFenProfile profile = CalleFenSDK.getProfile(
                new Date(System.currentTimeMillis() - Math.round(ageYears * 365.2) * DAY_MILLIS), (int) heightCm,
                EthnicityDescriptor.getType(ethnicity), SexDescriptor.getType(sex));
        if (!(heightCm > 0) || profile.getAge() < 3 || profile.getAge() >= 95) return Collections.emptyMap();
        PredictedReference ref = CallefenPredictedFactory
                .getInstance(ApplicationProvider.getApplicationContext(), new Gson()).getReference(profile);
        Map<String, Double> out = new HashMap<>();
        out.put(FVC, (double) ref.getFVC());
        out.put(FEV1, (double) ref.getFEV1());
        out.put(FEV1FVC, (double) ref.getFEV1FVC());
        return out;
    }
}
