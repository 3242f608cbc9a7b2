/*
 * Holds two independent flags, focus and mutual. Nothing here links them, and both are false until
 * set.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 关注 返回信息
 */
public class FocusResponseEntity {

    private boolean focus;
    private boolean mutual;

    public boolean isFocus() {
        return focus;
    }

    public boolean isMutual() {
        return mutual;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setMutual(boolean mutual) {
        this.mutual = mutual;
    }
}
