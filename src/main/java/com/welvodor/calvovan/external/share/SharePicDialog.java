/*
 * Share dialog for a picture: when a picture-share item is clicked, it renders a QR strip for the
 * share URL, joins it with the picture and hands the long image to a second dialog for sharing.
 * setSharePic must be called before such a click, because the picture's width sizes the strip. The
 * second dialog is created once and then reused.
 */
package com.welvodor.calvovan.external.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welvodor.calvovan.base.utils.BitmapUtils;
import com.welvodor.calvovan.base.utils.LayoutInflateUtil;

import java.util.ArrayList;

/**
 * 功能: 分享图片专用对话框
 */
public class SharePicDialog extends ShareDialog {

    private Bitmap mSharePic;
    /**
     * Created on the first picture-share click with the share id current at that moment; later
     * clicks reuse it, so a changed id does not reach it.
     */
    private SharePicNextDialog mPicShareDialog;

    public SharePicDialog(@NonNull Context context) {
        super(context);
        mSharePic = null;
        mPicShareDialog = null;
    }

    public void setSharePic(Bitmap sharePic) {
        this.mSharePic = sharePic;
    }

    //生成对应的二维码图片位图
    private Bitmap generateQrBitmap(int width) {
        // The strip is INVISIBLE, so it takes part in layout without being shown. It is removed
        // from rltContent once its bitmap is taken.
        View qrView = LayoutInflateUtil.inflate(R.layout.share_order_detail_bottom_layout);
        ImageView ivQrCode = qrView.findViewById(R.id.share_iv_qr_code);
        // Encodes getShareUrl() into the strip's QR image before the view is captured.
        Bitmap qrCodeBitmap = QrCodeUtil.generateQrCodeWithAppIcon(getShareUrl());
        ivQrCode.setImageBitmap(qrCodeBitmap);
        qrView.setVisibility(View.INVISIBLE);
        // Adding the view to rltContent at the picture's width gives it a real layout, so
        // viewToBitmap captures it at that width, with the height set by its content.
        mBinding.rltContent.addView(qrView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Bitmap qrBitmap = BitmapUtils.viewToBitmap(qrView);
        mBinding.rltContent.removeView(qrView);
        return qrBitmap;

    }

    @Override
    public void onOtherShareItemClick(@NonNull View itemView, @NonNull ShareDialogEntity shareDialogEntity) {
        // Other item kinds are ignored by this override.
        if (shareDialogEntity.isPickShare()) {

            if (mPicShareDialog == null) {
                mPicShareDialog = new SharePicNextDialog(getContext(), shareEntity.getShareId());
            }

            Bitmap qrBitmap = generateQrBitmap(mSharePic.getWidth());
            //生成的长图
            Bitmap longBitmap = BitmapUtils.combineBitmaps(mSharePic, qrBitmap, false);
            mPicShareDialog.sharePic(longBitmap);
        }
    }

    /**
     * The flag is ignored; the list always comes from getSharePicDialogList.
     */
    @Override
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList(boolean isAddCopyUrlItem) {
        return ShareUtil.getInstance().getSharePicDialogList();
    }


}
