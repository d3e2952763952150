package com.callefen.android.sdk.sessiongrading;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.android.sdk.measurement.MeasurementReference;
import com.callefen.android.sdk.measurement.SpirometryResultRatingFactory;
import com.callefen.android.sdk.model.SpirometryResult;
import com.callefen.android.sdk.sessiongrading.core.SessionGrader;
import com.callefen.android.sdk.sessiongrading.core.SessionGrading;
import com.callefen.android.sdk.sessiongrading.status.TrialStatus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Trial acceptability (first failing check in priority order), the A–F session grade and the
 * best trial. The blows are AirSmart flows (0.01161 s a sample, FEV1 window 86 samples), built so
 * that each breaks one rule by a clear margin.
 */
public class SessionGradingTest {

    private final SessionGradingCore core = new SessionGradingCore();
    private final SessionGrader grader = new SessionGrader();

    /** Rise to PEF 10 L/s in 4 samples, decay to 1, then a 0.05 L/s tail of 100 samples. */
    private static List<Float> goodBlow() {
        List<Float> flow = floats(2, 4, 6, 8, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1);
        flow.addAll(Collections.nCopies(100, 0.05f));
        return flow;
    }

    @Test
    public void eachFailedCheckGivesItsOwnTrialStatus() {
        assertEquals(TrialStatus.VALID, status(goodBlow()));

        // Still 0.6 L/s when the recording stops (second to last sample > 0.25 L/s).
        List<Float> early = goodBlow();
        early.addAll(floats(0.6f, 0.6f));
        assertEquals(TrialStatus.EARLY_TERMINATION, status(early));

        // Tail of 0.2 L/s: the last 86 samples add 86 × 0.2 × 11.61 ml ≈ 200 ml > 100 ml.
        List<Float> noPlateau = floats(2, 4, 6, 8, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1);
        noPlateau.addAll(Collections.nCopies(100, 0.2f));
        assertEquals(TrialStatus.CESSATION_OF_AIRFLOW, status(noPlateau));

        // PEF reached at sample 22: 22 × 11.61 ms ≈ 255 ms > 250 ms.
        List<Float> slow = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            slow.add(0.5f * (i + 1));
        }
        slow.add(11.5f);
        for (int f = 11; f >= 1; f--) {
            slow.add((float) f);
        }
        slow.addAll(Collections.nCopies(100, 0.05f));
        assertEquals(TrialStatus.SUB_MAXIMAL_BLAST, status(slow));

        // Within 2 s the flow drops from 6 to 3 and comes back to 6 (10 samples ≈ 0.12 s apart);
        // the limits are 8 % of PEF (0.8 L/s) for the rise and a quarter of that for the drop.
        List<Float> cough = floats(2, 4, 6, 8, 10);
        cough.addAll(Collections.nCopies(10, 6f));
        cough.addAll(Collections.nCopies(10, 3f));
        cough.addAll(Collections.nCopies(10, 6f));
        cough.addAll(floats(3, 1));
        cough.addAll(Collections.nCopies(100, 0.05f));
        assertEquals(TrialStatus.COUGH, status(cough));

