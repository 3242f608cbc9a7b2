package com.welvodor.calvovan.base.bridge.event;

/**
 * A post or document was shared: its id and, when known, its new share count.
 */
public class ShareEvent {
    private String id;
    private long count;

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
}
