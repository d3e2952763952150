package com.callefen.sdk.internal;

import androidx.annotation.Nullable;

import com.callefen.sdk.ErrorState;
import com.callefen.sdk.FullLoopTestResult;

/**
 * Events of a full loop test: the regular test events plus the inhale phase.
 */
public interface NAFullLoopTestInterface {
    void measurementWaiting();

    void measurementDidStart();

    void measurementInhaleWaiting();

    void measurementInhaleStarted();

    void didReceiveFlow(float flow);

    void measurementProcessing();

    void measurementDidEnd(FullLoopTestResult fullLoopTestResult);

    void onError(ErrorState errorState, @Nullable String message);
}
