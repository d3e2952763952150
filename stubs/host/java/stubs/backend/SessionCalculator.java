/*
 * Stand-in for the app's backend REST service: the spirometry arithmetic behind calculate_session,
 * session_compare and the stored sessions' best results. Everything is computed from what the app
 * posted; values that cannot be computed are left out of the answer.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class SessionCalculator {

    /** ATS/ERS bronchodilator response: at least 12 % and 200 mL in FEV1 or FVC. */
    static final double REVERSIBILITY_PERCENT = 12.0;
    static final double REVERSIBILITY_LITRES = 0.200;
    /** Fixed FEV1/FVC cut-off (the predicted values come without lower limits). */
    static final double FIXED_RATIO_LIMIT = 0.70;
    /** A test whose last exhaled flow is above this (L/s) ended while air was still flowing. */
    static final double END_FLOW_LIMIT = 0.25;

    private SessionCalculator() { }

    // ---------------------------------------------------------------- calculate_session

    /** Answers calculate_session for the posted body, or null when it holds no tests. */
    static JsonObject calculate(JsonObject req) {
        JsonArray tests = arr(req, "tests");
        if (tests.size() == 0) return null;
        double age = num(req, "age_at_time"), height = num(req, "height_in_cm_at_time");
        double weight = num(req, "weight_in_kg_at_time");
        Map<String, Double> ref = PredictedValues.of(age, height, str(req, "sex"), str(req, "ethnicity"));

        List<JsonObject> values = new ArrayList<>();
        double[] fvc = new double[tests.size()], fev1 = new double[tests.size()];
        boolean[] acceptable = new boolean[tests.size()];
        for (int i = 0; i < tests.size(); i++) {
            JsonObject test = tests.get(i).getAsJsonObject();
            JsonObject tv = testValue(test, ref, i);
            values.add(tv);
            fvc[i] = num(test, "fvc_actual");
            fev1[i] = num(test, "fev1_actual");
            acceptable[i] = !tv.getAsJsonObject("errors").get("contains_error").getAsBoolean();
        }
        int best = bestIndex(fvc, fev1, acceptable);
        String grade = grade(fvc, fev1, acceptable);

        JsonObject out = new JsonObject();
        if (req.has("session_type")) out.addProperty("session_type", str(req, "session_type"));
        out.addProperty("session_grading", grade);
        out.addProperty("session_grading_display", gradeDisplay(grade));
        if (weight > 0 && height > 0) out.addProperty("bmi", (int) Math.round(weight / Math.pow(height / 100.0, 2)));
        JsonArray testsValues = new JsonArray();
        values.forEach(testsValues::add);
        out.add("tests_values", testsValues);
        JsonObject sessionValues = values.get(best).deepCopy();
        sessionValues.addProperty("best_processed_array_index", best);
        out.add("session_values", sessionValues);
        if (!ref.isEmpty()) {
            JsonObject pv = new JsonObject(), pred = new JsonObject();
            for (String k : new String[]{PredictedValues.FVC, PredictedValues.FEV1, PredictedValues.FEV1FVC}) {
                pred.addProperty(k, round(ref.get(k)));
            }
            pv.add("predicted_values", pred);
            pv.add("lln", new JsonObject());
            out.add("predicted_values", pv);
        }
        interpret(sessionValues, out);
        return out;
    }

    /** One tests_values entry: actual values, durations, derived error flags, % predicted. */
    private static JsonObject testValue(JsonObject test, Map<String, Double> ref, int index) {
        double dt = num(test, "sampling_size");
        double fvc = num(test, "fvc_actual"), fev1 = num(test, "fev1_actual"), pef = num(test, "pef_actual");
        double[] ex = floats(test, "processed_array"), in = floats(test, "processed_array_inhale");

        JsonObject durations = new JsonObject();
        durations.addProperty("exhale", round(dt > 0 ? ex.length * dt : 0));
        durations.addProperty("inhale", round(dt > 0 ? in.length * dt : 0));

        JsonObject actual = new JsonObject();
        putIf(actual, "fvc", fvc);
        putIf(actual, "fev1", fev1);
        putIf(actual, "pef", pef);
        if (fvc > 0 && fev1 >= 0) actual.addProperty("fev1fvc", round(fev1 / fvc));
        if (dt > 0) curveValues(ex, in, dt, actual);

        JsonObject pct = new JsonObject();
        for (String k : new String[]{PredictedValues.FVC, PredictedValues.FEV1, PredictedValues.FEV1FVC}) {
            Double p = ref.get(k);
            if (p == null || p <= 0 || !actual.has(k)) continue;
            pct.addProperty(k, round(100.0 * actual.get(k).getAsDouble() / p));
        }

        JsonObject tv = new JsonObject();
        tv.add("durations", durations);
        tv.add("errors", errors(ex, dt, fvc > 0 ? fvc : volume(ex, dt)));
        tv.add("actual", actual);
        tv.add("z_score", new JsonObject());
        tv.add("percent_predicted", pct);
        tv.addProperty("best_processed_array_index", index);
        if (test.has("processed_array")) tv.add("processed_array", test.get("processed_array"));
        if (test.has("processed_array_inhale") && test.get("processed_array_inhale").isJsonArray()) {
            tv.add("processed_array_inhale", test.get("processed_array_inhale"));
        }
        return tv;
    }

    /**
     * Values read off the curves (flow in L/s, one sample every dt s): FEV6, FEF25/50/75 (flow when
     * 25/50/75 % of the exhaled volume is out), FEF25-75, and from the inhale curve FIVC, PIF, FIF50
     * and FIF50/FEF50. Nothing is added when a curve is too short.
     */
    private static void curveValues(double[] ex, double[] in, double dt, JsonObject actual) {
        if (ex.length >= 2) {
            double[] vol = cumulative(ex, dt);
            double total = vol[vol.length - 1];
            if (total > 0) {
                actual.addProperty("fev6", round(vol[Math.min(vol.length - 1, (int) Math.round(6.0 / dt) - 1)]));
                int i25 = reach(vol, 0.25 * total), i50 = reach(vol, 0.50 * total), i75 = reach(vol, 0.75 * total);
                actual.addProperty("fef25", round(ex[i25]));
                actual.addProperty("fef50", round(ex[i50]));
                actual.addProperty("fef75", round(ex[i75]));
                if (i75 > i25) actual.addProperty("fef2575", round(0.5 * total / ((i75 - i25) * dt)));
            }
        }
        if (in.length >= 2) {
            double[] abs = new double[in.length];
            double pif = 0;
            for (int i = 0; i < in.length; i++) { abs[i] = Math.abs(in[i]); pif = Math.max(pif, abs[i]); }
            double[] vol = cumulative(abs, dt);
            double fivc = vol[vol.length - 1];
            if (fivc > 0) {
                actual.addProperty("fivc", round(fivc));
                actual.addProperty("pif", round(pif));
                double fif50 = abs[reach(vol, 0.5 * fivc)];
                actual.addProperty("fif50", round(fif50));
                if (actual.has("fef50") && actual.get("fef50").getAsDouble() > 0) {
                    actual.addProperty("fif50fef50", round(fif50 / actual.get("fef50").getAsDouble()));
                }
            }
        }
    }

    /**
     * Error flags derivable from the exhale curve; the rest stay false.
     * - contains_extrapolated: back-extrapolated volume (tangent to the volume-time curve at peak
     *   flow, ATS/ERS 2005) above 150 mL or 5 % of FVC, whichever is larger.
     * - contains_termination: the last exhaled flow sample is above 0.25 L/s.
     * - contains_cough, contains_cessation, contains_submaximal: not derivable here, false.
     */
    private static JsonObject errors(double[] ex, double dt, double fvc) {
        boolean extrapolated = false, termination = false;
        if (dt > 0 && ex.length >= 2) {
            double[] vol = cumulative(ex, dt);
            int p = 0;
            for (int i = 1; i < ex.length; i++) if (ex[i] > ex[p]) p = i;
            if (ex[p] > 0) {
                double t0 = p * dt - vol[p] / ex[p];
                double bev = t0 <= 0 ? 0 : vol[Math.min(vol.length - 1, (int) Math.floor(t0 / dt))];
                extrapolated = bev > Math.max(0.150, 0.05 * fvc);
            }
            termination = ex[ex.length - 1] > END_FLOW_LIMIT;
        }
        List<String> texts = new ArrayList<>();
        if (extrapolated) texts.add("Excessive extrapolated volume");
        if (termination) texts.add("Early termination");
        JsonObject e = new JsonObject();
        e.addProperty("contains_extrapolated", extrapolated);
        e.addProperty("contains_submaximal", false);
        e.addProperty("contains_cough", false);
        e.addProperty("contains_termination", termination);
        e.addProperty("contains_cessation", false);
        e.addProperty("contains_error", !texts.isEmpty());
        if (!texts.isEmpty()) {
            e.addProperty("error_to_display", texts.get(0));
            e.addProperty("all_errors_text", String.join(", ", texts));
        }
        return e;
    }

    /**
     * Interpretation, only when predicted FEV1 and FVC are known (else every part is *_unknown):
     * - obstruction when FEV1/FVC is below 0.70; severity from FEV1 % predicted (ATS/ERS 2005):
     *   >=70 mild, 60-69 moderate, 50-59 moderately severe, 35-49 severe, <35 very severe;
     * - low FVC when FVC is below 80 % predicted; severity from FVC % predicted: >=70 mild,
     *   50-69 moderate, <50 severe;
     * - type: normal, obstruction, restriction (low FVC, normal ratio) or mixed (both).
     */
    private static void interpret(JsonObject best, JsonObject out) {
        JsonObject actual = best.getAsJsonObject("actual"), pct = best.getAsJsonObject("percent_predicted");
        JsonObject in = new JsonObject();
        if (!pct.has("fev1") || !pct.has("fvc") || !actual.has("fev1fvc")) {
            in.addProperty("interpretation_type", "unknown");
            in.addProperty("severity_obstruction", "severity_obstruction_unknown");
            in.addProperty("severity_restriction", "severity_restriction_unknown");
            in.add("next_steps", new JsonArray());
            out.add("interpretation", in);
            out.addProperty("interpretation_display", "No interpretation: predicted values are not known");
            return;
        }
        double fev1Pct = pct.get("fev1").getAsDouble(), fvcPct = pct.get("fvc").getAsDouble();
        boolean obstruction = actual.get("fev1fvc").getAsDouble() < FIXED_RATIO_LIMIT;
        boolean lowFvc = fvcPct < 80;
        String obs = !obstruction ? "normal" : fev1Pct >= 70 ? "mild" : fev1Pct >= 60 ? "moderate"
                : fev1Pct >= 50 ? "moderately_severe" : fev1Pct >= 35 ? "severe" : "very_severe";
        String res = !lowFvc ? "normal" : fvcPct >= 70 ? "mild" : fvcPct >= 50 ? "moderate" : "severe";
        String type = obstruction ? (lowFvc ? "mixed" : "obstruction") : (lowFvc ? "restriction" : "normal");
        in.addProperty("interpretation_type", type);
        in.addProperty("severity_obstruction", "severity_obstruction_" + obs);
        in.addProperty("severity_restriction", "severity_restriction_" + res);
        in.add("next_steps", new JsonArray());
        out.add("interpretation", in);
        String display;
        switch (type) {
            case "normal": display = "Normal spirometry"; break;
            case "obstruction": display = "Obstruction (" + obs.replace('_', ' ') + ")"; break;
            case "restriction": display = "Low FVC, possible restriction (" + res + ")"; break;
            default: display = "Obstruction (" + obs.replace('_', ' ') + ") with low FVC (" + res + ")";
        }
        out.addProperty("interpretation_display", display);
    }

    // ---------------------------------------------------------------- grading and best test

    /**
     * Best test: the largest FVC + FEV1 among the acceptable tests, or among all tests when none is
     * acceptable. Ties go to the earlier test.
     */
    static int bestIndex(double[] fvc, double[] fev1, boolean[] acceptable) {
        boolean any = false;
        for (boolean a : acceptable) any |= a;
        int best = -1;
        for (int i = 0; i < fvc.length; i++) {
            if (any && !acceptable[i]) continue;
            if (best < 0 || fvc[i] + fev1[i] > fvc[best] + fev1[best]) best = i;
        }
        return Math.max(best, 0);
    }

    /**
     * Session grade from the acceptable tests (ATS/ERS 2005-style quality grades). "Repeat" is the
     * larger of the differences between the two largest FEV1 and between the two largest FVC:
     * A >= 3 acceptable, repeat <= 150 mL; B >= 2 acceptable, <= 150 mL; C >= 2, <= 200 mL;
     * D >= 2, <= 250 mL; E one acceptable test, or >= 2 repeating worse than 250 mL;
     * F no acceptable test. A test is acceptable when none of its error flags is set.
     */
    static String grade(double[] fvc, double[] fev1, boolean[] acceptable) {
        List<Double> f = new ArrayList<>(), v = new ArrayList<>();
        for (int i = 0; i < fvc.length; i++) if (acceptable[i]) { f.add(fev1[i]); v.add(fvc[i]); }
        if (f.isEmpty()) return "F";
        if (f.size() == 1) return "E";
        f.sort(Collections.reverseOrder());
        v.sort(Collections.reverseOrder());
        double repeat = Math.max(f.get(0) - f.get(1), v.get(0) - v.get(1)) - 1e-6;
        if (repeat <= 0.150) return f.size() >= 3 ? "A" : "B";
        return repeat <= 0.200 ? "C" : repeat <= 0.250 ? "D" : "E";
    }

    static String gradeDisplay(String grade) {
        switch (grade) {
            case "A": return "A: 3 or more acceptable tests repeating within 150 mL";
            case "B": return "B: 2 or more acceptable tests repeating within 150 mL";
            case "C": return "C: 2 or more acceptable tests repeating within 200 mL";
            case "D": return "D: 2 or more acceptable tests repeating within 250 mL";
            case "E": return "E: 1 acceptable test, or acceptable tests differing by more than 250 mL";
            default: return "F: no acceptable test";
        }
    }

    /** Index of the best stored test (same rule as calculate_session, flags as stored). */
    static int bestStoredIndex(JsonArray tests) {
        return bestIndex(column(tests, "fvc_actual"), column(tests, "fev1_actual"), storedAcceptable(tests));
    }

    /** Grade of stored tests, from their stored flags. */
    static String gradeStored(JsonArray tests) {
        return grade(column(tests, "fvc_actual"), column(tests, "fev1_actual"), storedAcceptable(tests));
    }

    private static double[] column(JsonArray tests, String key) {
        double[] out = new double[tests.size()];
        for (int i = 0; i < out.length; i++) out[i] = num(tests.get(i).getAsJsonObject(), key);
        return out;
    }

    private static boolean[] storedAcceptable(JsonArray tests) {
        boolean[] ok = new boolean[tests.size()];
        for (int i = 0; i < ok.length; i++) {
            JsonObject t = tests.get(i).getAsJsonObject();
            ok[i] = true;
            for (String flag : new String[]{"contains_error", "contains_cessation", "contains_cough",
                    "contains_termination", "contains_extrapolated", "contains_submaximal"}) {
                JsonElement e = t.get(flag);
                if (e != null && e.isJsonPrimitive() && e.getAsBoolean()) ok[i] = false;
            }
        }
        return ok;
    }

    /** best_results of a stored session: the best test's FEV1, FVC, PEF and FEV1/FVC. */
    static JsonObject bestResults(JsonArray tests) {
        JsonObject best = new JsonObject();
        if (tests.size() == 0) return best;
        JsonObject t = tests.get(bestStoredIndex(tests)).getAsJsonObject();
        double fev1 = num(t, "fev1_actual"), fvc = num(t, "fvc_actual"), pef = num(t, "pef_actual");
        putIf(best, "fev1_actual", fev1);
        putIf(best, "fvc_actual", fvc);
        putIf(best, "pef_actual", pef);
        if (fvc > 0 && fev1 >= 0) best.addProperty("ratio", round(fev1 / fvc));
        return best;
    }

    // ---------------------------------------------------------------- session_compare

    /**
     * session_compare: pre and post are the best results of the two stored sessions, with the best
     * test's flow array; change is the percentage change post vs pre. Significant reversibility when
     * FEV1 or FVC rises by at least 12 % and at least 200 mL.
     */
    static JsonObject compare(JsonObject preSession, JsonObject postSession) {
        JsonObject pre = prePost(preSession), post = prePost(postSession), change = new JsonObject();
        boolean reversible = false;
        for (String k : new String[]{"fev1", "fvc", "pef"}) {
            if (!pre.has(k) || !post.has(k)) continue;
            double a = pre.get(k).getAsDouble(), b = post.get(k).getAsDouble();
            if (a <= 0) continue;
            double percent = 100.0 * (b - a) / a;
            change.addProperty(k, round(percent));
            if (!k.equals("pef") && percent >= REVERSIBILITY_PERCENT && b - a >= REVERSIBILITY_LITRES - 1e-6) reversible = true;
        }
        change.addProperty("interpretation", reversible ? "significant_reversibility" : "no_significant_reversibility");
        JsonObject out = new JsonObject();
        out.add("change", change);
        out.add("pre", pre);
        out.add("post", post);
        return out;
    }

    private static JsonObject prePost(JsonObject session) {
        JsonArray tests = arr(session, "tests");
        JsonObject o = new JsonObject();
        if (tests.size() == 0) return o;
        JsonObject t = tests.get(bestStoredIndex(tests)).getAsJsonObject();
        putIf(o, "fev1", num(t, "fev1_actual"));
        putIf(o, "fvc", num(t, "fvc_actual"));
        putIf(o, "pef", num(t, "pef_actual"));
        o.add("array", t.has("processed_array") && t.get("processed_array").isJsonArray()
                ? t.get("processed_array") : new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static double[] cumulative(double[] flow, double dt) {
        double[] vol = new double[flow.length];
        double sum = 0;
        for (int i = 0; i < flow.length; i++) { sum += Math.max(flow[i], 0) * dt; vol[i] = sum; }
        return vol;
    }

    private static double volume(double[] flow, double dt) {
        return flow.length == 0 || dt <= 0 ? 0 : cumulative(flow, dt)[flow.length - 1];
    }

    private static int reach(double[] vol, double target) {
        for (int i = 0; i < vol.length; i++) if (vol[i] >= target) return i;
        return vol.length - 1;
    }

    static double round(double v) { return Math.round(v * 1000.0) / 1000.0; }

    private static void putIf(JsonObject o, String key, double v) { if (!Double.isNaN(v)) o.addProperty(key, round(v)); }

    /** A number from a JSON key (numbers or numeric strings), NaN when absent or not numeric. */
    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return Double.NaN;
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return Double.NaN;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static double[] floats(JsonObject o, String key) {
        JsonArray a = arr(o, key);
        double[] out = new double[a.size()];
        for (int i = 0; i < out.length; i++) {
            JsonElement e = a.get(i);
            out[i] = e.isJsonPrimitive() ? e.getAsDouble() : 0;
        }
        return out;
    }
}
