package com.welvodor.calvovan.base.bridge.detail.entity;

/**
 * One report reason: the type sent with the report, its name and whether it is the chosen one.
 */
public class ReportTypeEntity {
    private String type;
    private String name;
    private boolean selected;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
