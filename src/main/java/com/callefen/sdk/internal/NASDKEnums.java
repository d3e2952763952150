package com.callefen.sdk.internal;

/**
 * Enums shared by the device layer.
 */
public final class NASDKEnums {

    private NASDKEnums() {
    }

    /**
     * Process state of the device firmware, sent as one signed byte on the state characteristic.
     */
    public enum FirmwareState {
        PROCESS_IDLE(0),
        PROCESS_SAMPLE(1),
        PROCESS_START(2),
        PROCESS_FINISH(3),
        PROCESS_INHALE_SAMPLE(4),
        PROCESS_INHALE(5),
        PROCESS_FINISH_FULL_LOOP(6),
        PROCESS_SEND_PROPER_FLOW(7);

        private final int value;

        FirmwareState(int value) {
            this.value = value;
        }

        /**
         * Never returns null: a value the firmware does not define reads as PROCESS_IDLE.
         */
        public static FirmwareState fromInt(int value) {
            for (FirmwareState state : FirmwareState.values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return PROCESS_IDLE;
        }
    }

    public enum SpirometryTestType {
        FREE_BLOW,
        REGULAR_TEST,
        FULL_LOOP_TEST
    }
}
