package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 每日签到 一天的签到项：标题、奖励规则、是否已签
 */
public class CheckInEntity {
    private boolean mark;
    private String rule;
    private String title;

    public boolean getMark() {
        return mark;
    }

    public String getRule() {
        return rule;
    }

    public String getTitle() {
        return title;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
