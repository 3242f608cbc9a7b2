/*
 * Carries daily check-in dialog data: a title, tips text, a coin total and the list of per-day
 * entries.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取每日签到信息
 */
public class CheckInDialogEntity implements Serializable {

    private String tips;
    private String title;
    private int wattCoins;
    /**
     * Java serialization writes this list's elements too, so each CheckInEntity stored here must
     * be serializable or writing fails.
     */
    private List<CheckInEntity> list;

    public List<CheckInEntity> getList() {
        return list;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public int getWattCoins() {
        return wattCoins;
    }

    public void setList(List<CheckInEntity> list) {
        this.list = list;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWattCoins(int wattCoins) {
        this.wattCoins = wattCoins;
    }
}
