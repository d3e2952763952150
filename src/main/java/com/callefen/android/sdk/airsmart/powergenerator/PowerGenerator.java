/*
 * Plays generated sine tones on the music stream at full volume. startGenerating saves the current
 * music volume and raises it to maximum. It then registers an observer that pushes the volume back
 * to maximum whenever system settings change, and plays a one-shot tone whose playback marker
 * starts a second tone that loops without end. stopGenerating releases whichever track is current,
 * unregisters the observer and restores the saved volume. generateSound builds the PCM bytes, and
 * playSound creates, fills and starts a static AudioTrack stored in m_audioTrack, the field both
 * start and stop check to tell whether a tone is playing.
 */
package com.callefen.android.sdk.airsmart.powergenerator;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

public class PowerGenerator
{
    /**
     * Frequencies are in hertz and durations in whole seconds; generateSound multiplies the
     * duration by the sample rate, so 1 second gives 44100 samples.
     */
    private static final double POWER_SIGNAL_FREQUENCY = 10000;
    private static final double POWER_UP_FREQUENCY = 10500;
    private static final int POWER_SIGNAL_DURATION = 1;
    private static final int POWER_UP_DURATION = 1;

    private static final int AUDIO_SAMPLERATE = 44100;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_OUT_MONO;

    /**
     * Set true at the end of startGenerating and cleared only inside stopGenerating when a track
     * was released.
     */
    private boolean m_isGeneratingPower = false;

    private AudioTrack m_audioTrack;
    private Context m_context;
    private Handler m_handler;
    private AudioManager m_audioManager;
    private ContentObserver m_volumeObserver;
    /**
     * Holds the music volume read before it was forced to maximum, so stopGenerating can write it
     * back.
     */
    private int m_currentVolume;

    public PowerGenerator(Context applicationContext)
    {
        this.m_context = applicationContext;
        // A Handler built with no arguments binds to the looper of the constructing thread, so the
        // volume observer's onChange runs on that thread.
        this.m_handler = new Handler();
    }

    public boolean isGeneratingPower()
    {
        return m_isGeneratingPower;
    }

    /**
     * Does nothing while m_audioTrack is set, so a second call during generation keeps the first
     * tone and the first saved volume.
     */
    public void startGenerating()
    {
        if (m_audioTrack == null)
        {
            if (m_audioManager == null)
            {
                m_audioManager =
                        (AudioManager) m_context.getSystemService(Context.AUDIO_SERVICE);
            }

            // The volume must be read before it is raised; in the other order the maximum would be
            // saved and later restored.
            m_currentVolume = m_audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            m_audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    m_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

            // Keep the music stream at maximum volume while power is being generated
            m_volumeObserver = new ContentObserver(m_handler)
            {
                @Override
                public void onChange(boolean selfChange)
                {
                    super.onChange(selfChange);

                    if (m_audioManager != null)
                    {
                        if (m_audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                                != m_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                        {
                            m_audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                    m_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                        }
                    }
                }
            };

            // Passing true for descendants makes a change anywhere under the system settings URI,
            // such as the volume entry, trigger onChange.
            m_context.getContentResolver()
                    .registerContentObserver(Settings.System.CONTENT_URI, true, m_volumeObserver);

            // The power-up tone is played with loop count 0, so it runs once, and its marker
            // listener starts the next tone.
            playSound(generateSound(POWER_UP_FREQUENCY, POWER_UP_DURATION), 0,
                    new AudioTrack.OnPlaybackPositionUpdateListener()
                    {
                        @Override
                        public void onMarkerReached(AudioTrack track)
                        {
                            // playSound overwrites m_audioTrack with the looping power-signal
                            // track, so only the power-up track passed in as track is stopped and
                            // released here, and stopGenerating later releases the new one.
                            byte[] powerSignal = PowerGenerator.this.generateSound(
                                    POWER_SIGNAL_FREQUENCY, POWER_SIGNAL_DURATION);
                            // A loop count of -1 repeats the loop region until the track is
                            // stopped.
                            playSound(powerSignal, -1, null);
                            try
                            {
                                track.stop();
                                track.release();
                            }
                            catch (IllegalStateException e)
                            {
                            }
                        }

                        @Override
                        public void onPeriodicNotification(AudioTrack track)
                        {
                        }
                    });

            m_isGeneratingPower = true;
        }
    }

    public void stopGenerating()
    {
        if (m_audioTrack != null)
        {
            try
            {
                // Failures from stop or release on a track in the wrong state are ignored, so the
                // observer is still unregistered and the volume restored.
                m_audioTrack.stop();
                m_audioTrack.release();
            }
            catch (IllegalStateException e)
            {
            }
            m_audioTrack = null;

            // The observer is removed before the volume is restored; otherwise the restore would
            // fire onChange and push the volume back to maximum.
            m_context.getContentResolver().unregisterContentObserver(m_volumeObserver);
            m_volumeObserver = null;
            m_isGeneratingPower = false;
        }

        m_audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, m_currentVolume, 0);
    }

