/*
 * Describes one entry of the share grid: either a SharePlatform target or a special action marked
 * by the download, copy-url or feedback flag, plus the icon and label resources that
 * ShareDialogAdapter draws. ShareDialog dispatches a click by checking the platform first and the
 * copy-url flag second, and it uses the download flag to drop that entry when downloading is not
 * allowed.
 */
package com.welvodor.calvovan.external.share;

import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo;

public class ShareDialogEntity {
    /**
     * Null for action entries. When it is non-null, a click goes to the platform share even if a
     * flag is also set.
     */
    private SharePlatform sharePlatform;

    private PostDetailInfo postDetailInfo;

    private int drawableResId;

    private int textResId;

    /**
     * The boxed flags start as false rather than null, so unboxing them when they are read in
     * ShareDialog does not see null unless a setter passes one.
     */
    private Boolean pickShare = false;

    /**
     * ShareDialog removes only the first entry with this flag set.
     */
    private Boolean downloadItem = false;
    private Boolean copyUrlItem = false;
    private Boolean feedbackItem = false;

    private boolean hasDiss;
    private int layoutType;

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public PostDetailInfo getPostDetailInfo() {
        return postDetailInfo;
    }

    public SharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public int getTextResId() {
        return textResId;
    }

    public Boolean isCopyUrlItem() {
        return copyUrlItem;
    }

    public Boolean isDownloadItem() {
        return downloadItem;
    }

    public Boolean isFeedbackItem() {
        return feedbackItem;
    }

    public boolean isHasDiss() {
        return hasDiss;
    }

    public Boolean isPickShare() {
        return pickShare;
    }

    public void setCopyUrlItem(Boolean copyUrlItem) {
        this.copyUrlItem = copyUrlItem;
    }

    public void setDownloadItem(Boolean downloadItem) {
        this.downloadItem = downloadItem;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public void setFeedbackItem(Boolean feedbackItem) {
        this.feedbackItem = feedbackItem;
    }

    public void setHasDiss(boolean hasDiss) {
        this.hasDiss = hasDiss;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setPickShare(Boolean pickShare) {
        this.pickShare = pickShare;
    }

    public void setPostDetailInfo(PostDetailInfo postDetailInfo) {
        this.postDetailInfo = postDetailInfo;
    }

    public void setSharePlatform(SharePlatform sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }
}
