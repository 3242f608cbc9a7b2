/*
 * Single row model for a multi-type home list. getItemType, which MultiItemEntity requires,
 * returns the type field, and that value decides which kind of row the bean is. Only the fields
 * that belong to that kind are filled: the title for notice rows, the new and hot lists for news,
 * id, name, image URL, description and isNew for grid cells, and the recommend entity and tags for
 * plan rows. Every other field stays null, so code that reads a field must first check the type.
 */
package com.welvodor.calvovan.base.bridge.home.entity;

import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *  响应式首页的实体
 */
public class HomeTabItemBean implements MultiItemEntity {
    private int type;//列表项类型，取值见 HomeConstant.HomeTabFraAdapter
    private String title;//公告title
    private List<HomeTabNewItemBean> newItemBeans;//最新的公告
    private List<HomeTabNewItemBean> hotItemBeans;//热门的公告
    private String id;//六宫格item id
    private String name;//六宫格item 标题
    private String imgUrl;//六宫格item Icon图片地址
    private String desc;//六宫格item 描述信息
    private String isNew;//是否显示new
    private RecommendEntity recommendEntity;//视频/方案item
    private List<TagEntity> tags;

    /**
     * Defaults to type 3, which is ITEM_TYPE_RECOMMEND in HomeConstant, so a bean built with no
     * arguments is a six-grid cell; its grid fields stay null until the setters are called.
     */
    public HomeTabItemBean(){
        this.type = 3;
    }

    /**
     * For rows defined only by a type and a title; the lists, grid fields, recommend entity and
     * tags all remain null.
     */
    public HomeTabItemBean(int type,String title){
        this.type = type;
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public List<HomeTabNewItemBean> getHotItemBeans() {
        return hotItemBeans;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsNew() {
        return isNew;
    }

    /**
     * Returns the same value as getType, so calling setType also changes which kind of row this
     * bean is treated as.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<HomeTabNewItemBean> getNewItemBeans() {
        return newItemBeans;
    }

    public RecommendEntity getRecommendEntity() {
        return recommendEntity;
    }

    public List<TagEntity> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHotItemBeans(List<HomeTabNewItemBean> hotItemBeans) {
        this.hotItemBeans = hotItemBeans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewItemBeans(List<HomeTabNewItemBean> newItemBeans) {
        this.newItemBeans = newItemBeans;
    }

    public void setRecommendEntity(RecommendEntity recommendEntity) {
        this.recommendEntity = recommendEntity;
    }

    public void setTags(List<TagEntity> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
