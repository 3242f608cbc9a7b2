/*
 * Encodes a URL as a square QR bitmap 50 dp on each side and passes it to QrCodeEncoder.addLogo
 * with the app icon.
 */
package com.welvodor.calvovan.external.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.res.style.DrawableIds;

import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.QrCodeEncoder;

/**
 * 描述：专用于生成分享的二维码
 */
public class QrCodeUtil {

    public static Bitmap generateQrCodeWithAppIcon(String url){
        // DensityUtils.dp converts to pixels, so the bitmap's pixel size grows with screen
        // density.
        Bitmap shareBitmap = QrCodeEncoder.encode(url, DensityUtils.dp(50.0F), DensityUtils.dp(50.0F), "0");

        // The icon is decoded from application resources on every call; nothing is cached.
        Bitmap logoCodeBitmap = BitmapFactory.decodeResource(AppContextUtils.getApplication().getResources(), DrawableIds.base_app_icon);
        Bitmap newBitmap = QrCodeEncoder.addLogo(shareBitmap, logoCodeBitmap);

        return newBitmap;
    }
}
