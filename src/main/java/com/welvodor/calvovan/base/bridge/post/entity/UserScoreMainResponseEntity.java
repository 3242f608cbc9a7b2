package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * The points home: the user's watt coins, the gift shelf and the daily tasks.
 */
public class UserScoreMainResponseEntity {
    private int wattCoins;
    private String giftMoreUrl;
    private int isGiftOpen;
    private List<GiftEntity> giftList;
    private List<AllUserTaskItemRes.DatasDTO> taskList;

    public int getWattCoins() {
        return wattCoins;
    }

    public String getGiftMoreUrl() {
        return giftMoreUrl;
    }

    public int getIsGiftOpen() {
        return isGiftOpen;
    }

    public List<GiftEntity> getGiftList() {
        return giftList;
    }

    public List<AllUserTaskItemRes.DatasDTO> getTaskList() {
        return taskList;
    }
}
