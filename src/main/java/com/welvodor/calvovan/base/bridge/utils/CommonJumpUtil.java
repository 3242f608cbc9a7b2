/*
 * Opens the app's screens through ARouter. Each static method builds a route path and attaches
 * extras, then calls navigation(). The extras are a WebParams under "commonParams", an optional
 * WebParamsExtras under "commonExtras", or plain string, boolean and int extras. Every ARouter
 * navigation here first calls ClickUtils.isFastClick with the same path it navigates to, and
 * returns early when that reports true. Many entries check LoginHelper.INSTANCE.isLogin and send
 * logged-out users to UserJumpUtil's login page instead. H5 helpers build a URL from
 * BaseConstant.Config.URL_H5 and delegate to jumpWebViewActivity. Preview methods convert a
 * download URL through BridgeUtil.getOnlinePreviewUrl3 first, and jumpSearchActivity writes the
 * one piece of shared static state.
 */
package com.welvodor.calvovan.base.bridge.utils;

import android.text.TextUtils;

import com.welvodor.calvovan.base.bridge.R;
import com.welvodor.calvovan.base.bridge.common.constant.CommonConstant;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.module.PdfImage;
import com.welvodor.calvovan.base.bridge.module.user.UserInfo;
import com.welvodor.calvovan.base.bridge.module.webview.WebParams;
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.AppUtils;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DeviceInfo;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.ResponseFormatter;
import com.welvodor.calvovan.base.utils.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 通用的页面跳转util
 */
public class CommonJumpUtil {

    private static final String TAG = "CommonJumpUtil";

    /**
     * Returns without logging or opening anything when ClickUtils.isFastClick returns true for this route.
     */
    public static void jumpWebViewActivity(String webTitle, String webUrl) {
        // The key is the route path itself. Nine H5 helpers below delegate here and so are guarded
        // by this same string, and the four-argument feedback overload checks the identical path
        // before navigating.
        if (ClickUtils.isFastClick("/module_common/webView/common")) {
            return;
        }
        LogUtils.i(TAG, "jumpWebViewActivity webTitle:" + webTitle + ",webUrl:" + webUrl);
        // Only a title and URL go into the WebParams here, with no "commonExtras". Routes that
        // need extras build their own ARouter request instead of calling this method.
        ARouter.getInstance().build("/module_common/webView/common")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                .navigation();
    }

