package com.callefen.android.sdk.airsmart.convert;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.callefen.android.sdk.airsmart.audioinput.InputReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The {@link RawSignalConverter} class listens for new raw signal packets, stores them into a buffer and then
 * performs a FFT on them, getting the frequency with the highest amplitude and passing this value to the delegate.
 */
public class RawSignalConverter {

    /**
     * Defines the size of the window that the FFT will perform over. The window slides once it is full.
     */
    private static final int SIGNAL_WINDOW_SIZE = 1536;

    /**
     * Defines the size of the buffer that stores collected signals. The window is added to this buffer and a FFT
     * is performed by using this buffer as input.
     */
    private static final int SIGNAL_BUFFER_SIZE = 16384;
    /**
     * Defines the size of the slide used when the window gets full.
     */
    private static final int SIGNAL_BUFFER_SLIDE = 512;
    /**
     * Defines the number of threads spawned for processing buffers (i.e. running the FFT).
     */
    private static final int EXECUTOR_THREAD_COUNT = 30;
    /**
     * Defines the name of the thread that is used for listening for new signals and storing them into the processing buffer.
     */
    private static final String SIGNAL_STORAGE_THREAD = "signal-storage-thread";
    /**
     * Defines the name of the thread that is used for delivering processing results to the {@link RawSignalConverterDelegate}.
     */
    private static final String RESULTS_DELIVERY_THREAD = "results-delivery-thread";
    /**
     * Reference to the {@link RawSignalConverterDelegate} that will receive all raw signal conversion results.
     */
    private RawSignalConverterDelegate m_delegate;

    /**
     * Specifies whether the {@link RawSignalConverter} is running currently.
     */
    private boolean m_isRunning = false;

    /**
     * Queue that holds all signals that need to be processed.
     */
    private ConcurrentLinkedQueue<short[]> m_packetQueue;

    /**
     * Reference to the {@link ExecutorService} used for running signal conversion.
     */
    private ExecutorService m_executorService;
    /**
     * Reference to the {@link Handler} used for servicing signal storage duties.
     */
    private Handler m_signalStorageHandler;

    /**
     * Reference to the {@link Handler} responsible for delivering processing results to the {@link RawSignalConverterDelegate}.
     */
    private Handler m_resultsDeliveryHandler;
    /**
     * Index of the conversion task whose result is expected next by the delegate.
     */
    private int m_currentConversionTaskId = 0;
    /**
     * Backlog of conversion results that have completed but have not yet been delivered to the delegate.
     */
    private Map<Integer, Double> m_conversionTaskBacklog = new HashMap<>();

