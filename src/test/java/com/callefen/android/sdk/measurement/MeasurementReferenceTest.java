package com.callefen.android.sdk.measurement;

import com.callefen.android.sdk.SampleRate;
import com.callefen.android.sdk.SpirometryExt;
import com.callefen.android.sdk.descriptors.TurbineType;
import com.callefen.android.sdk.model.CallefenTrial;
import com.callefen.sdk.FullLoopTestResult;
import com.callefen.sdk.RegularTestResult;
import com.callefen.sdk.SpirometryTestResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The metrics and curves each MeasurementReference derives from flow, and the reusable
 * turbine's correction. Expected values are worked out by hand from the rules.
 */
public class MeasurementReferenceTest {

    private static final float EPS = 1e-4f;
    private final CallefenMeasurementFactory factory = CallefenMeasurementFactory.getInstance();

    /**
     * Processed flow as the AirNext sends it (0.01 s a sample). Trimmed and padded it is
     * [0, 4,4,4,4, 2,2,2,2, 1,1,1,1, 0]: volumes 0, .04 .. .16, .18 .. .24, .25 .. .28, .28 L.
     * FEF25 (0.07 L) and FEF50 (0.14 L) fall in the 4 L/s part, FEF75 (0.21 L) in the 2 L/s part.
     */
    private static List<Float> processedExhale() {
        return floats(0, 0, 4, 4, 4, 4, 2, 2, 2, 2, 1, 1, 1, 1, 0, 0);
    }

    @Test
    public void airNextRegularReportsDeviceValuesAndFlowDerivedMetrics() {
        // The device reports PEF 6.0, FVC 4.0, FEV1 3.2 (L/s, L, L).
        RegularTestResult device = new RegularTestResult(new SpirometryTestResult(6.0f, 4.0f, 3.2f),
                floats(1, 2, 3), processedExhale());
        MeasurementReference ref = factory.getReferenceFromAirNextMeasurement(device, TurbineType.DISPOSABLE);

        assertEquals(4.0f, ref.getFVC(), EPS);
        assertEquals(3.2f, ref.getFEV1(), EPS);
        assertEquals(6.0f, ref.getPEF(), EPS);
        assertEquals(0.8f, ref.getFEV1FVC(), EPS);
        assertEquals(floats(0, 4, 4, 4, 4, 2, 2, 2, 2, 1, 1, 1, 1, 0), ref.flowArray());
        // 14 samples of 0.01 s
        assertEquals(0.14f, ref.getExhaleDuration(), EPS);
        // shorter than 6 s: FEV6 is the whole exhaled volume
        assertEquals(0.28f, ref.getFEV6(), EPS);
        // MEF is named by the volume still to exhale: MEF75 = FEF25, MEF25 = FEF75
        assertEquals(4f, ref.getMEF75(), EPS);
        assertEquals(4f, ref.getMEF50(), EPS);
        assertEquals(2f, ref.getMEF25(), EPS);
        // mean of the samples between 0.07 L and 0.21 L: 4, 4, 4, 2, 2
        assertEquals(3.2f, ref.getFEF2575(), EPS);
        assertEquals(0.28f, last(ref.volumeArray()), EPS);
    }

    @Test
    public void reusableTurbineCorrectionAppliesToBothAirNextTests() {
        SpirometryTestResult device = new SpirometryTestResult(6.0f, 4.0f, 3.2f);
        List<Float> loop = new ArrayList<>(processedExhale());
        loop.addAll(floats(-1, -3, -3, -2, -1));
        MeasurementReference[] refs = {
                factory.getReferenceFromAirNextMeasurement(
                        new RegularTestResult(device, floats(1), processedExhale()), TurbineType.REUSABLE),
                factory.getReferenceFromAirNextFullLoopMeasurement(
                        new FullLoopTestResult(device, floats(1), loop), TurbineType.REUSABLE),
        };
        float fvc = (4.0f + 0.03667f) / 1.04204f;   // ≈ 3.8738
        float fev1 = (3.2f + 0.01804f) / 1.04493f;  // ≈ 3.0797
        float pef = (6.0f + 0.01153f) / 1.04012f;   // ≈ 5.7797
        for (MeasurementReference ref : refs) {
            String name = ref.getClass().getSimpleName();
            assertEquals(name, fvc, ref.getFVC(), EPS);
            assertEquals(name, fev1, ref.getFEV1(), EPS);
            assertEquals(name, pef, ref.getPEF(), EPS);
            assertEquals(name, fev1 / fvc, ref.getFEV1FVC(), EPS);
            // the flow curve is divided by 1.042
            assertEquals(name, 4f / 1.042f, ref.flowArray().get(1), EPS);
        }
    }

