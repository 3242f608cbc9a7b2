/*
 * Immutable event carrying one description string, which is set at construction and read only
 * through a getter.
 */
package com.welvodor.calvovan.base.bridge.event.message;

/**
 * @Description: 圈子简介变动
 */
public class UpdateCircleDescEvent {
    private String desc;
    public UpdateCircleDescEvent(String desc){
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }
}
