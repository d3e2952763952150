/*
 * Stand-in for the app's backend REST service: the hook that supplies predicted lung-function
 * values (reference equations) to the in-memory server.
 */
package stubs.backend;

import java.util.Collections;
import java.util.Map;

/**
 * Reference values for one person. The server asks this hook and uses only the keys it gets back;
 * anything missing is left out of its answers rather than made up.
 *
 * <p>Keys of the returned map: {@code "fvc"}, {@code "fev1"} (litres) and {@code "fev1fvc"}
 * (a fraction, e.g. 0.78) for the predicted values, and the same keys with the suffix
 * {@code "_lln"} ({@code "fvc_lln"}, {@code "fev1_lln"}, {@code "fev1fvc_lln"}) for the lower
 * limits of normal (5th centile).
 */
@FunctionalInterface
public interface PredictedValues {

    String FVC = "fvc";
    String FEV1 = "fev1";
    String FEV1FVC = "fev1fvc";
    String LLN = "_lln";

    /**
     * @param ageYears  age in years (may be fractional)
     * @param heightCm  standing height in cm
     * @param sex       the sex value the app sends (its SDK descriptor value)
     * @param ethnicity the ethnicity value the app sends (its SDK descriptor value), may be null
     * @return predicted values and lower limits by key; an empty map when nothing is known
     */
    Map<String, Double> predict(double ageYears, double heightCm, String sex, String ethnicity);

    /** The default: no reference equations, so no predicted values at all. */
    PredictedValues NONE = (ageYears, heightCm, sex, ethnicity) -> Collections.emptyMap();
}