    @Test
    public void airNextFullLoopSplitsExhaleAndInhaleAtTheFirstNegativeSample() {
        List<Float> loop = new ArrayList<>(processedExhale());
        loop.addAll(floats(-1, -3, -3, -2, -1));
        MeasurementReference ref = factory.getReferenceFromAirNextFullLoopMeasurement(
                new FullLoopTestResult(new SpirometryTestResult(6.0f, 4.0f, 3.2f), floats(1), loop),
                TurbineType.DISPOSABLE);

        assertEquals(floats(0, 4, 4, 4, 4, 2, 2, 2, 2, 1, 1, 1, 1, 0), ref.flowArray());
        // inhale as positive flow, trimmed and padded
        assertEquals(floats(0, 1, 3, 3, 2, 1, 0), ref.inhaleArray());
        assertEquals(3f, ref.getPIF(), EPS);
        // (1 + 3 + 3 + 2 + 1) × 0.01 L
        assertEquals(0.10f, ref.getFIVC(), EPS);
        assertEquals(0.07f, ref.getInhaleDuration(), EPS);
        // the inhale drawn below the axis, back to front
        List<Float> graph = ref.fullLoopFlowCurveForGraph();
        assertEquals(7, graph.size());
        assertEquals(-1f, graph.get(1), EPS);
        assertEquals(-2f, graph.get(2), EPS);
        assertEquals(-3f, graph.get(3), EPS);
        assertEquals(-1f, graph.get(5), EPS);
        assertEquals(4f, ref.getMEF75(), EPS);
        assertEquals(2f, ref.getMEF25(), EPS);
    }

    /**
     * AirSmart samples are 0.01161 s apart. FVC is the exhaled volume scaled by its band
     * (< 0.5 L: × 1.915, 0.5–2 L: × 0.9415, ≥ 2 L: × 1); FEV1 is the volume 86 samples after the
     * back-extrapolated start (PEF index − volume-to-PEF / PEF), scaled by 1.23 / 0.85 / 1.
     */
    @Test
    public void airSmartMetricsUseTheVolumeBandMultipliers() {
        // [2, 4] then 198 × 3 L/s: PEF 4 at index 1, start 1 − 6/4 = −0.5, FEV1 at ceil(85.5) = 86
        MeasurementReference large = factory.getReferenceFromAirSmartMeasurement(blow(2, 4, 3, 198));
        assertEquals(600 * 0.01161f, large.getFVC(), EPS);            // 6.966
        assertEquals((6 + 3 * 85) * 0.01161f, large.getFEV1(), EPS);   // 3.0302
        assertEquals(4f, large.getPEF(), EPS);
        assertEquals(200 * 0.01161f, large.getExhaleDuration(), EPS);

        // [0.5, 1] then 100 × 0.6: volume 61.5 × 0.01161 = 0.714 L
        MeasurementReference middle = factory.getReferenceFromAirSmartMeasurement(blow(0.5f, 1, 0.6f, 100));
        assertEquals(61.5f * 0.01161f * 0.9415f, middle.getFVC(), EPS);
        assertEquals((1.5f + 0.6f * 85) * 0.01161f * 0.85f, middle.getFEV1(), EPS);

        // [0.2, 0.4] then 100 × 0.3: volume 30.6 × 0.01161 = 0.355 L
        MeasurementReference small = factory.getReferenceFromAirSmartMeasurement(blow(0.2f, 0.4f, 0.3f, 100));
        assertEquals(30.6f * 0.01161f * 1.915f, small.getFVC(), EPS);
        assertEquals((0.6f + 0.3f * 85) * 0.01161f * 1.23f, small.getFEV1(), EPS);

        // Exactly 0.5 L is in the 0.5–2 L band.
        assertEquals(0.5f * 0.9415f, SpirometryExt.INSTANCE.toFVC(floats(0.25f, 0.5f)), EPS);
    }

    @Test
    public void airSmartFev1IsDroppedWhenTheBackExtrapolatedVolumeIsTooLarge() {
        // A hesitant start: 20 × 1 L/s, then 5 and PEF 10, then 100 × 0.5. Start = 21 − 35/10 =
        // 17.5, so the volume at index 18 (19 × 0.01161 = 0.221 L) exceeds max(5 % of 0.987 L,
        // 0.15 L): FEV1 is not reported. FVC still is.
        List<Float> flow = new ArrayList<>(Collections.nCopies(20, 1f));
        flow.add(5f);
        flow.add(10f);
        flow.addAll(Collections.nCopies(100, 0.5f));
        MeasurementReference ref = factory.getReferenceFromAirSmartMeasurement(flow);

        assertEquals(0f, ref.getFEV1(), 0f);
        assertEquals(85 * 0.01161f * 0.9415f, ref.getFVC(), EPS);
    }

    @Test
    public void storedTrialGetsTheReferenceOfItsSampleInterval() {
        // 100 samples of 1 L/s; the stored duration tells the sample interval and so the rate
        assertEntityReference(1.161f, SampleRate._44100, 100 * 0.01161f);
        assertEntityReference(1.067f, SampleRate._48000, 100 * 0.01067f);
        assertEntityReference(1.0f, SampleRate._51200, 100 * 0.01f);
    }

    private void assertEntityReference(float duration, SampleRate rate, float volume) {
        CallefenTrial trial = new CallefenTrial(new ArrayList<>(Collections.nCopies(100, 1f)),
                new ArrayList<>(), null, duration);
        MeasurementReference ref = factory.getReferenceFromEntity(trial);
        assertEquals(rate, ref.getSampleRate());
        assertEquals(volume, last(ref.volumeCurveForGraph()), EPS);
    }

    private static List<Float> blow(float first, float peak, float plateau, int plateauSamples) {
        List<Float> flow = new ArrayList<>(Arrays.asList(first, peak));
        flow.addAll(Collections.nCopies(plateauSamples, plateau));
        return flow;
    }

    private static List<Float> floats(float... values) {
        List<Float> list = new ArrayList<>();
        for (float v : values) {
            list.add(v);
        }
        return list;
    }

    private static float last(List<Float> list) {
        return list.get(list.size() - 1);
    }
}
