/*
 * An event with one flag, posted with true on EventBus by the rotate and scale screens after they
 * save the design list.
 */
package com.zenmelia.sgsb.activity.control;

public class ReSetDesignsEevent {
    boolean isNeedReset;

    public ReSetDesignsEevent(boolean isNeedReset) {
        this.isNeedReset = isNeedReset;
    }

    public boolean isNeedReset() {
        return isNeedReset;
    }

    public void setNeedReset(boolean needReset) {
        isNeedReset = needReset;
    }
}
