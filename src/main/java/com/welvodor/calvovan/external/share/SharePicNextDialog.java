/*
 * Second-step share dialog that shows a preview of a prepared long image, starts an image share
 * through the base class and then tags the share with the id given at construction. Its item list
 * is the usual share list without copy-URL entries.
 */
package com.welvodor.calvovan.external.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvodor.calvovan.base.utils.BitmapUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import java.util.ArrayList;

/**
 * 功能: 分享图片专用下一步对话框
 */
public class SharePicNextDialog extends ShareDialog {

    private String mShareId;

    public SharePicNextDialog(@NonNull Context context, String shareId) {
        super(context);

        mShareId = shareId;
    }

    private void setSharePicBitmap(Bitmap sharePic) {
        // A null bitmap only logs a warning and leaves the preview as it was.
        if (sharePic == null) {
            LogUtils.warn("分享图片为空");
            return;
        }
        mBinding.ivSharePic.setVisibility(View.VISIBLE);
        // Scaling is posted to a later UI-thread pass, so the view's width and height are read
        // after the visibility change has taken effect.
        mBinding.ivSharePic.post(new Runnable() {

            @Override
            public void run() {
                LogUtils.info("图片View宽" + mBinding.ivSharePic.getWidth() +
                        "图片View高" + mBinding.ivSharePic.getHeight());
                mBinding.ivSharePic.setImageBitmap(BitmapUtils
                        .scaleBitmap(sharePic, mBinding.ivSharePic.getWidth(),
                                mBinding.ivSharePic.getHeight()));
            }
        });
    }

    @Override
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList(boolean isAddCopyUrlItem) {

        ArrayList<ShareDialogEntity> shareDialogList = ShareUtil.getInstance()
                .getShareDialogList();
        // Copy-URL items are dropped whatever isAddCopyUrlItem says.
        shareDialogList.removeIf(ShareDialogEntity::isCopyUrlItem);
        return shareDialogList;
    }

    public void sharePic(Bitmap longBitmap) {
        // A null bitmap skips the preview but is still passed to shareImage.
        setSharePicBitmap(longBitmap);
        //分享
        shareImage("", longBitmap);
        // The id is set after shareImage, on whichever shareEntity the base class holds at that
        // point.
        this.shareEntity.setShareId(mShareId);
    }


}
