/*
 * Serializable bean holding four int order counters. Each starts at 0 until set, and the setters
 * accept any value, negatives included.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class WaitDealOrderCount implements Serializable {
    private int waitPayCount;
    private int waitFahuoCount;
    private int waitShouhuoCount;
    private int waitPingjiaCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitFahuoCount() {
        return waitFahuoCount;
    }

    public void setWaitFahuoCount(int waitFahuoCount) {
        this.waitFahuoCount = waitFahuoCount;
    }

    public int getWaitShouhuoCount() {
        return waitShouhuoCount;
    }

    public void setWaitShouhuoCount(int waitShouhuoCount) {
        this.waitShouhuoCount = waitShouhuoCount;
    }

    public int getWaitPingjiaCount() {
        return waitPingjiaCount;
    }

    public void setWaitPingjiaCount(int waitPingjiaCount) {
        this.waitPingjiaCount = waitPingjiaCount;
    }
}
