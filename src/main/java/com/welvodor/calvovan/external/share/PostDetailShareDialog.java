/*
 * Post-detail "more" dialog that uses a fixed dialog style and fills its entries from ShareUtil,
 * chosen by the layout type and post passed in.
 */
package com.welvodor.calvovan.external.share;

import android.content.Context;

import androidx.annotation.NonNull;

import app.res.style.StyleIds;

import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo;

import java.util.ArrayList;

/**
 * 描述：帖子详情的更多弹窗
 */
public class PostDetailShareDialog extends BasePostDetailShareDialog {

    /**
     * 帖子详情的更多弹窗
     *
     * @param context：Context
     * @param layoutType：int
     * @param mPostDetailInfo: PostDetailInfo
     */
    public PostDetailShareDialog(@NonNull Context context, int layoutType, PostDetailInfo mPostDetailInfo) {
        super(context, StyleIds.ResourceSelectClassificationDialog, layoutType, mPostDetailInfo);
    }

    @Override
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList() {
        // layoutType and postDetailInfo come from the superclass constructor, so they are already
        // set when this is called.
        return ShareUtil.getInstance().getPostDetailShareList(layoutType, postDetailInfo);
    }
}
