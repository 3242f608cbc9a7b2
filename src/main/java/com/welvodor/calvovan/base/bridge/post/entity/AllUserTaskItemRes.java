/*
 * Describes one task group and its tasks as plain mutable fields, with the nested DatasDTO holding
 * each task. The outer id, type and typeName label the group, and datas carries the entries in
 * list order. Nothing here sorts, filters or validates them. Unset reference fields stay null,
 * numbers zero and flags false.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

public class AllUserTaskItemRes {

    private String id;
    private int type;
    private String typeName;
    /**
     * The setter keeps the caller's list without copying it, so later changes to that list show
     * through here; null until set.
     */
    private List<DatasDTO> datas;

    public List<DatasDTO> getDatas() {
        return datas;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDatas(List<DatasDTO> datas) {
        this.datas = datas;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Has the same sixteen field names and types as UserTaskEntity, so a change to one task shape
     * needs the matching change here to keep the two aligned.
     */
    public static class DatasDTO {

        private String id;
        private int type;
        private String typeName;
        private String name;
        private String remark;
        private int wattCoins;
        private int growthValue;
        private String icon;
        /**
         * Carried as given; nothing in this class orders entries by it.
         */
        private int seq;
        private String tips;
        /**
         * Both button labels are stored side by side; choosing which one to show is left to the
         * caller.
         */
        private String buttonUsableText;
        private String buttonUnusableText;
        private boolean isCompleted;
        private int pageType;
        private boolean isShow;
        private String adTxt;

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

        public boolean isCompleted() {
            return isCompleted;
        }

        /**
         * By JavaBeans naming, this isIsShow/setIsShow pair exposes the property isShow, whereas
         * UserTaskEntity's isShow/setShow pair exposes show. Tools that map by property name
         * therefore treat the two differently.
         */
        public boolean isIsShow() {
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

        /**
         * The accessors follow the boolean bean pattern isCompleted/setCompleted, so the bean
         * property is completed while the field is isCompleted.
         */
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

        public void setIsShow(boolean show) {
            isShow = show;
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
}