    /**
     * Reads the title from a string resource and then branches on login state. A logged-in user
     * goes to the four-argument overload with their id, nickname and avatar, or with three empty
     * strings when getUserInfo returned null. A logged-out user goes to the login home page and no
     * web page opens.
     */
    public static void jumpTencentBuglyWebViewActivity() {
        String webTitle = AppContextUtils.getApp().getString(R.string.base_user_feedback);
        LoginHelper loginHelper = LoginHelper.INSTANCE;
        UserInfo userInfo = loginHelper.getUserInfo();
        if (loginHelper.isLogin()) {
            if (userInfo == null) {
                // With all three values empty, the overload first fills in default nickname and
                // avatar, then clears both because openId is empty. The page therefore receives
                // empty nickname, avatar and openid.
                jumpTencentBuglyWebViewActivity(webTitle, "", "", "");
            } else {
                jumpTencentBuglyWebViewActivity(webTitle, userInfo.getUserId(), userInfo.getNickName(),
                        userInfo.getAvatarUrl());
            }
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * Empty nickname or avatar get the defaults below, but an empty openId blanks both afterwards,
     * so defaults only reach the page when an openId is present. Example: ("T", "42", "", "")
     * sends nickname=tucao_test and the default avatar, while ("T", "", "Ann", "x") sends both
     * empty.
     */
    public static void jumpTencentBuglyWebViewActivity(String webTitle, String openId, String nickname, String avatar) {
        if (ClickUtils.isFastClick("/module_common/webView/common")) {
            return;
        }
        String defNickname = "tucao_test";
        String defAvatar = "https://txc.qq.com/static/desktop/img/products/def-product-logo.png";
        if (TextUtils.isEmpty(nickname)) {
            nickname = defNickname;
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = defAvatar;
        }
        // 没有openid时不传昵称和头像
        if (TextUtils.isEmpty(openId)) {
            // Runs after the default substitution, so it also wipes the defaults just applied, not
            // only the caller's values.
            nickname = "";
            avatar = "";
        }
        String clientInfo = DeviceInfo.getDeviceModel() + "-" + DeviceInfo.getDeviceManufacturer();
        // Form-style pairs joined with '&', e.g. nickname=N&avatar=U&openid=7&clientInfo=M-X&...;
        // any "NETWORK_" text in the string form of NetworkUtils.getNetworkType() is removed, so "NETWORK_X"
        // becomes "X". The string is logged as postData and passed as the last WebParams argument.
        String payloadJson = "nickname=" + nickname
                + "&avatar=" + avatar
                + "&openid=" + openId
                + "&clientInfo=" + clientInfo
                + "&clientVersion=" + AppUtils.getAppVersionName()
                + "&os=" + "Android"
                + "&osVersion=" + DeviceInfo.getOsVersion()
                + "&netType=" + NetworkUtils.getNetworkType().toString().replace("NETWORK_", "");

        // The page URL is fixed and carries no query. User and device data travel only in the last
        // WebParams argument.
        String webUrl = "https://support.qq.com/product/PRODUCT_ID";
        LogUtils.i(TAG, "jumpTencentBuglyWebViewActivity webTitle:" + webTitle + ",webUrl:" + webUrl + ",postData:" + payloadJson);
        // Builds WebParams with its full constructor rather than createSimpleWebParams, passing 1
        // first and null fourth. The meaning of those slots is defined by WebParams.
        ARouter.getInstance().build("/module_common/webView/common")
                .withParcelable("commonParams", new WebParams(1, webTitle, webUrl, null, payloadJson))
                .navigation();
    }

    /**
     * The web view loads the converted preview URL, not the download URL. The download URL, post
     * and attachment ids, title, file type and share flag travel separately in WebParamsExtras
     * under "commonExtras".
     */
    public static void jumpAttachedOnlinePreviewActivity(String postId, String attachId, String webTitle, String downloadUrl, String fileType, boolean isShare) {
        if (ClickUtils.isFastClick("/module_common/webView/attached")) {
            return;
        }

        String previewUrl = BridgeUtil.getOnlinePreviewUrl3(fileType, downloadUrl);
        // TextUtils.isEmpty treats null and "" alike, so either converter result stops here,
        // before the log and the navigation.
        if (TextUtils.isEmpty(previewUrl)) {
            return;
        }

        LogUtils.i(TAG, "jumpAttachedOnlinePreviewActivity webTitle:" + webTitle + ",previewUrl:" + previewUrl + "\t,downloadUrl:" + downloadUrl);
        // The last two slots, docExtras and feedbackEntity, are null for attachments.
        WebParamsExtras webParamsExtras = new WebParamsExtras(postId, attachId, downloadUrl, webTitle, fileType, isShare, null, null);
        ARouter.getInstance().build("/module_common/webView/attached")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, previewUrl))
                .withParcelable("commonExtras", webParamsExtras)
                .navigation();
    }

    /**
     * Has no fast-click or login check of its own. The fast-click guard comes from
     * jumpWebViewActivity, and the empty title is passed through unchanged.
     */
    public static void jumpQuickOrderHelpActivity() {
        String webTitle = "";
        String webUrl = BaseConstant.Config.URL_H5 + "h5/share/quickOrder/help";
        CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
    }

