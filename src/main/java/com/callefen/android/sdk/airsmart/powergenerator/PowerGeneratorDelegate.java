package com.callefen.android.sdk.airsmart.powergenerator;

/**
 * Interface definition for callbacks to be invoked by a {@link PowerGenerator}.
 */
public interface PowerGeneratorDelegate
{
    /**
     * Invoked on error.
     *
     * @param error the Error
     */
    void onPowerGenerationError(Error error);
}
