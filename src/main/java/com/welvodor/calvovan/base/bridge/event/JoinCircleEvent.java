/*
 * Standalone event holding a list position and a join flag; it does not extend ListStatusEvent, so
 * it carries no post id.
 */
package com.welvodor.calvovan.base.bridge.event;

public class JoinCircleEvent {
    private int position;
    private boolean isJoin;
    public int getPosition() {
        return position;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
