package com.welvodor.calvovan.base.bridge.event;

/**
 * A document was liked or unliked: its id, the new like count and the new like state.
 */
public class DocZanEvent {
    private String id;
    private long count;
    private boolean isZan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}