        assertEquals(TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME, status(hesitantStart()));
    }

    @Test
    public void firstFailedCheckWinsAndTheMapFlagsEveryFailedCheck() {
        List<Float> hesitant = hesitantStart();
        hesitant.addAll(floats(0.6f, 0.6f));
        assertEquals(TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME, status(hesitant));

        // PEF at sample 22 (255 ms), a cough after it, a 0.2 L/s tail (≈ 209 ml in the last 86
        // samples) and still 0.6 L/s at the end.
        List<Float> flow = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            flow.add(0.5f * (i + 1));
        }
        flow.add(11.5f);
        flow.addAll(Collections.nCopies(10, 6f));
        flow.addAll(Collections.nCopies(10, 3f));
        flow.addAll(Collections.nCopies(10, 6f));
        flow.addAll(floats(3, 1));
        flow.addAll(Collections.nCopies(100, 0.2f));
        flow.addAll(floats(0.6f, 0.6f));
        MeasurementReference ref = reference(flow);

        assertEquals(TrialStatus.SUB_MAXIMAL_BLAST, core.getStatus(ref));
        Map<String, Boolean> expected = new HashMap<>();
        expected.put("contains_extrapolated", false);
        expected.put("contains_submaximal", true);
        expected.put("contains_cough", true);
        expected.put("contains_cessation", true);
        expected.put("contains_termination", true);
        assertEquals(expected, core.getStatusMap(ref));
    }

    @Test
    public void statusReadBackFromTheServerKeepsThePriority() {
        HashMap<TrialStatus, Boolean> stored = new HashMap<>();
        stored.put(TrialStatus.EARLY_TERMINATION, true);
        stored.put(TrialStatus.CESSATION_OF_AIRFLOW, false);
        stored.put(TrialStatus.COUGH, true);
        assertEquals(TrialStatus.COUGH, core.getStatusFromEntity(stored));

        stored.put(TrialStatus.COUGH, false);
        stored.put(TrialStatus.EARLY_TERMINATION, false);
        assertEquals(TrialStatus.VALID, core.getStatusFromEntity(stored));
    }

    /** Adults (over 6 years): A ≤ 0.150 L best to third; B ≤ 0.150, C ≤ 0.200, D ≤ 0.250 L best to second. */
    @Test
    public void adultGradeFollowsTheRepeatabilityLimits() {
        assertEquals(SessionGrading.A, grade(40, valid(4.00f, 3.20f), valid(3.90f, 3.10f), valid(3.85f, 3.05f)));
        assertEquals(SessionGrading.B, grade(40, valid(4.00f, 3.20f), valid(3.90f, 3.10f), valid(3.80f, 3.00f)));
        assertEquals(SessionGrading.C, grade(40, valid(4.00f, 3.20f), valid(3.80f, 3.05f)));
        assertEquals(SessionGrading.D, grade(40, valid(4.00f, 3.20f), valid(3.75f, 3.10f)));
        assertEquals(SessionGrading.E, grade(40, valid(4.00f, 3.20f), valid(3.74f, 3.10f)));
        assertEquals(SessionGrading.E, grade(40, valid(4.00f, 3.20f)));
        // FVC and FEV1 are ranked on their own: best FEV1 3.30 and second 3.10 differ by 0.20
        assertEquals(SessionGrading.C, grade(40, valid(4.00f, 3.10f), valid(3.95f, 3.30f)));
    }

    @Test
    public void onlyAcceptableTrialsCountTowardsTheGrade() {
        // The sub-maximal 4.50 L trial would otherwise spoil an A.
        assertEquals(SessionGrading.A, grade(40, valid(4.00f, 3.20f), valid(3.95f, 3.15f), valid(3.90f, 3.10f),
                trial(4.50f, 3.60f, TrialStatus.SUB_MAXIMAL_BLAST)));
        assertEquals(SessionGrading.F, grade(40, trial(4.00f, 3.20f, TrialStatus.COUGH),
                trial(3.90f, 3.10f, TrialStatus.EARLY_TERMINATION)));
        assertEquals(SessionGrading.F, grade(40));
    }

    /** Children (6 years or less): the limits are 0.100 / 0.100 / 0.150 / 0.200 L or 10 % of the best value. */
    @Test
    public void childGradeUsesTheSmallerLimitsOrTenPercent() {
        // FVC 0.90 / 0.78 (0.12), FEV1 0.80 / 0.70: above the child's 0.100 L, within 0.150 L
        assertEquals(SessionGrading.C, grade(6.0, valid(0.90f, 0.80f), valid(0.78f, 0.70f)));
        assertEquals(SessionGrading.B, grade(6.1, valid(0.90f, 0.80f), valid(0.78f, 0.70f)));
        // FVC 2.00 / 1.82 (0.18 ≤ 10 % of 2.00), FEV1 1.80 / 1.63 (0.17 ≤ 0.18)
        assertEquals(SessionGrading.B, grade(5, valid(2.00f, 1.80f), valid(1.82f, 1.63f)));
        assertEquals(SessionGrading.C, grade(40, valid(2.00f, 1.80f), valid(1.82f, 1.63f)));
    }

    @Test
    public void bestTrialHasTheLargestFev1PlusFvc() {
        List<SpirometryResult> trials = Arrays.asList(valid(4.0f, 3.0f), valid(3.8f, 3.4f), valid(4.1f, 3.0f));
        assertEquals(1, SpirometryResultRatingFactory.INSTANCE.getBestRatingIndex(trials));
        assertEquals(0, SpirometryResultRatingFactory.INSTANCE.getBestRatingIndex(
                Arrays.asList(valid(4.0f, 3.0f), valid(3.0f, 4.0f))));

        // best values: largest FVC and largest FEV1, each from its own trial
        SpirometryResult best = SpirometryResultRatingFactory.INSTANCE.getBestRatingValues(trials);
        assertEquals(4.1f, best.getFVC(), 1e-6f);
        assertEquals(3.4f, best.getFEV1(), 1e-6f);
        assertEquals(3.4f / 4.1f, best.getFEV1FVC(), 1e-6f);
    }

    /**
     * 20 × 1 L/s, then 5 and PEF 10. The steepest slope before PEF (4 L/s a sample, at sample 20)
     * meets zero flow at sample 20 − 5/4 ≈ 19, where 20 × 11.61 ml ≈ 232 ml are already out:
     * more than 150 ml and more than 5 % of FVC (0.93 L).
     */
    private static List<Float> hesitantStart() {
        List<Float> flow = new ArrayList<>(Collections.nCopies(20, 1f));
        flow.addAll(floats(5, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1));
        flow.addAll(Collections.nCopies(100, 0.05f));
        return flow;
    }

    private TrialStatus status(List<Float> flow) {
        return core.getStatus(reference(flow));
    }

    private static MeasurementReference reference(List<Float> flow) {
        return CallefenMeasurementFactory.getInstance().getReferenceFromAirSmartMeasurement(flow);
    }

    private SessionGrading grade(double age, SpirometryResult... trials) {
        return grader.grade(age, Arrays.asList(trials));
    }

    private static SpirometryResult valid(float fvc, float fev1) {
        return trial(fvc, fev1, TrialStatus.VALID);
    }

    private static SpirometryResult trial(float fvc, float fev1, TrialStatus status) {
        List<Float> none = new ArrayList<>();
        return new SpirometryResult("", fvc, fev1, fev1 / fvc, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                none, none, none, none, 0f, 0f, 0f, new ArrayList<>(), none, none, none, none,
                status, new HashMap<>());
    }

    private static List<Float> floats(float... values) {
        List<Float> list = new ArrayList<>();
        for (float v : values) {
            list.add(v);
        }
        return list;
    }
}
