/*
 * Describes one task with its reward amounts, display texts, ordering key, and completion and
 * visibility flags, all as plain mutable fields. It carries the same sixteen fields as
 * AllUserTaskItemRes.DatasDTO. It is also the element type of the task lists in AllUserTaskEntity
 * and UserScoreEntity.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

public class UserTaskEntity {

    private String id;
    private int type;
    private String typeName;
    private String name;
    private String remark;
    /**
     * wattCoins and growthValue are separate int rewards stored as given; no setter checks their
     * sign or range.
     */
    private int wattCoins;
    private int growthValue;
    private String icon;
    /**
     * seq is only stored; ordering by it is up to whoever holds the list.
     */
    private int seq;
    private String tips;
    private String adTxt;
    /**
     * Both button texts are kept; this class does not pick between them.
     */
    private String buttonUsableText;
    private String buttonUnusableText;
    private boolean isCompleted;
    /**
     * pageType is an int whose values are not defined in this class.
     */
    private int pageType;
    private boolean isShow;

    public String getAdTxt() {
        return adTxt;
    }

    public String getButtonUnusableText() {
        return buttonUnusableText;
    }

    public String getButtonUsableText() {
        return buttonUsableText;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPageType() {
        return pageType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeq() {
        return seq;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getWattCoins() {
        return wattCoins;
    }

    /**
     * The accessors isCompleted/setCompleted map to the bean property completed, while the field
     * is named isCompleted.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * isShow/setShow give the bean property show, unlike DatasDTO, whose isIsShow/setIsShow give
     * isShow.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setAdTxt(String adTxt) {
        this.adTxt = adTxt;
    }

    public void setButtonUnusableText(String buttonUnusableText) {
        this.buttonUnusableText = buttonUnusableText;
    }

    public void setButtonUsableText(String buttonUsableText) {
        this.buttonUsableText = buttonUsableText;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWattCoins(int wattCoins) {
        this.wattCoins = wattCoins;
    }
}
