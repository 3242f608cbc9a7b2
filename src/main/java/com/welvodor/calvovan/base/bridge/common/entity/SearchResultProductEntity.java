/*
 * Holds one product hit in a search result: image, name, description, a new-item flag held as
 * text, and a list of tags.
 */
package com.welvodor.calvovan.base.bridge.common.entity;

import java.util.List;

/**
 * <b>Class description:</b><br>
 * 搜索——产品结果
 */
public class SearchResultProductEntity {

  private String id;

  private String imgUrl;
  private String name;
  private String desc;
  private String isNew;
  private List<TagEntity> tags;

  public SearchResultProductEntity() {
  }

  /**
   * Sets only the four display fields; id and isNew stay null until their setters run.
   */
  public SearchResultProductEntity(String imgUrl, String name, String desc,
      List<TagEntity> tags) {
    this.imgUrl = imgUrl;
    this.name = name;
    this.desc = desc;
    this.tags = tags;
  }

  /**
   * Replaces a null id with an empty string and stores it, so this getter never returns null. The
   * tags list is returned as given and may still be null.
   */
  public String getId() {
    if(this.id == null){
      this.id = "";
    }
    return id;
  }

  public String getDesc() {
    return desc;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public String getIsNew() {
    return isNew;
  }

  public String getName() {
    return name;
  }

  public List<TagEntity> getTags() {
    return tags;
  }

  public void setDesc(String desc) {
    this.desc = desc;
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

  public void setTags(List<TagEntity> tags) {
    this.tags = tags;
  }
}
