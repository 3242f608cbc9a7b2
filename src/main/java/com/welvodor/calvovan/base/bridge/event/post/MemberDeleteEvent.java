/*
 * Event with no data; its empty public constructor is its only member.
 */
package com.welvodor.calvovan.base.bridge.event.post;

/**
 * @Description: 　删除圈子成员
 */
public class MemberDeleteEvent {
    public MemberDeleteEvent(){

    }
}
