package com.callefen.sdk.internal.capability;

import com.callefen.sdk.NuvoLog;

/**
 * Counts received messages and logs the rate on stop. The first message after a reset or stop
 * starts the clock.
 */
class MessageThroughput {
    long messages = 0;
    long startTime;
    long stopTime;

    void reset() {
        messages = 0;
        startTime = 0;
        stopTime = 0;
    }

    void received() {
        if (this.messages == 0) start();
        this.messages++;
    }

    void start() {
        startTime = System.currentTimeMillis();
        stopTime = 0;
        messages = 0;
    }

    void stop() {
        stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        // Elapsed time is kept in fractional seconds. With zero elapsed time the float division
        // gives Infinity, or NaN with no messages, instead of throwing.
        NuvoLog.d("Received %s messages in %s seconds, messages / second %s",
                messages,
                (elapsedTime / 1000f),
                (float) messages / (elapsedTime / 1000f));

    }
}
