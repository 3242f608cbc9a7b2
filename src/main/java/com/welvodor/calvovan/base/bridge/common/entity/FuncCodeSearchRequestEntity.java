/*
 * Carries the paging and filter fields for a search request; CommonModel passes one object of this
 * type as the request to four calls: fault items, faults, function-code items and function codes.
 * Paging values are sent as set, with 0 when never set.
 */
package com.welvodor.calvovan.base.bridge.common.entity;

public class FuncCodeSearchRequestEntity {
  private int pageNum;
  private int pageSize;
  private String productNo;
  private String searchKey;
  private String series;

  public int getPageNum() {
    return pageNum;
  }

  public int getPageSize() {
    return pageSize;
  }

  public String getProductNo() {
    return productNo;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public String getSeries() {
    return series;
  }

  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setProductNo(String productNo) {
    this.productNo = productNo;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  public void setSeries(String series) {
    this.series = series;
  }
}
