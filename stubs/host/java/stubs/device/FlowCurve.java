/*
 * Stand-in for the patient's breath: the flow through a spirometer over time, in litres per
 * second (exhale positive, inhale negative), sampled every 10 ms. Both device stand-ins
 * (AirSmartTurbine, AirNextPeripheral) play a blow from one of these.
 */
package stubs.device;

import java.util.Arrays;

public final class FlowCurve {

    /** Seconds between two samples (100 Hz, the AirNext's own rate). */
    public static final double SAMPLE_SECONDS = 0.01;

    private final float[] flow;

    private FlowCurve(float[] flow) {
        this.flow = flow;
    }

    /** A curve from samples 10 ms apart, in L/s. */
    public static FlowCurve of(float... litresPerSecond) {
        return new FlowCurve(litresPerSecond.clone());
    }

    /**
     * A forced exhale: the flow rises linearly to {@code pef} in 0.1 s and then decays
     * exponentially, the decay chosen so the exhaled volume comes to {@code fvc}. It ends once the
     * flow is below 0.01 L/s.
     */
    public static FlowCurve forcedExhale(float pef, float fvc) {
        double rise = 0.1;
        double tau = Math.max(0.05, (fvc - pef * rise / 2) / pef);
        int n = (int) Math.ceil((rise + tau * Math.log(pef / 0.01)) / SAMPLE_SECONDS);
        float[] f = new float[n];
        for (int i = 0; i < n; i++) {
            double t = (i + 1) * SAMPLE_SECONDS;
            f[i] = (float) (t < rise ? pef * t / rise : pef * Math.exp(-(t - rise) / tau));
        }
        return new FlowCurve(f);
    }

    /**
     * A curve from text, as a start command may take it: "pef,fvc" for {@link #forcedExhale},
     * "pef,fvc,pif,fivc" for a forced exhale then inhale (litres and L/s).
     */
    public static FlowCurve parse(String text) {
        String[] v = text.trim().split("\\s*,\\s*");
        FlowCurve curve = forcedExhale(Float.parseFloat(v[0]), Float.parseFloat(v[1]));
        return v.length >= 4 ? curve.thenInhale(Float.parseFloat(v[2]), Float.parseFloat(v[3])) : curve;
    }

    /**
     * This curve followed by a forced inhale of peak {@code pif} and volume {@code fivc} (as
     * negative flow), shaped like {@link #forcedExhale}.
     */
    public FlowCurve thenInhale(float pif, float fivc) {
        float[] in = forcedExhale(pif, fivc).flow;
        float[] f = Arrays.copyOf(flow, flow.length + in.length);
        for (int i = 0; i < in.length; i++) {
            f[flow.length + i] = -in[i];
        }
        return new FlowCurve(f);
    }

    public int size() {
        return flow.length;
    }

    /** The sample at index i, in L/s. */
    public float get(int i) {
        return flow[i];
    }

    public double durationSeconds() {
        return flow.length * SAMPLE_SECONDS;
    }

    /** The flow at a time from the start, linear between samples; 0 outside the curve. */
    public double flowAt(double seconds) {
        double x = seconds / SAMPLE_SECONDS;
        if (x < 0 || x > flow.length - 1) {
            return 0;
        }
        int i = (int) x;
        if (i == flow.length - 1) {
            return flow[i];
        }
        return flow[i] + (flow[i + 1] - flow[i]) * (x - i);
    }
}