    /**
     * The file type is fixed to "pdf" for the conversion. The extras carry only the download URL
     * with the share flag set to true, and the title goes only into WebParams.
     */
    public static void jumpContractPreviewH5Activity(String downloadUrl, String webTitle) {
        if (ClickUtils.isFastClick("/module_common/webView/contract")) {
            return;
        }

        String previewUrl = BridgeUtil.getOnlinePreviewUrl3("pdf", downloadUrl);
        if (TextUtils.isEmpty(previewUrl)) {
            return;
        }

        WebParamsExtras webParamsExtras = new WebParamsExtras(null, null, downloadUrl, null, null, true, null, null);
        ARouter.getInstance().build("/module_common/webView/contract")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, previewUrl))
                .withParcelable("commonExtras", webParamsExtras)
                .navigation();
    }

    /**
     * The ClickUtils.isFastClick check runs before the login check, so a logged-out call reaches it before
     * being sent to login.
     */
    public static void jumpRenRenXiuH5Activity(String webTitle, String webUrl) {
        if (ClickUtils.isFastClick("/module_common/webView/renRenXiu")) {
            return;
        }
        // The log precedes the login branch, so logged-out calls are logged as well.
        LogUtils.i(TAG, "jumpRenRenXiuH5Activity" + " webTitle:" + webTitle + ",webUrl:" + webUrl);
        if (LoginHelper.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/module_common/webView/renRenXiu")
                    .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpSalesConsultationH5Activity() {
        // The login check runs before jumpWebViewActivity's fast-click check, so a logged-out call
        // goes to the login page without consulting ClickUtils.
        if (LoginHelper.INSTANCE.isLogin()) {
            String webTitle = "";
            String webUrl = BaseConstant.Config.URL_H5 + "h5/app/salesConsultation";
            CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpDocFeedbackH5Activity() {
        String webTitle = "";
        // Same path as jumpMyFeedbackActivity, but reached without any login check.
        String webUrl = BaseConstant.Config.URL_H5 + "h5/app/service/myFeedback";
        CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
    }

    public static void jumpServeInquireH5Activity() {
        if (LoginHelper.INSTANCE.isLogin()) {
            String webTitle = "";
            // The query "?type=service" is part of the path literal. jumpCustomerServiceH5Activity
            // opens the same path without it.
            String webUrl = BaseConstant.Config.URL_H5 + "h5/app/customerService?type=service";
            CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpServeSaleTermH5Activity() {
        String webTitle = "";
        String webUrl = BaseConstant.Config.URL_H5 + "h5/system/docs/saleTerms";
        CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
    }

    public static void jumpMyFeedbackActivity() {
        if (LoginHelper.INSTANCE.isLogin()) {
            String webTitle = "";
            String webUrl = BaseConstant.Config.URL_H5 + "h5/app/service/myFeedback";
            CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * A null entity does nothing at all: no log and no navigation.
     */
    public static void jumpCommonFeedbackActivity(@Nullable FeedbackEntity feedbackEntity) {
        if (feedbackEntity != null) {
            String moduleName = FeedbackEntity.formatModuleName(feedbackEntity.getSourceType());
            // A non-empty resource name is prefixed with '-'. Example: product P, formatted source
            // S and resource R give source "P-S-R", and an empty R gives "P-S".
            String resourceName = StringUtils.isEmpty(feedbackEntity.getResourceName()) ? "" : "-" + feedbackEntity.getResourceName();
            String source = feedbackEntity.getSerialProdName() + "-" + FeedbackEntity.formatSource(feedbackEntity.getSourceType()) + resourceName;
            LogUtils.i(source);
            String webTitle = "";
            // moduleName and source are placed into the query text exactly as built above.
            String webUrl = BaseConstant.Config.URL_H5 + "h5/app/service/feedback?moduleName=" + moduleName + "&source=" + source;
            CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
        }
    }

    public static void jumpDocCommentH5Activity(WebParamsExtras.DocExtras docExtras) {
        if (ClickUtils.isFastClick("/module_common/webView/doc/comment")) {
            return;
        }
        if (LoginHelper.INSTANCE.isLogin()) {
            String webTitle = "\u8d44\u6599\u8bc4\u4ef7";
            String webUrl = BaseConstant.Config.URL_H5 + "h5/share/question";
            LogUtils.i(TAG, "jumpDocCommentActivity webUrl:" + webUrl);
            // Of the WebParamsExtras slots, only docExtras is set, with the share flag false. The
            // title is the escaped string literal above, and the URL is a fixed question page.
            ARouter.getInstance().build("/module_common/webView/doc/comment")
                    .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                    .withParcelable("commonExtras", new WebParamsExtras(null, null, null, null, null, false, docExtras, null))
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpCustomerServiceH5Activity() {
        if (LoginHelper.INSTANCE.isLogin()) {
            String webTitle = "";
            String webUrl = BaseConstant.Config.URL_H5 + "h5/app/customerService";
            CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpGiftH5Activity(String webTitle, String webUrl) {
        if (ClickUtils.isFastClick("/module_common/webView/gift")) {
            return;
        }
        LogUtils.i(TAG, "jumpWebViewActivityForGift webTitle:" + webTitle + ",webUrl:" + webUrl);
        // Same shape as jumpWebViewActivity but routed to the gift web view, and with no login
        // check.
        ARouter.getInstance().build("/module_common/webView/gift")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                .navigation();
    }

    public static void jumpCaseDetailActivity(String caseId) {
        if (LoginHelper.INSTANCE.isLogin()) {
            String webTitle = "";
            // caseId becomes the last path segment, so "abc" gives URL_H5 +
            // "h5/app/itr/caseBase/detail/abc". By string concatenation, a null caseId would
            // appear as the text "null".
            String webUrl = BaseConstant.Config.URL_H5 + "h5/app/itr/caseBase/detail/" + caseId;
            CommonJumpUtil.jumpWebViewActivity(webTitle, webUrl);
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpSearchActivity(String searchForm) {
        if (ClickUtils.isFastClick("/module_common/searchHistory")) {
            return;
        }
        LogUtils.i(TAG, "jumpSearchActivity");
        // Writes a shared static field before navigating. The value persists until another call
        // overwrites it, and a call stopped by isFastClick leaves the previous value in place.
        CommonConstant.StatisticsFrom.SEARCH_FROM = searchForm;
        ARouter.getInstance().build("/module_common/searchHistory").navigation();
    }


    public static void jumpPackSearchActivity(String warehouseId) {
        if (ClickUtils.isFastClick("/module_common/packSearchHistory")) {
            return;
        }
        LogUtils.i(TAG, "jumpSearchActivity");
        // Logs the same "jumpSearchActivity" text as jumpSearchActivity. warehouseId is passed as
        // a string extra with no null or empty check here.
        ARouter.getInstance().build("/module_common/packSearchHistory").withString("warehouseId", warehouseId).navigation();
    }

    public static void jumpPackSearchResultActivity(String warehouseId, String searchText) {
        // Logged before the ClickUtils.isFastClick check, so a call that returns early is still logged.
        LogUtils.i(TAG, "jumpSearchResultActivity searchText:" + searchText);
        if (ClickUtils.isFastClick("/module_common/packSearchResult")) {
            return;
        }
        // Both the warehouse id and the search text are forwarded so the result screen can scope
        // the search.
        ARouter.getInstance().build("/module_common/packSearchResult")
                .withString("warehouseId", warehouseId)
                .withString("searchText", searchText)
                .navigation();
    }


    public static void jumpFavoriteContentSearchActivity(String favoriteId) {
        if (ClickUtils.isFastClick("/module_common/favoriteContent/searchHistory")) {
            return;
        }
        LogUtils.i(TAG, "jumpSearchActivity");
        // Same pattern as jumpPackSearchActivity, with favoriteId as the scoping extra.
        ARouter.getInstance().build("/module_common/favoriteContent/searchHistory").withString("favoriteId", favoriteId).navigation();
    }

    public static void jumpFavoriteContentSearchResultActivity(String favoriteId, String searchText) {
        // Logged before the ClickUtils.isFastClick check, so a call that returns early is still logged.
        LogUtils.i(TAG, "jumpSearchResultActivity searchText:" + searchText);
        if (ClickUtils.isFastClick("/module_common/favoriteContent/searchResult")) {
            return;
        }
        // Mirrors jumpPackSearchResultActivity but carries favoriteId instead of warehouseId.
        ARouter.getInstance().build("/module_common/favoriteContent/searchResult")
                .withString("favoriteId", favoriteId)
                .withString("searchText", searchText)
                .navigation();
    }


    public static void jumpScanActivity() {
        if (ClickUtils.isFastClick("/module_common/scan")) {
            return;
        }
        LogUtils.i(TAG, "jumpScanActivity");
        ARouter.getInstance().build("/module_common/scan").navigation();
    }


    public static void jumpScanSNCodeActivity() {
        if (ClickUtils.isFastClick("/module_common/scan/snCode")) {
            return;
        }
        LogUtils.i(TAG, "jumpScanActivity");
        // Logs the same text as jumpScanActivity, so the two scan entries can't be told apart in
        // the log.
        ARouter.getInstance().build("/module_common/scan/snCode").navigation();
    }

    public static void jumpSearchResultActivity(String searchText) {
        // Logged before the ClickUtils.isFastClick check, so a call that returns early is still logged.
        LogUtils.i(TAG, "jumpSearchResultActivity searchText:" + searchText);
        if (ClickUtils.isFastClick("/module_common/searchResult")) {
            return;
        }
        // Unlike the pack and favorite variants, no scoping id is sent, only the search text.
        ARouter.getInstance().build("/module_common/searchResult").withString("searchText", searchText).navigation();
    }


    /**
     * Converts using the caller's fileType. It then packs downloadUrl, title, fileType, a true
     * share flag, docExtras and the optional feedbackEntity into extras. A separate boolean extra
     * "isShare" is also set to true.
     */
    public static void jumpDocPreviewH5Activity(String webTitle, String downloadUrl, String fileType, WebParamsExtras.DocExtras docExtras, @Nullable FeedbackEntity feedbackEntity) {
        if (ClickUtils.isFastClick("/module_common/webView/doc")) {
            return;
        }

        String previewUrl = BridgeUtil.getOnlinePreviewUrl3(fileType, downloadUrl);
        if (TextUtils.isEmpty(previewUrl)) {
            return;
        }

        LogUtils.i(TAG, "jumpDocOnlinePreviewActivity webTitle:" + webTitle + ",previewUrl:" + previewUrl + "\t,downloadUrl:" + downloadUrl + ",WebParamsExtras:" + ResponseFormatter.format(docExtras));
        WebParamsExtras webParamsExtras = new WebParamsExtras(null, null, downloadUrl, webTitle, fileType, true, docExtras, feedbackEntity);
        ARouter.getInstance().build("/module_common/webView/doc")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, previewUrl))
                .withParcelable("commonExtras", webParamsExtras)
                .withBoolean("isShare", true)
                .navigation();
    }

    /**
     * 跳转图片预览界面
     *
     * @param imageUrl 图片链接
     */
    public static void jumpPreviewImageActivity(
            String imageUrl, boolean showDownload) {
        // Defaults isShare to true and goes through the single-URL overload.
        jumpPreviewImageActivity(imageUrl, showDownload, true);
    }

    public static void jumpPreviewImageActivity(String imageUrl, boolean showDownload, boolean isShare) {
        LogUtils.i(TAG, "jumpPreviewImageActivity imageUrl:" + imageUrl);
        // A null or empty URL returns here, after the log but before any fast-click check.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);
        // The one-element list reaches the four-argument overload through the position-0 overload.
        jumpPreviewImageActivity(images, showDownload, isShare);
    }

    public static void jumpPreviewImageActivity(ArrayList<String> images, boolean showDownload, boolean isShare) {
        jumpPreviewImageActivity(images, 0, showDownload, isShare);
    }

    public static void jumpPreviewImageActivity(ArrayList<String> images, String currentImage) {
        if (CollectionUtils.isListEmpty(images)) {
            return;
        }

        int position = 0;
        // Takes the first index whose entry matches by TextUtils.equals, so [a, b, b] with "b"
        // gives 1. When nothing matches, position stays 0.
        for (int i = 0; i < images.size(); i++) {
            if (TextUtils.equals(images.get(i), currentImage)) {
                position = i;
                break;
            }
        }

        // Here true is showDownload. The three-argument overload then adds a true isShare.
        jumpPreviewImageActivity(images, position, true);
    }

    /**
     * 跳转图片预览界面
     *
     * @param images       图片链接
     * @param showDownload 是否显示下载
     * @param position     当前显示图片下标
     */
    public static void jumpPreviewImageActivity(
            ArrayList<String> images, int position, boolean showDownload) {
        // Keeps showDownload from the caller and fixes isShare to true.
        jumpPreviewImageActivity(images, position, showDownload, true);
    }

    /**
     * Unlike the list routes, this adds postId and attachId extras and always opens at position 0.
     */
    public static void jumpPreviewImageActivityFromMeans(String postId, String attachId, String imageUrl, boolean showDownload, boolean isShare) {
        LogUtils.i(TAG, "jumpPreviewImageActivityFromMeans imageUrl:" + imageUrl);
        // The URL check comes before ClickUtils.isFastClick, so an empty URL returns without reaching it.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);

        if (ClickUtils.isFastClick("/module_common/previewImage")) {
            return;
        }

        int position = 0;
        ARouter.getInstance().build("/module_common/previewImage").withStringArrayList("images", images)
                .withBoolean("isDownload", showDownload)
                .withBoolean("isShare", isShare)
                .withInt("position", position)
                .withString("postId", postId)
                .withString("attachId", attachId).navigation();
    }

    /**
     * Every jumpPreviewImageActivity overload ends here. position is forwarded unchecked, so any
     * value outside the list's range reaches the preview screen as is.
     */
    public static void jumpPreviewImageActivity(ArrayList<String> images, int position, boolean showDownload, boolean isShare) {
        if (ClickUtils.isFastClick("/module_common/previewImage")) {
            return;
        }

        LogUtils.i(TAG, "jumpPreviewImageActivity images position:" + position);
        // Checked after ClickUtils.isFastClick and the log, so an empty list still reaches both before
        // returning.
        if (CollectionUtils.isListEmpty(images)) {
            return;
        }
        ARouter.getInstance().build("/module_common/previewImage").withStringArrayList("images", images)
                .withBoolean("isDownload", showDownload)
                .withBoolean("isShare", isShare)
                .withInt("position", position).navigation();
    }


    public static void jumpPreviewPdfImageActivity(ArrayList<PdfImage> images, boolean showDownload, boolean isShare) {
        // Opens at the first page, position 0.
        jumpPreviewPdfImageActivity(images, 0, showDownload, isShare);
    }

    /**
     * Mirrors the image-list sink for PdfImage items. They are sent as a parcelable array list to
     * their own route, and the log reuses the image-preview message text.
     */
    public static void jumpPreviewPdfImageActivity(ArrayList<PdfImage> images, int position, boolean showDownload, boolean isShare) {
        if (ClickUtils.isFastClick("/module_common/previewPdfImage")) {
            return;
        }

        LogUtils.i(TAG, "jumpPreviewImageActivity images position:" + position);
        // An empty list returns only after ClickUtils.isFastClick and the log have run.
        if (CollectionUtils.isListEmpty(images)) {
            return;
        }
        ARouter.getInstance().build("/module_common/previewPdfImage").withParcelableArrayList("images", images)
                .withBoolean("isDownload", showDownload)
                .withBoolean("isShare", isShare)
                .withInt("position", position).navigation();
    }

    public static void jumpPreviewVideoActivity(String videoTitle, String videoUrl) {
        // Logged before the ClickUtils.isFastClick check, so a call that returns early is still logged.
        LogUtils.i(TAG, "jumpPreviewVideoActivity videoTitle:" + videoTitle + ",videoUrl:" + videoUrl);
        if (ClickUtils.isFastClick("/module_common/previewVideo")) {
            return;
        }
        // Title and URL are forwarded as string extras without emptiness checks.
        ARouter.getInstance().build("/module_common/previewVideo")
                .withString("videoUrl", videoUrl)
                .withString("videoTitle", videoTitle)
                .navigation();
    }

}
