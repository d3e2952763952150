/*
 * Turns a change in the firmware process state into one call on the peripheral's regular-test
 * listener. A return to idle or sampling clears the peripheral's arrays and reports waiting. Going
 * from idle or sampling to start reports the start, and going from start to finish reports
 * processing. Leaving the proper-flow send state fetches the final result and reports either the
 * result or an invalid-test error. Any other pair of states does nothing.
 */
package com.callefen.sdk.internal;

import com.callefen.sdk.ErrorState;
import com.callefen.sdk.RegularTestResult;

class NARegularTestStateHandler {

    public void handleState(BlePeripheral rootImpl, NASDKEnums.FirmwareState previousState, NASDKEnums.FirmwareState newState) {

        NARegularTestInterface regularTestInterface = rootImpl.regularTestInterface;

        switch (previousState) {
            case PROCESS_IDLE:
            case PROCESS_SAMPLE:
                switch (newState) {
                    case PROCESS_IDLE:
                    case PROCESS_SAMPLE:
                        rootImpl.clearArrays();
                        regularTestInterface.measurementWaiting();
                        break;
                    case PROCESS_START:
                        regularTestInterface.measurementDidStart();
                        break;
                }
                break;
            case PROCESS_START:
                switch (newState) {
                    case PROCESS_IDLE:
                    case PROCESS_SAMPLE:
                        rootImpl.clearArrays();
                        regularTestInterface.measurementWaiting();
                        break;
                    case PROCESS_FINISH:
                        regularTestInterface.measurementProcessing();
                        break;
                }
                break;
            case PROCESS_SEND_PROPER_FLOW:
                switch (newState) {
                    case PROCESS_IDLE:
                    case PROCESS_SAMPLE:
                        // The outcome depends only on isValid(): a valid result goes to
                        // measurementDidEnd, and anything else raises INVALID_TEST with no
                        // message.
                        RegularTestResult result = rootImpl.getFinalSpirometryResult();
                        if (result.isValid()) {
                            regularTestInterface.measurementDidEnd(result);
                        } else {
                            regularTestInterface.onError(ErrorState.INVALID_TEST, null);
                        }
                        break;
                }
                break;
        }
    }
}
