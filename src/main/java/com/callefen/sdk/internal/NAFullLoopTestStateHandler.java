/*
 * Turns each firmware state transition of a full-loop test into calls on the peripheral's
 * full-loop listener, choosing by the old state first and the new state second. Pairs that are not
 * listed are ignored. Falling back to idle or sampling before the inhale phase clears the
 * peripheral's sample lists and reports waiting again. Leaving PROCESS_SEND_PROPER_FLOW builds the
 * final result and either delivers it or reports INVALID_TEST. It is called before the peripheral
 * stores the new state.
 */
package com.callefen.sdk.internal;

import com.callefen.sdk.ErrorState;
import com.callefen.sdk.FullLoopTestResult;

public class NAFullLoopTestStateHandler {

    public void handleState(BlePeripheral blePeripheral, NASDKEnums.FirmwareState oldState, NASDKEnums.FirmwareState newState) {
        // Read once per call; every branch that fires calls it without a null check.
        NAFullLoopTestInterface fullLoopTestInterface = blePeripheral.fullLoopTestInterface;
        switch(oldState) {
            // Before a measurement starts, returning to idle or sampling discards the stored
            // samples and reports waiting again.
            case PROCESS_IDLE:
            case PROCESS_SAMPLE:
                switch (newState) {
                    case PROCESS_IDLE:
                    case PROCESS_SAMPLE:
                        blePeripheral.clearArrays();
                        fullLoopTestInterface.measurementWaiting();
                        break;
                    case PROCESS_START:
                        fullLoopTestInterface.measurementDidStart();
                        break;
                }
                break;
            case PROCESS_START:
                // From a started exhale the firmware may move to the inhale wait, abort back to
                // idle or sampling, or finish directly to processing.
                switch (newState) {
                    case PROCESS_INHALE_SAMPLE:
                        fullLoopTestInterface.measurementInhaleWaiting();
                        break;
                    case PROCESS_IDLE:
                    case PROCESS_SAMPLE:
                        blePeripheral.clearArrays();
                        fullLoopTestInterface.measurementWaiting();
                        break;
                    case PROCESS_FINISH:
                        fullLoopTestInterface.measurementProcessing();
                        break;
                }
                break;
            case PROCESS_INHALE_SAMPLE:
                // Only PROCESS_SAMPLE clears and restarts from here; PROCESS_IDLE from this state
                // is ignored.
                switch (newState) {
                    case PROCESS_INHALE:
                        fullLoopTestInterface.measurementInhaleStarted();
                        break;
                    case PROCESS_SAMPLE:
                        blePeripheral.clearArrays();
                        fullLoopTestInterface.measurementWaiting();
                        break;
                }
                break;
            case PROCESS_INHALE:
                switch (newState) {
                    case PROCESS_FINISH_FULL_LOOP:
                        fullLoopTestInterface.measurementProcessing();
                        break;
                    // Falling back to sampling during the inhale returns to the inhale wait
                    // without clearing, so the exhale samples are kept.
                    case PROCESS_SAMPLE:
                        fullLoopTestInterface.measurementInhaleWaiting();
                        break;
                }
                break;
            case PROCESS_SEND_PROPER_FLOW:
                switch (newState) {
                    case PROCESS_IDLE:
                    case PROCESS_SAMPLE:
                        // Leaving PROCESS_SEND_PROPER_FLOW means the processed samples are
                        // complete, so the result is built and either delivered or reported as
                        // INVALID_TEST with a null second argument.
                        FullLoopTestResult finalResult = blePeripheral.getFinalFullLoopSpirometryResult();
                        if (finalResult.isValid()) {
                            fullLoopTestInterface.measurementDidEnd(finalResult);
                        } else {
                            fullLoopTestInterface.onError(ErrorState.INVALID_TEST, null);
                        }
                        break;
                }
                break;
            // Any other old state, such as PROCESS_FINISH, triggers no callback.
            default:
                break;
        }
    }
}
