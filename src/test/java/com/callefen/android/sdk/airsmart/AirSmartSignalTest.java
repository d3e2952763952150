package com.callefen.android.sdk.airsmart;

import android.app.Application;

import com.callefen.android.sdk.airsmart.analyze.SignalAnalyzer;
import com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate;
import com.callefen.android.sdk.airsmart.convert.RawSignalConverter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * The AirSmart turbine tone to flow. The converter finds the dominant frequency of each
 * window of microphone samples; the analyzer waits for the 4000 Hz power-up tone, takes its
 * baseline, turns a lower tone into flow ((f − baseline) / −4 × 0.026875 L/s) and recognises the
 * error tones (900 Hz self-test, 500 Hz low battery, 700 Hz dazzle) by how long they are held.
 * The listeners time tones with the wall clock, so these tests wait real time (about 2 s each).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirSmartSignalTest {

    private static final double RATE = 44100;
    /** FFT bin width: 44100 / 16384 Hz. */
    private static final double BIN = RATE / 16384;

    private RawSignalConverter converter;
    private final List<SignalAnalyzer> analyzers = new ArrayList<>();

    @After
    public void tearDown() {
        if (converter != null) {
            converter.stopService();
        }
        for (SignalAnalyzer analyzer : analyzers) {
            executor(analyzer).shutdownNow();
        }
    }

    @Test
    public void converterReportsTheToneOfEachWindowInOrder() throws Exception {
        List<Double> frequencies = new ArrayList<>();
        converter = new RawSignalConverter(frequency -> {
            synchronized (frequencies) {
                frequencies.add(frequency);
                frequencies.notifyAll();
            }
        });
        converter.startService();

        // 2048 samples of 4000 Hz then 2048 of 3000 Hz, in packets of 700 that do not line up
        // with the 512-sample hop.
        short[] signal = new short[4096];
        for (int i = 0; i < signal.length; i++) {
            double f = i < 2048 ? 4000 : 3000;
            signal[i] = (short) (10000 * Math.sin(2 * Math.PI * f * i / RATE));
        }
        for (int from = 0; from < signal.length; from += 700) {
            converter.addPacketToBuffer(Arrays.copyOfRange(signal, from, Math.min(signal.length, from + 700)));
        }

        // One 1536-sample window every 512 samples: 4096 / 512 = 8 windows. Windows 3 and 4 hold
        // only the first tone, windows 7 and 8 only the second.
        synchronized (frequencies) {
            long end = System.currentTimeMillis() + 5000;
            while (frequencies.size() < 8 && System.currentTimeMillis() < end) {
                frequencies.wait(100);
            }
        }
        Thread.sleep(100);
        synchronized (frequencies) {
            assertEquals(frequencies.toString(), 8, frequencies.size());
            assertEquals(4000, frequencies.get(2), BIN);
            assertEquals(4000, frequencies.get(3), BIN);
            assertEquals(3000, frequencies.get(6), BIN);
            assertEquals(3000, frequencies.get(7), BIN);
        }
    }

    @Test
    public void powerUpSetsTheBaselineAndAToneBelowItIsFlow() throws Exception {
        Recorder events = new Recorder();
        SignalAnalyzer analyzer = analyzer(events);

        // Tone before power-up is no flow.
        feed(analyzer, 3600);
        // Power-up: the first in-band sample starts it, the in-band samples seen by 1140 ms make
        // the baseline (their most frequent value) and there must be more than 10 of them.
        feed(analyzer, 3998, 4000, 4000, 4000, 4000, 4000, 3998, 3998, 3998, 4002, 4002);
        Thread.sleep(1400);
        feed(analyzer, 4000);
        // A blow lowers the tone; back at the baseline the blow is over.
        feed(analyzer, 3600, 3800, 4000);
        drain(analyzer);

        assertEquals(Arrays.asList("powerUpStarted", "powerUpFinished", "flow 0.00000",
                "measurementStarted", "flow 2.68750", "flow 1.34375", "measurementFinished", "flow 0.00000"),
                events.list());
    }

    @Test
    public void powerUpWithTenBaselineSamplesIsASelfTestError() throws Exception {
        Recorder events = new Recorder();
        SignalAnalyzer analyzer = analyzer(events);

        feed(analyzer, 4000, 4000, 4000, 4000, 4000, 4000, 4000, 4000, 4000, 4000);
        Thread.sleep(1400);
        feed(analyzer, 4000);
        // No flow once power-up has failed.
        feed(analyzer, 3600, 4000);
        drain(analyzer);

        assertEquals(Arrays.asList("powerUpStarted", "selfTestErrorConfirmed"), events.list());
    }

    @Test
    public void errorTonesAreConfirmedOnlyWhenHeldLongEnough() throws Exception {
        Recorder selfTest = new Recorder();
        Recorder battery = new Recorder();
        Recorder dazzle = new Recorder();
        Recorder shortBattery = new Recorder();
        SignalAnalyzer selfTestAnalyzer = analyzer(selfTest);
        SignalAnalyzer batteryAnalyzer = analyzer(battery);
        SignalAnalyzer dazzleAnalyzer = analyzer(dazzle);
        SignalAnalyzer shortBatteryAnalyzer = analyzer(shortBattery);

        // Tones a bin or two off still count (margin ±5.38 Hz).
        feed(selfTestAnalyzer, 900);
        feed(batteryAnalyzer, 500);
        feed(dazzleAnalyzer, 700);
        feed(shortBatteryAnalyzer, 500);
        long start = System.currentTimeMillis();

        sleepUntil(start + 300);
        feed(selfTestAnalyzer, 900 + 2 * BIN);      // held ≥ 95 ms
        sleepUntil(start + 700);
        feed(dazzleAnalyzer, 700 - 2 * BIN);        // held ≥ 475 ms
        feed(shortBatteryAnalyzer, 500, 3000);      // gone after ~0.7 s < 1900 ms
        sleepUntil(start + 2300);
        feed(batteryAnalyzer, 500);                 // held ≥ 1900 ms
        feed(shortBatteryAnalyzer, 500);
        for (SignalAnalyzer analyzer : analyzers) {
            drain(analyzer);
        }

        assertEquals(Arrays.asList("selfTestErrorStarted", "selfTestErrorConfirmed"), selfTest.list());
        assertEquals(Arrays.asList("dazzleStarted", "dazzleConfirmed"), dazzle.list());
        assertEquals(Arrays.asList("batteryWarningStarted", "batteryWarningConfirmed"), battery.list());
        assertEquals(Arrays.asList("batteryWarningStarted"), shortBattery.list());
    }

    private SignalAnalyzer analyzer(Recorder recorder) {
        SignalAnalyzer analyzer = new SignalAnalyzer(recorder);
        analyzers.add(analyzer);
        return analyzer;
    }

    private static void feed(SignalAnalyzer analyzer, double... frequencies) {
        for (double f : frequencies) {
            analyzer.analyzeSignal(f);
        }
    }

    /** Waits until the analyzer's single worker has handled every frequency fed so far. */
    private static void drain(SignalAnalyzer analyzer) throws Exception {
        executor(analyzer).submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    private static ExecutorService executor(SignalAnalyzer analyzer) {
        try {
            Field field = SignalAnalyzer.class.getDeclaredField("m_executorService");
            field.setAccessible(true);
            return (ExecutorService) field.get(analyzer);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleepUntil(long time) throws InterruptedException {
        long wait = time - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
    }

    private static final class Recorder implements SignalAnalyzerDelegate {
        private final List<String> events = new ArrayList<>();

        synchronized List<String> list() {
            return new ArrayList<>(events);
        }

        private synchronized void add(String event) {
            events.add(event);
        }

        @Override public void onPowerUpStarted() { add("powerUpStarted"); }
        @Override public void onPowerUpFinished() { add("powerUpFinished"); }
        @Override public void onSelfTestErrorSignalStarted() { add("selfTestErrorStarted"); }
        @Override public void onSelfTestErrorSignalConfirmed() { add("selfTestErrorConfirmed"); }
        @Override public void onBatteryWarningSignalStarted() { add("batteryWarningStarted"); }
        @Override public void onBatteryWarningSignalConfirmed() { add("batteryWarningConfirmed"); }
        @Override public void onDazzleErrorSignalStarted() { add("dazzleStarted"); }
        @Override public void onDazzleErrorSignalConfirmed() { add("dazzleConfirmed"); }
        @Override public void onMeasurementStarted() { add("measurementStarted"); }
        @Override public void onMeasurementReceived(double flow) {
            add(String.format(Locale.US, "flow %.5f", flow + 0.0));
        }
        @Override public void onMeasurementFinished() { add("measurementFinished"); }
    }
}
