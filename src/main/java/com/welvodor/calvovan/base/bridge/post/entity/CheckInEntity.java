package com.welvodor.calvovan.base.bridge.post.entity;

import java.io.Serializable;

/**
 * One day of the check-in calendar; mark is true once that day is checked in.
 */
public class CheckInEntity implements Serializable {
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
