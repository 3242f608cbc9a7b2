/*
 * Builds the item lists for the different share panels and sends a share to a chosen platform
 * through the share SDK. Every panel starts from the per-platform items made from SharePlatform.
 * Action items come after them, each marked either by a flag (copy link, download, feedback,
 * picture) or by post detail data. share() turns a ShareEntity into the SDK's ShareParams and
 * attaches the entity's callback before sharing. submitPolicy() forwards the stored privacy choice
 * to MobSDK.
 */
package com.welvodor.calvovan.external.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.mob.MobSDK;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.PolicyUtil;

import java.util.ArrayList;

import app.res.style.DrawableIds;
import app.res.style.StringIds;

/**
 * The share SDK's entry: one instance for the app. It builds the items of the share panels and hands a
 * share to the platform the user picked.
 */
public class ShareUtil {

    /**
     * Created eagerly when the class loads, so getInstance() always returns this same object.
     */
    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the user's privacy answer to the share SDK, at start and again when the user agrees.
     */
    public void submitPolicy() {
        // Passes whatever PolicyUtil reports at this moment, so a later change of the answer
        // reaches the SDK only through another call.
        MobSDK.submitPolicyGrantResult(PolicyUtil.isPolicyAgreed());
    }

    /**
     * 分享到指定平台
     *
     * @param platformName 平台名（SharePlatform.getName()）
     * @param shareEntity  分享内容
     */
    public void share(String platformName, ShareEntity shareEntity) {
        // platformName is a SharePlatform name such as "Wechat"; that string alone picks the SDK
        // platform.
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(shareEntity.getShareType());
        params.setTitle(shareEntity.getTitle());
        params.setText(shareEntity.getText());
        params.setUrl(shareEntity.getUrl());
        params.setImageUrl(shareEntity.getImageUrl());
        // The image path is set only when the entity holds image data, and it comes from
        // getSaveImageUri() rather than from the data itself.
        if (shareEntity.getImageData() != null) {
            params.setImagePath(shareEntity.getSaveImageUri());
        }
        // The listener is attached before share() so the callback is in place for this share's
        // result.
        platform.setPlatformActionListener(shareEntity.getCallback());
        platform.share(params);
    }

    /**
     * 各社交平台
     */
    private ArrayList<ShareDialogEntity> getPlatformList() {
        // One item per SharePlatform constant, in declaration order, so a new constant shows up in
        // every panel built on this list.
        ArrayList<ShareDialogEntity> list = new ArrayList<>();
        for (SharePlatform platform : SharePlatform.values()) {
            ShareDialogEntity entity = new ShareDialogEntity();
            entity.setSharePlatform(platform);
            entity.setDrawableResId(platform.getDrawableResId());
            entity.setTextResId(platform.getTextResId());
            list.add(entity);
        }
        return list;
    }

    /**
     * Items from here carry only an icon and a label; the caller adds the flag or post data that
     * sets them apart from the platform items.
     */
    private ShareDialogEntity item(int drawableResId, int textResId) {
        ShareDialogEntity entity = new ShareDialogEntity();
        entity.setDrawableResId(drawableResId);
        entity.setTextResId(textResId);
        return entity;
    }

    private ShareDialogEntity copyUrlItem() {
        ShareDialogEntity entity = item(R.drawable.share_copy_url, R.string.share_copy_url);
        entity.setCopyUrlItem(true);
        return entity;
    }

    private ShareDialogEntity downloadItem() {
        ShareDialogEntity entity = item(R.drawable.share_ic_download, R.string.share_download);
        entity.setDownloadItem(true);
        return entity;
    }

    private ShareDialogEntity feedbackItem() {
        ShareDialogEntity entity = item(R.drawable.share_feedback, R.string.share_feedback);
        entity.setFeedbackItem(true);
        return entity;
    }

    /**
     * 默认分享面板：各平台及复制链接
     */
    public ArrayList<ShareDialogEntity> getShareDialogList() {
        // With the five platforms this gives six items, with copy link last.
        ArrayList<ShareDialogEntity> list = getPlatformList();
        list.add(copyUrlItem());
        return list;
    }

