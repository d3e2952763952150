package com.callefen.sdk.internal;

import androidx.annotation.Nullable;

import com.callefen.sdk.ErrorState;
import com.callefen.sdk.RegularTestResult;

/**
 * Events of a regular test, in the order the device goes through them.
 */
public interface NARegularTestInterface {
    void measurementWaiting();

    void measurementDidStart();

    void didReceiveFlow(float flow);

    void measurementProcessing();

    void measurementDidEnd(RegularTestResult regularTestResult);

    void onError(ErrorState errorState, @Nullable String message);
}
