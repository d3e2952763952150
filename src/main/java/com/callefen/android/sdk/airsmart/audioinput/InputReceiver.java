package com.callefen.android.sdk.airsmart.audioinput;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class InputReceiver {

    // Private ---------------------------------------------------------------------------------

    // Name of the background thread that reads the audio input
    private static final String INPUT_RECEIVER_THREAD = "input-receiver-thread";

    // Audio recording configuration (sample rate in Hz, mono channel, 16 bit PCM).
    public static final int RECORDER_SAMPLERATE = 44100;
    public static final int RECORDER_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    public static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * AudioRecord.getMinBufferSize returns a size in bytes. The same value is used as the
     * recorder's byte buffer, the short array length and the read request.
     */
    public static final int RECORDER_BUFFER_SIZE = AudioRecord.getMinBufferSize(RECORDER_SAMPLERATE, RECORDER_CHANNEL, RECORDER_AUDIO_ENCODING);

    private InputReceiverDelegate m_delegate; // The input receiver delegate.
    private Handler m_handler; // The input receiver handler.
    /**
     * One buffer is reused for every read, and each packet is copied out of it before delivery so
     * the delegate gets its own array.
     */
    private short[] m_audioBuffer = new short[RECORDER_BUFFER_SIZE];

    // State ------------------------------------------------------------------------------------

    // Whether we are currently streaming data from the input.
    private boolean m_isRecording;

    // Accessor for input is recording
    public synchronized boolean isRecording() {
        return m_isRecording;
    }
    // Mutator for setting is recording
    private synchronized void setIsRecording(boolean isRecording) {
        // The flag is synchronized because stopReceiving writes it on the caller's thread while
        // the read loop polls it on the handler thread.
        m_isRecording = isRecording;
    }

    // Initializers ----------------------------------------------------------------------------

    /**
     * The designated initializer for the input receiver
     * @param inputReceiverDelegate The delegate for the receiver, used to pass streaming audio data
     */
    public InputReceiver(InputReceiverDelegate inputReceiverDelegate) {
        m_delegate = inputReceiverDelegate;

        // Setup a handler thread for reading the audio input
        HandlerThread connectionThread = new HandlerThread(INPUT_RECEIVER_THREAD, Process.THREAD_PRIORITY_AUDIO);
        // Runs at audio priority. Every recording loop runs on this one looper, one at a time.
        connectionThread.start();
        m_handler = new Handler(connectionThread.getLooper());
    }

    // Public Lifecycle ------------------------------------------------------------------------

    /**
     * Starts actively listening for and receiving input signals. May take some time.
     * On completion, the delegate's <code>onPacketReceived()</code> callback will be fired with real samples.
     */
    public void startReceiving() {
        // Queue up a recording task if we are not already receiving.
        if (!isRecording()) {
            // Setup and start the task to listen to incoming voice input data.
            // Notice that we are changing threads to communicate effectively with the delegate.
            // Once running we can set our flag to know we are currently reading samples off
            // of the input sensor.
            setIsRecording(true);
            // The flag is set before posting, so a second startReceiving before the runnable runs
            // does not post a second loop.
            InputReceiverRunnable inputReceiverRunnable = new InputReceiverRunnable();
            // Tasks run one at a time. A start right after a stop therefore queues behind the
            // previous loop until that loop ends and releases its recorder.
            m_handler.post(inputReceiverRunnable);
        }
    }

    /**
     * Stops actively listening for input signals.
     */
    public void stopReceiving() {
        // Update the boolean to stop the input receiving loop.
        // This will cause the thread to break from its read loop and eventually stop.
        if (isRecording()) {
            // The loop checks the flag only between reads. It ends after the current blocking read
            // returns, and that read's packet is still delivered.
            setIsRecording(false);
        }
    }

    // Runnables -------------------------------------------------------------------------------

    // A runnable for subscribing to input data
    private class InputReceiverRunnable implements Runnable {

        // Runnable Callback --------------------------------------------------------------------

        @Override
        public void run() {
            // NOTE: This code must be run on a backgrounded thread.

            // 1. Obtain Android input receiver object using recorder_sample_rate,
            //    channel configuration and encoding.
            AudioRecord microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, RECORDER_SAMPLERATE,
                    RECORDER_CHANNEL, RECORDER_AUDIO_ENCODING, RECORDER_BUFFER_SIZE);

            // 2. Begin reading from input buffer.
            microphone.startRecording();

            // 3. Continuously read audio input buffer.
            while (isRecording()) {

                // Read the next samples from the input device.
                // This read call is blocking until the samples are available.
                int numReadSamples = microphone.read(m_audioBuffer, 0, RECORDER_BUFFER_SIZE);
                // On these codes nothing is delivered and the loop keeps reading, so
                // onListeningError can fire once per failed read. Both callbacks run on the
                // handler thread.
                if (numReadSamples < 0) {
                    // Send error.
                    m_delegate.onListeningError(new Error("InputReceiver: Invalid operation or bad value."));
                } else {
                    // Copy the sample number of sampled read into a smaller buffer.
                    // This will prevent issues with the spirometer analysis when there's not enough samples for analysis.
                    // i.e when the numReadSamples isn't the RECORDER_BUFFER_SIZE.
                    short[] audioSamples = new short[numReadSamples];
                    // Packets have exactly numReadSamples entries, so a short read gives a shorter
                    // array and a zero-count read gives an empty one.
                    System.arraycopy(m_audioBuffer, 0, audioSamples, 0, numReadSamples);

                    // Use the sample read to analyze.
                    m_delegate.onPacketReceived(audioSamples);
                }
            }

            // 4. Close Android Input Receiver
            microphone.stop();
            // A new AudioRecord is created on every start, so each one is released here when its
            // loop ends.
            microphone.release();
        }
    }
}
