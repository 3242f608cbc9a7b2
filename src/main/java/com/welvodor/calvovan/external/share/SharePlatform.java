/*
 * Lists the platforms the share panels offer, each with the name handed to the share SDK and the
 * icon and label resources its panel item shows. ShareUtil builds one panel item per constant and
 * passes the chosen name to ShareSDK.getPlatform.
 */
package com.welvodor.calvovan.external.share;

import cn.sharesdk.tencent.qq.QQ;

/**
 * 分享平台：分享面板中的平台项及其在分享SDK中的平台名
 */
public enum SharePlatform {
    /**
     * Declaration order is panel order, because the panels iterate values().
     */
    WE_CHAT("Wechat", R.drawable.share_wechat, R.string.share_we_chat),
    Wechat_Moments("WechatMoments", R.drawable.share_wechat_moments, R.string.share_wechat_moments),
    Q_Q(QQ.NAME, R.drawable.share_qq, R.string.share_qq),
    SINA_WEI_BO("SinaWeibo", R.drawable.share_sina_weibo, R.string.share_sina_wei_bo),
    SYSTEM("System", R.drawable.share_system, R.string.share_system);

    private final String name;
    private final int drawableResId;
    private final int textResId;

    SharePlatform(String name, int drawableResId, int textResId) {
        this.name = name;
        this.drawableResId = drawableResId;
        this.textResId = textResId;
    }

    public String getName() {
        return name;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