    /**
     * Initialize this {@link RawSignalConverter} with the specified {@link RawSignalConverterDelegate}.
     *
     * @param delegate {@link RawSignalConverterDelegate} to be notified after completion of a signal conversion operation.
     */
    public RawSignalConverter(RawSignalConverterDelegate delegate) {
        this.m_delegate = delegate;
        m_packetQueue = new ConcurrentLinkedQueue<>();

        // Several FFTs can run at once and finish out of order, which is why each task carries an
        // id.
        m_executorService = Executors.newFixedThreadPool(EXECUTOR_THREAD_COUNT, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }
        });

        // The storage thread is occupied by a polling loop. The delivery thread is single, so the
        // backlog map is only touched there.
        HandlerThread rawSignalReceiverThread = new HandlerThread(SIGNAL_STORAGE_THREAD, Process.THREAD_PRIORITY_MORE_FAVORABLE);
        HandlerThread resultsDeliveryThread = new HandlerThread(RESULTS_DELIVERY_THREAD, Process.THREAD_PRIORITY_MORE_FAVORABLE);
        rawSignalReceiverThread.start();
        resultsDeliveryThread.start();
        m_signalStorageHandler = new Handler(rawSignalReceiverThread.getLooper());
        m_resultsDeliveryHandler = new Handler(resultsDeliveryThread.getLooper());
    }

    public RawSignalConverterDelegate getDelegate() {
        return m_delegate;
    }

    public void setDelegate(RawSignalConverterDelegate m_delegate) {
        this.m_delegate = m_delegate;
    }

    public synchronized boolean isRunning() {
        return m_isRunning;
    }

    public synchronized void setIsRunning(boolean running) {
        m_isRunning = running;
    }

    /**
     * Start this {@link RawSignalConverter} so that it begins converting the raw signals.
     */
    public void startService() {
        if (!isRunning()) {
            setIsRunning(true);

            // The posted runnable loops until isRunning() is false. It creates fresh zeroed buffers
            // and starts its task ids at 0.
            m_signalStorageHandler.post(new RawSignalStorageRunnable());
        }
    }

    /**
     * Stop this {@link RawSignalConverter} so that it stops converting raw signals. Its threads end
     * too, so a stopped converter can't be started again.
     */
    public void stopService() {
        if (isRunning()) {
            setIsRunning(false);

            // Drops packets not yet windowed and a runnable posted but not yet started. A running
            // loop exits on its next isRunning() check.
            m_packetQueue.clear();
            m_signalStorageHandler.removeCallbacksAndMessages(null);
            // Runs after the storage loop has exited, so no task reaches the pool once it is shut.
            m_signalStorageHandler.post(new Runnable() {
                @Override
                public void run() {
                    m_executorService.shutdown();
                    m_resultsDeliveryHandler.getLooper().quitSafely();
                    m_signalStorageHandler.getLooper().quitSafely();
                }
            });
        }
    }

    /**
     * Adds the signal packet to the storage buffer so that it can be processed.
     *
     * @param packet New signal packet.
     */
    public void addPacketToBuffer(short[] packet) {
        // May be called from any thread because the queue is concurrent. Packets are consumed in
        // arrival order.
        m_packetQueue.add(packet);
    }

    /**
     * Delivers results in task-id order although the pool finishes them out of order.
     */
    private void informDelegateOfFrequencyInOrder(final int taskId, final double frequency) {
        m_resultsDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {
                int currentTaskId;
                synchronized (RawSignalConverter.this) {
                    currentTaskId = m_currentConversionTaskId;
                }

                // For the expected task, delivers it and then drains consecutive backlog entries.
                // E.g. expected 3 with backlog {4, 5, 7} delivers 3, 4, 5, then expects 6, and 7
                // waits.
                if (taskId == currentTaskId) {
                    // With no delegate the result is discarded and the expected id stays
                    // unchanged, so later results pile up in the backlog.
                    if (m_delegate != null) {
                        m_delegate.onSignalConverted(frequency);

                        currentTaskId = taskId;
                        while (++currentTaskId < Integer.MAX_VALUE) {
                            Double backlogResult = m_conversionTaskBacklog.get(currentTaskId);
                            if (backlogResult != null) {
                                m_delegate.onSignalConverted(backlogResult);
                                m_conversionTaskBacklog.remove(currentTaskId);
                            } else {
                                break;
                            }
                        }

                        synchronized (RawSignalConverter.this) {
                            m_currentConversionTaskId = currentTaskId;
                        }
                    }
                } else if (taskId > currentTaskId) {
                    m_conversionTaskBacklog.put(taskId, frequency);
                }
            }
        });
    }

    /**
     * {@link Runnable} that is used for storing incomming signals into a buffer and processing them.
     */
    private class RawSignalStorageRunnable implements Runnable {

        /**
         * Storage used to buffer just enough signals to perform a FFT.
         */
        private double[] m_windowBuffer = new double[SIGNAL_WINDOW_SIZE];
        /**
         * Used for temporarily storing all signals for processing.
         */
        private double[] m_signalBuffer = new double[SIGNAL_BUFFER_SIZE];
        /**
         * Number of windows dispatched for conversion so far.
         */
        private int m_convertedSignalCount = 0;

        @Override
        public void run() {
            short[] packet;
            int signalPosition;
            int signalRemaining;
            int packetLength;
            double[] doubleSignal;
            // Starts at 1024, so the first window is dispatched after 512 samples with 1024
            // leading zeros. After that, a window goes out every 512 samples, overlapping the
            // previous one by 1024.
            int currentWindowSize = SIGNAL_WINDOW_SIZE - SIGNAL_BUFFER_SLIDE;
            // Polls without waiting, so the loop spins while the queue is empty.
            while (isRunning()) {
                packet = m_packetQueue.poll();

                //Check the packet is valid
                if (packet != null) {
                    packetLength = packet.length;
                    signalPosition = 0;

                    doubleSignal = convertSignalsToDouble(packet);

                    do {
                        // Copies only what fits in the window or remains in the packet, so one
                        // packet may fill several windows or only part of one.
                        signalRemaining = Math.min(packetLength - signalPosition, SIGNAL_WINDOW_SIZE - currentWindowSize);

                        System.arraycopy(doubleSignal, signalPosition, m_windowBuffer, currentWindowSize, signalRemaining);

                        signalPosition += signalRemaining;
                        currentWindowSize += signalRemaining;

                        // The window goes into the last 1536 slots of the 16384 buffer. The first
                        // 14848 slots are never written and stay 0, padding the FFT input to a
                        // power of two.
                        if (currentWindowSize == SIGNAL_WINDOW_SIZE) {
                            //Add window to signal buffer
                            System.arraycopy(m_windowBuffer, 0, m_signalBuffer, SIGNAL_BUFFER_SIZE - SIGNAL_WINDOW_SIZE,
                                    SIGNAL_WINDOW_SIZE);

                            // Windowing happens on the signal buffer copy, so m_windowBuffer keeps
                            // raw samples for the overlapping next window.
                            applyHammingWindow(m_signalBuffer, SIGNAL_BUFFER_SIZE - SIGNAL_WINDOW_SIZE, SIGNAL_WINDOW_SIZE);

                            //Perform FFT on the received packet of signals
                            m_executorService.execute(new FFTProcessorRunnable(m_signalBuffer, m_convertedSignalCount));

                            // Ids rise by exactly one per window because in-order delivery waits
                            // for each consecutive id.
                            m_convertedSignalCount++;

                            //Prepare to slide the window
                            System.arraycopy(m_windowBuffer, SIGNAL_BUFFER_SLIDE, m_windowBuffer, 0, currentWindowSize - SIGNAL_BUFFER_SLIDE);

                            // Keeps the last 1024 samples as the start of the next window.
                            currentWindowSize -= SIGNAL_BUFFER_SLIDE;
                        }
                    } while (signalPosition < packetLength);
                }
            }
        }

        /**
         * Converts all signal values into double-precision values.
         *
         * @param signal {@code short[]} representing the audio signal to convert.
         * @return {@code double[]} representing the converted audio signal.
         */
        private double[] convertSignalsToDouble(short[] signal) {
            // Values keep the raw short scale without normalisation. Scaling would not change
            // which bin is largest.
            double[] converted = new double[signal.length];
            for (int i = 0; i < signal.length; i++) {
                converted[i] = signal[i];
            }

            return converted;
        }

        /**
         * Applies a Hamming window to the signal specified.
         *
         * @param signal            The input signal to which a Hamming window will be applied.
         * @param signalStartPos    The position within {@code signal} where the Hamming window should begin to be applied.
         * @param signalWindowSize  The size of the area within {@code signal} that should be windowed.
         */
        private void applyHammingWindow(double[] signal, int signalStartPos, int signalWindowSize) {
            // Applying Hamming window on the signals.
            for (int i = signalStartPos; i < signalStartPos + signalWindowSize && i < signal.length; i++) {
                double arg = 2 * Math.PI / (signalWindowSize - 1.0);
                signal[i] *= 0.54 - 0.46 * Math.cos(arg * (i - signalStartPos));
            }
        }
    }

    /**
     * {@link Runnable} that is executed whenever a set of signals needs to be processed by the FFT.
     */
    private class FFTProcessorRunnable implements Runnable {

        /**
         * 16384 is 2^14, so FFTHelper accepts it. Each task builds its own tables.
         */
        private FFTHelper m_fftHelper = new FFTHelper(SIGNAL_BUFFER_SIZE);
        private double[] m_signalBuffer;
        private int m_taskId;

        /**
         * The copy is needed because the storage thread overwrites the shared buffer for the next
         * window, and fft() works in place.
         */
        public FFTProcessorRunnable(double[] signals, int taskId) {
            m_signalBuffer = new double[signals.length];
            System.arraycopy(signals, 0, m_signalBuffer, 0, signals.length);
            this.m_taskId = taskId;
        }

        @Override
        public void run() {
            double dominantFrequency = calculateFrequency(m_signalBuffer);
            informDelegateOfFrequencyInOrder(m_taskId, dominantFrequency);
        }

        /**
         * Calculate the frequency for the given signal.
         *
         * @param signal The input signals.
         * @return The frequency.
         */
        private double calculateFrequency(double[] signal) {
            // The imaginary input is zero because the signal is real. After fft() it holds the
            // imaginary part.
            double[] zeroArray = new double[signal.length];
            m_fftHelper.fft(signal, zeroArray);

            int window = signal.length / 2;
            // Only the lower half is scanned, since the upper half mirrors it for real input, and
            // ties keep the lowest bin. E.g. bin 1000 gives 1000 × 44100 / 16384 ≈ 2691.7 Hz.
            int bucket = -1;
            double amplitude = -1;
            for (int i = 0; i < window; i += 1) {
                double newAmp = Math.sqrt((signal[i] * signal[i]) + (zeroArray[i] * zeroArray[i]));
                if (newAmp > amplitude) {
                    bucket = i;
                    amplitude = newAmp;
                }
            }

            // Bin width for a 44100 Hz sampling rate
            return Math.abs(bucket * (InputReceiver.RECORDER_SAMPLERATE / (double) SIGNAL_BUFFER_SIZE));
        }

    }

}
