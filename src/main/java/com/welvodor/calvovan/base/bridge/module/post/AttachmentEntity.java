/*
 * Describes one attachment row for a multi-type list adapter; getItemType returns 0, so every
 * attachment shares one view type. Only url, downloadNum and isPay have setters, so a screen can
 * update the link, the download count and the paid state in place while the other fields stay as
 * first filled.
 */
package com.welvodor.calvovan.base.bridge.module.post;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 帖子/评论附件。isPay 为 1 表示已支付；is_download 为 "0" 表示不允许预览和下载。
 */
public class AttachmentEntity implements MultiItemEntity {
    private String id;
    private String postId;
    private String name;
    private String url;
    private String type;
    private String fileSize;
    /**
     * Held as a string, so raising the count after a download needs a parse and then
     * setDownloadNum.
     */
    private String downloadNum;
    private double wattCoin;
    private int isPay;
    private String is_download;

    public String getId() {
        return id;
    }

    public String getPostId() {
        return postId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(String downloadNum) {
        this.downloadNum = downloadNum;
    }

    public double getWattCoin() {
        return wattCoin;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getIs_download() {
        return is_download;
    }

    /**
     * One layout for every attachment.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
