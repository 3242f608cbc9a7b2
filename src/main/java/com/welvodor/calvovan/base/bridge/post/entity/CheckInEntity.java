package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * One day of the check-in calendar; mark is true once that day is checked in.
 */
public class CheckInEntity {
    private String title;
    private String rule;
    private boolean mark;

    public String getTitle() {
        return title;
    }

    public String getRule() {
        return rule;
    }

    public boolean getMark() {
        return mark;
    }
}
