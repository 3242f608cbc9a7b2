/*
 * Plain holder for one document or file hit in a search result. Every field is a String with no
 * default, so each getter returns null until its setter runs. The size is stored as text, not a
 * number, and the file-size accessors keep the filSize spelling.
 */
package com.welvodor.calvovan.base.bridge.common.entity;

/**
 * <b>Class description:</b><br>
 * 搜索——资料文件结果
 */
public class SearchResultMeansEntity {
  private String filSize;
  private String fileMd5;
  private String fileSuffix;
  private String fileUrl;
  private String fileVersion;
  private String id;
  private String name;

  public String getFilSize() {
    return filSize;
  }

  public String getFileMd5() {
    return fileMd5;
  }

  public String getFileSuffix() {
    return fileSuffix;
  }

  public String getFileUrl() {
    return fileUrl;
  }

  public String getFileVersion() {
    return fileVersion;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setFilSize(String filSize) {
    this.filSize = filSize;
  }

  public void setFileMd5(String fileMd5) {
    this.fileMd5 = fileMd5;
  }

  public void setFileSuffix(String fileSuffix) {
    this.fileSuffix = fileSuffix;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }

  public void setFileVersion(String fileVersion) {
    this.fileVersion = fileVersion;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }
}
