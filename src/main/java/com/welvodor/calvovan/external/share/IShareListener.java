package com.welvodor.calvovan.external.share;

import android.view.View;

/**
 * 描述：分享接口
 */
public interface IShareListener {
    //分享操作方法
    void onShare(View v, ShareDialogEntity mEntity);

}
