/*
 * Holds one process-wide stop flag in a single eagerly created instance; callers set it with
 * setFlagStop and read it with isFlagStop.
 */
package com.zenmelia.sgsb.activity.control;

public class CancelEvent {

    boolean flagStop;
    private static CancelEvent ourInstance = new CancelEvent();

    public static CancelEvent getInstance() {
        return ourInstance;
    }

    private CancelEvent() {
    }

    public boolean isFlagStop() {
        return flagStop;
    }

    public void setFlagStop(boolean flagStop) {
        this.flagStop = flagStop;
    }
}
