/*
 * Event with no data; its empty public constructor is its only member.
 */
package com.welvodor.calvovan.base.bridge.event;

/**
 * @Description: 　刷新关注列表
 */
public class RefreshFocusCircleEvent {
    public RefreshFocusCircleEvent(){

    }
}
