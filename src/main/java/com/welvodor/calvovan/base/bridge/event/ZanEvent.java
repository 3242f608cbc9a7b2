/*
 * Extends ListStatusEvent with a count and a boolean flag, so one object carries the post id, list
 * position, new count and flag state.
 */
package com.welvodor.calvovan.base.bridge.event;

/**
 * @Description: 　更改点赞数量
 */
public class ZanEvent extends ListStatusEvent {
    private long count;
    private boolean isZan;

    public long getCount() {
        return count;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}
