/*
 * Bundles a user's coin total, gift settings, and gift and task lists in plain mutable fields.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

public class UserScoreEntity {
    private int wattCoins;
    private String giftMoreUrl;
    /**
     * An int flag rather than a boolean; the values that mean open are not defined here, and it
     * reads 0 when unset.
     */
    private int isGiftOpen;
    private List<GiftEntity> giftList;
    /**
     * The lists are held by reference and are null until set, so check them before iterating.
     */
    private List<UserTaskEntity> taskList;

    public List<GiftEntity> getGiftList() {
        return giftList;
    }

    public String getGiftMoreUrl() {
        return giftMoreUrl;
    }

    public int getIsGiftOpen() {
        return isGiftOpen;
    }

    public List<UserTaskEntity> getTaskList() {
        return taskList;
    }

    public int getWattCoins() {
        return wattCoins;
    }

    public void setGiftList(List<GiftEntity> giftList) {
        this.giftList = giftList;
    }

    public void setGiftMoreUrl(String giftMoreUrl) {
        this.giftMoreUrl = giftMoreUrl;
    }

    public void setIsGiftOpen(int isGiftOpen) {
        this.isGiftOpen = isGiftOpen;
    }

    public void setTaskList(List<UserTaskEntity> taskList) {
        this.taskList = taskList;
    }

    public void setWattCoins(int wattCoins) {
        this.wattCoins = wattCoins;
    }
}
