/*
 * A row of the instructions detail list, holding either a title or a file's id, classification,
 * tag, version, suffix, description and URL. The list asks for the row kind through getItemType,
 * which reads the type code that only setType(int) can set; the codes 0 and 1 match
 * ITEM_TYPE_TITLE and ITEM_TYPE_CONTENT in DetailConstant.
 */
package com.welvodor.calvovan.base.bridge.detail.entity;

import com.welvodor.calvovan.base.utils.BooleanUtils;

import app.list.ItemTypeProvider;

/**
 * 说明书详情列表实体类
 */
public class DetailInstructionsFileEntity implements ItemTypeProvider {
    private String id;
    private String title;
    //分类id
    private String classificationId;
    //0：标题 1：文件
    private String type;
    private String tagId;
    //文件版本
    private String fileVersion;
    //文件后缀
    private String fileSuffix;
    //文件描述
    private String desc;
    //文件地址
    private String fileUrl;

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public void setFileVersion(String fileVersion) {
        this.fileVersion = fileVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the int as its decimal text, so setType(1) leaves type as "1" and setType(-1) leaves
     * "-1"; there is no getter for this text, and only getItemType reads it back.
     */
    public void setType(int type) {
        this.type = "" + type;
    }

    @Override
    public int getItemType() {
        // Turns the stored text back into an int through BooleanUtils.toInt; if setType was never
        // called, the field is still null and that null is what gets passed.
        return BooleanUtils.toInt(type);
    }
}