    private byte[] generateSound(double frequencyInHz, int durationInSeconds)
    {
        int numberOfSamples = durationInSeconds * AUDIO_SAMPLERATE;
        double[] samples = new double[numberOfSamples];
        byte[] generatedSound = new byte[2 * numberOfSamples];

        for (int i = 0; i < numberOfSamples; ++i)
        {
            // Dividing i by samples-per-cycle gives i times f/44100 cycles; at 10000 Hz one cycle
            // spans 4.41 samples.
            samples[i] = Math.sin(2 * Math.PI * i / (AUDIO_SAMPLERATE / frequencyInHz));
        }

        // 16-bit little-endian PCM
        int idx = 0;
        for (double sample : samples)
        {
            // Scaling by Short.MAX_VALUE maps the range -1 to 1 onto -32767 to 32767, and the low
            // byte is written before the high byte, two bytes per sample.
            final short val = (short) ((sample * Short.MAX_VALUE));
            generatedSound[idx++] = (byte) (val & 0x00ff);
            generatedSound[idx++] = (byte) ((val & 0xff00) >>> 8);
        }

        return generatedSound;
    }

    private void playSound(byte[] generatedSound, int loopCount,
            AudioTrack.OnPlaybackPositionUpdateListener listener)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            AudioFormat audioFormat = new AudioFormat.Builder()
                    .setEncoding(AUDIO_ENCODING)
                    .setSampleRate(AUDIO_SAMPLERATE)
                    .setChannelMask(AUDIO_CHANNEL)
                    .build();

            // The buffer size in bytes equals the data length, because in MODE_STATIC the whole
            // sound is written into the track before play.
            m_audioTrack = new AudioTrack(audioAttributes,
                    audioFormat,
                    generatedSound.length,
                    AudioTrack.MODE_STATIC,
                    AudioManager.AUDIO_SESSION_ID_GENERATE);
        }
        else
        {
            // Older platforms take the stream type and format values directly instead of attribute
            // and format builders.
            m_audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    AUDIO_SAMPLERATE,
                    AUDIO_CHANNEL,
                    AUDIO_ENCODING,
                    generatedSound.length,
                    AudioTrack.MODE_STATIC);
        }

        m_audioTrack.write(generatedSound, 0, generatedSound.length);
        // Positions are counted in frames, and a mono 16-bit frame is two bytes, so length / 4 is
        // half the samples: a 1-second tone of 88200 bytes loops over frames 0 to 22050, and the
        // marker fires at frame 22050.
        m_audioTrack.setLoopPoints(0, generatedSound.length / 4, loopCount);
        m_audioTrack.setNotificationMarkerPosition(generatedSound.length / 4);
        // length / 16 gives 5512 frames for a 1-second tone, about an eighth of a second between
        // periodic notifications.
        m_audioTrack.setPositionNotificationPeriod(generatedSound.length / 16);
        m_audioTrack.setPlaybackPositionUpdateListener(listener);
        m_audioTrack.play();
    }
}
