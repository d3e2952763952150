package com.callefen.sdk;

/**
 * One step of a firmware update: its state and, while uploading, the percent done.
 */
public class FirmwareUpdate {

    public enum State {
        UPLOADING,
        COMPLETED,
        FAILED
    }

    private final State state;
    private final int percent;

    public FirmwareUpdate(State state, int percent) {
        this.state = state;
        this.percent = percent;
    }

    public State getState() {
        return state;
    }

    public int getPercent() {
        return percent;
    }
}
