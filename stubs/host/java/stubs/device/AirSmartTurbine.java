/*
 * Stand-in for the AirSmart spirometer: a turbine on the headphone jack that the SDK hears through
 * the microphone. It is a source for Robolectric's AudioRecord shadow, playing what the turbine
 * plays, paced at real time (the SDK times its tone states with System.currentTimeMillis()):
 * - the resting tone, 4000 Hz (exactly: the FFT bin nearest to it, 1486 x 44100 / 16384 Hz);
 * - for a blow, a lower tone that SignalAnalyzer turns back into the flow:
 *   flow = (f - baseline) / -4 * 0.026875, so f = baseline - flow * 4 / 0.026875;
 * - when asked, the error tones of the analyzer's state listeners: self-test 900 Hz, low battery
 *   500 Hz, dazzle 700 Hz.
 * Each AudioRecord (each start of the SDK's InputReceiver) is one power-up of the turbine. It also
 * reports the wired headset as plugged in, and unplugs it with a HEADSET_PLUG broadcast.
 */
package stubs.device;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Collections;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class AirSmartTurbine {

    /** The microphone's sample rate, as the SDK records (InputReceiver.RECORDER_SAMPLERATE). */
    static final int SAMPLE_RATE = 44100;
    /** The resting tone: the bin of the SDK's 16384-point FFT nearest to 4000 Hz. */
    public static final double RESTING_HZ = 1486 * (SAMPLE_RATE / 16384.0);
    /** Hz the tone drops per L/s of flow (SignalAnalyzer: flow = df / -4 * 0.026875). */
    public static final double HZ_PER_LITRE_PER_SECOND = 4 / 0.026875;
    public static final double SELF_TEST_ERROR_HZ = 900;
    public static final double LOW_BATTERY_HZ = 500;
    public static final double DAZZLE_HZ = 700;

    /**
     * Resting tone after power-up before a blow can start: the SDK needs 1140 ms of it to fix the
     * baseline, and Robolectric's recorder hands it over in reads of 0.5 s.
     */
    static final double POWER_UP_SECONDS = 2.5;
    /** The low-battery warning is held for 2 s on the device (95 % of it is checked); with 0.5 s reads 2.5 s. */
    static final double LOW_BATTERY_SECONDS = 2.5;
    /** The dazzle warning is held for 0.5 s on the device; with 0.5 s reads 1 s. */
    static final double DAZZLE_SECONDS = 1.0;
    private static final double AMPLITUDE = 8000;

    private final Context context;
    private final Queue<FlowCurve> blows = new ConcurrentLinkedQueue<>();
    private final Map<AudioRecord, Session> sessions = Collections.synchronizedMap(new WeakHashMap<>());
    private volatile FlowCurve eachTest;
    private volatile boolean selfTestFailure;
    private volatile boolean lowBattery;
    private volatile boolean dazzleRequested;
    private volatile Session latest;

    private AirSmartTurbine(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Plugs the turbine into the headphone jack: wired headset on, microphone wired to it. */
    public static AirSmartTurbine plugIn(Context context) {
        AirSmartTurbine turbine = new AirSmartTurbine(context);
        turbine.setHeadset(true);
        ShadowAudioRecord.setSourceProvider(record -> turbine.session(record));
        return turbine;
    }

    /** Pulls the plug: wired headset off, HEADSET_PLUG with state 0, the microphone hears silence. */
    public void unplug() {
        ShadowAudioRecord.clearSource();
        setHeadset(false);
    }

    private void setHeadset(boolean plugged) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setWiredHeadsetOn(plugged);
        // The system's HEADSET_PLUG is sticky; a receiver registered later gets the last state.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG)
                .putExtra("state", plugged ? 1 : 0)
                .putExtra("name", "AirSmart")
                .putExtra("microphone", 1));
    }

    /**
     * Queues a blow. It is played once the turbine has powered up and rested long enough for the
     * SDK to fix the baseline, or at once if that time has passed; blows play one after another.
     * Only the size of the flow turns the turbine, so inhaled flow sounds like exhaled.
     */
    public AirSmartTurbine blow(FlowCurve curve) {
        blows.add(curve);
        return this;
    }

    /**
     * The patient blows this curve once at every power-up from now on, unless a queued blow was
     * played in it. Null stops it.
     */
    public AirSmartTurbine blowEachTest(FlowCurve curve) {
        eachTest = curve;
        return this;
    }

    /** From the next power-up on, the turbine fails its self-test: it plays the 900 Hz tone only. */
    public AirSmartTurbine failSelfTest() {
        selfTestFailure = true;
        return this;
    }

    /** From the next power-up on, the turbine starts with the 500 Hz low-battery warning. */
    public AirSmartTurbine lowBattery() {
        lowBattery = true;
        return this;
    }

    /**
     * The turbine's sensor is dazzled: the running turbine plays the 700 Hz warning once (held 1 s),
     * or the next one at power-up.
     */
    public AirSmartTurbine dazzle() {
        dazzleRequested = true;
        return this;
    }

    /** Clears the faults set by failSelfTest and lowBattery. */
    public AirSmartTurbine repair() {
        selfTestFailure = false;
        lowBattery = false;
        return this;
    }

    private Session session(AudioRecord record) {
        synchronized (sessions) {
            Session session = sessions.get(record);
            if (session == null) {
                session = new Session(selfTestFailure, lowBattery);
                sessions.put(record, session);
                latest = session;
            }
            return session;
        }
    }

    /** One power-up of the turbine, heard through one AudioRecord. */
    private final class Session implements ShadowAudioRecord.AudioRecordSource {
        private final boolean failed;
        private final long restFrom;
        private long position;
        private long startNanos = -1;
        private double phase;
        private long dazzleUntil = -1;
        private FlowCurve current;
        private long currentStart;
        private boolean eachTestPlayed;

        Session(boolean failed, boolean lowBattery) {
            this.failed = failed;
            this.restFrom = lowBattery ? seconds(LOW_BATTERY_SECONDS) : 0;
        }

        @Override
        public synchronized int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            if (startNanos < 0) {
                startNanos = System.nanoTime();
            }
            if (dazzleRequested && latest == this) {
                dazzleRequested = false;
                dazzleUntil = position + seconds(DAZZLE_SECONDS);
            }
            for (int i = 0; i < sizeInShorts; i++) {
                phase += 2 * Math.PI * frequencyAt(position) / SAMPLE_RATE;
                if (phase > 2 * Math.PI) {
                    phase -= 2 * Math.PI;
                }
                audioData[offsetInShorts + i] = (short) Math.round(AMPLITUDE * Math.sin(phase));
                position++;
            }
            // A blocking read returns once the last sample it holds has been recorded.
            long due = startNanos + position * 1_000_000_000L / SAMPLE_RATE;
            long wait = due - System.nanoTime();
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return sizeInShorts;
        }

        private double frequencyAt(long sample) {
            if (failed) {
                return SELF_TEST_ERROR_HZ;
            }
            if (sample < restFrom) {
                return LOW_BATTERY_HZ;
            }
            if (sample < dazzleUntil) {
                return DAZZLE_HZ;
            }
            if (current != null) {
                double t = (sample - currentStart) / (double) SAMPLE_RATE;
                if (t <= current.durationSeconds()) {
                    return RESTING_HZ - Math.abs(current.flowAt(t)) * HZ_PER_LITRE_PER_SECOND;
                }
                current = null;
            }
            // Only the newest power-up plays queued blows, so a session the SDK is still closing
            // doesn't take them.
            if (sample >= restFrom + seconds(POWER_UP_SECONDS) && latest == this) {
                FlowCurve next = blows.poll();
                if (next == null && !eachTestPlayed) {
                    next = eachTest;
                }
                if (next != null) {
                    eachTestPlayed = true;
                    current = next;
                    currentStart = sample;
                    return frequencyAt(sample);
                }
            }
            return RESTING_HZ;
        }
    }

    private static long seconds(double seconds) {
        return Math.round(seconds * SAMPLE_RATE);
    }
}