    /**
     * 图片分享面板：默认面板及分享图片
     */
    public ArrayList<ShareDialogEntity> getSharePicDialogList() {
        // Seven items: the default six, then the picture item.
        ArrayList<ShareDialogEntity> list = getShareDialogList();
        ShareDialogEntity entity = item(R.drawable.share_ic_pic, R.string.share_pic);
        entity.setPickShare(true);
        list.add(entity);
        return list;
    }

    /**
     * 码图分享面板：各平台，可下载时加保存图片
     */
    public ArrayList<ShareDialogEntity> getShareCodePicDialogList(boolean canDownload) {
        // No copy-link item here: five items, or six with download.
        ArrayList<ShareDialogEntity> list = getPlatformList();
        if (canDownload) {
            list.add(downloadItem());
        }
        return list;
    }

    /**
     * 视频分享面板：默认面板，可下载时加下载，有反馈信息时加反馈
     */
    public ArrayList<ShareDialogEntity> getShareVideoDialogList(boolean canDownload, FeedbackEntity feedbackEntity) {
        // Up to eight items in this order: five platforms, copy link, download, feedback.
        // feedbackEntity is only tested for null and is not stored on any item.
        ArrayList<ShareDialogEntity> list = getShareDialogList();
        if (canDownload) {
            list.add(downloadItem());
        }
        if (feedbackEntity != null) {
            list.add(feedbackItem());
        }
        return list;
    }

    /**
     * 反馈分享面板：默认面板及反馈
     */
    public ArrayList<ShareDialogEntity> getShareFeedbackDialogList() {
        ArrayList<ShareDialogEntity> list = getShareDialogList();
        list.add(feedbackItem());
        return list;
    }

    /**
     * 帖子详情分享面板：默认面板及帖子操作项。layoutType 1 圈主（置顶、加精、删除），2 作者（删除），
     * 3 他人的帖子（不推荐、屏蔽帖子、举报），4 他人（屏蔽用户、举报）
     */
    public ArrayList<ShareDialogEntity> getPostDetailShareList(int layoutType, PostDetailInfo postDetailInfo) {
        // Example: layoutType 1 appends three actions, 2 appends one, 3 appends three and 4
        // appends two. Any other value appends none and returns just the default six items.
        ArrayList<ShareDialogEntity> list = getShareDialogList();
        ArrayList<ShareDialogEntity> actions = new ArrayList<>();
        switch (layoutType) {
            case 1:
                actions.add(item(DrawableIds.circle_manager_top, StringIds.share_post_top));
                actions.add(item(DrawableIds.circle_manager_jing, StringIds.share_post_best));
                actions.add(item(DrawableIds.circle_manager_delete, StringIds.share_post_delete));
                break;
            case 2:
                actions.add(item(DrawableIds.circle_manager_delete, StringIds.share_post_delete));
                break;
            case 3:
                actions.add(item(DrawableIds.not_reco, StringIds.share_post_not_recommended));
                actions.add(item(DrawableIds.block_post, StringIds.share_post_block_post));
                actions.add(item(DrawableIds.report, StringIds.share_post_report));
                break;
            case 4:
                actions.add(item(DrawableIds.block_user, StringIds.share_post_block_user));
                actions.add(item(DrawableIds.report, StringIds.share_post_report));
                break;
            default:
                break;
        }
        // Only the action items get the layout type, post info and hasDiss; the default items
        // carry none of these.
        for (ShareDialogEntity action : actions) {
            action.setLayoutType(layoutType);
            action.setPostDetailInfo(postDetailInfo);
            // hasDiss is false whenever postDetailInfo is null; otherwise BooleanUtils.isTrue
            // decides from getHasDiss().
            action.setHasDiss(postDetailInfo != null && BooleanUtils.isTrue(postDetailInfo.getHasDiss()));
        }
        // Actions go after the copy-link item.
        list.addAll(actions);
        return list;
    }
}
