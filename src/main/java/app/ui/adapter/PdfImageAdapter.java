/*
 * Pages through PdfImage items in a full-screen preview; each item is a rendered image that may
 * come with a PDF URL. The image button asks for storage permission, sends an attachment download
 * report when both ids are set, and then saves the image. The PDF button passes the PDF URL
 * straight to DownloadUtil.downloadReceipt, with no permission request. A tap on the image
 * finishes the activity; with QR scanning on, a long press decodes a code from the displayed
 * bitmap and opens a share dialog.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BarcodeFormat;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.detail.net.request.DownloadAttachReq;
import com.welvodor.calvovan.base.bridge.module.PdfImage;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.constant.LogTag;
import com.welvodor.calvovan.base.download.util.DownloadUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.BarcodeUtils;
import com.welvodor.calvovan.base.utils.DecodeOptions;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.external.share.ShareCodePicDialog;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.rx.ApiResponseObservableHelper;
import app.rx.BaseResourceObserver;
import app.toast.ToastHelper;
import app.ui.util.ImageLoader;
import permission.request.PermissionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PdfImageAdapter extends BaseQuickAdapter<PdfImage, HouseBaseViewHolder> {
    /**
     * Used for the permission request and the settings dialog; when it is null, the image download
     * button does nothing.
     */
    public Activity activity;
    /**
     * Together with attachmentId, identifies the attachment whose download is reported; the report
     * is skipped unless both are non-empty.
     */
    public final String postId;
    public final String attachmentId;
    // 是否显示下载按钮
    public boolean downloadEnabled;

    //是否显示二维码识别
    public boolean qrScanEnabled;

    public PdfImageAdapter(Activity activity, boolean downloadEnabled, boolean qrScanEnabled, String postId, String attachmentId) {
        super(LayoutIds.common_item_pdf_image_preview);
        this.activity = activity;
        this.downloadEnabled = downloadEnabled;
        this.qrScanEnabled = qrScanEnabled;
        this.postId = postId;
        this.attachmentId = attachmentId;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder viewHolder, PdfImage item) {
        PhotoView photoView = viewHolder.getView(ViewIds.photoView);
        TextView tv_download_image = viewHolder.getView(ViewIds.tv_download_image);
        TextView tv_download_pdf = viewHolder.getView(ViewIds.tv_download_pdf);

        //不显示下载按钮
        if (!downloadEnabled) {
            // The image button is only ever hidden, never set back to VISIBLE, which works because
            // the flag is the same for every page of one adapter.
            tv_download_image.setVisibility(View.GONE);
            // This hide is repeated by the visibility check below, which sets the PDF button's
            // state on every bind.
            tv_download_pdf.setVisibility(View.GONE);
        }

        // The image URL drives both the displayed picture and every image download and share on
        // this page.
        ImageLoader.loadBanner(photoView, item.getImageUrl());
        // The PDF button shows only when downloads are enabled and a PDF URL exists.
        tv_download_pdf.setVisibility((!downloadEnabled || StringUtils.isEmpty(item.getPdfUrl())) ? View.GONE : View.VISIBLE);
        // 下载点击
        tv_download_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to GrowingIO auto-tracking before the download logic runs.
                ViewClickInjector.viewOnClick(this, v);
                if (activity == null) return;
                //检查手机的读写存储权限
                PermissionUtils.requestStoragePermission(activity, new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Nothing happens unless every requested permission is granted; a partial
                        // grant is dropped without a message.
                        if (all) {
                            // Checked before the report request, so no report goes out for an
                            // item with no image URL.
                            if (StringUtils.isEmpty(item.getImageUrl())) {
                                ToastHelper.showPlainText("数据异常，请稍后重试");
                                return;
                            }
                            // The report does not hold up the save: downloadImage below starts at
                            // once, and only a successful response posts the "attachDownload"
                            // event.
                            if (null != postId && !StringUtils.isEmpty(postId) &&
                                    null != attachmentId && !StringUtils.isEmpty(attachmentId)) {
                                DownloadAttachReq req = new DownloadAttachReq();
                                req.setPostId(postId);
                                req.setAttachmentId(attachmentId);
                                req.setType("1");
                                ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance()
                                        .createJava(CalvoVanApi.Community.class).downloadAttachment(req))
                                        .subscribe(new BaseResourceObserver<ApiResponse<String>>() {
                                            @Override
                                            public void onNext(ApiResponse<String> stringApiResponse) {
                                                // The event carries the image URL, not the PDF URL,
                                                // even though the item has both.
                                                EventBus.getDefault().post(new BaseEvent("attachDownload", item.getImageUrl()));
                                            }
                                        });
                            }
                            // Runs whether or not the ids were present, so an item with no post or
                            // attachment still saves.
                            DownloadUtil.downloadImage(item.getImageUrl());
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Runs the interface's default denial handling first, then shows the app's
                        // own message.
                        com.hjq.permissions.OnPermissionCallback.super.onDenied(permissions, never);
                        // When the user has chosen never to be asked again, the dialog's confirm
                        // action opens the system permission page for the denied permissions; any
                        // other denial only shows a toast.
                        if (never) {
                            //当用户不授权并且不再提醒的情况，手动打开设置页
                            Dialog dialog = DialogHelper.INSTANCE.createConfirmDialog(activity,
                                    "存储权限设置", "存储权限未开启，无法访问",
                                    "取消", "去设置", new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
                                        @Override
                                        public kotlin.Unit invoke(View view) {
                                            com.hjq.permissions.XXPermissions.startPermissionActivity(activity, permissions);
                                            return null;
                                        }
                                    });
                            // Reports the dialog to GrowingIO before it is shown.
                            WindowShowInjector.dialogShow(dialog);
                            dialog.show();
                        } else {
                            ToastHelper.showText("获取权限失败");
                        }
                    }
                });
            }
        });
        // Unlike the image button, this path asks for no storage permission and sends no
        // attachment report.
        tv_download_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Checks again at tap time and shows the same toast as a missing image URL.
                if (StringUtils.isEmpty(item.getPdfUrl())) {
                    ToastHelper.showPlainText("数据异常，请稍后重试");
                    return;
                }
                DownloadUtil.downloadReceipt(item.getPdfUrl());
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Tapping any page closes the whole preview activity.
                viewHolder.getActivity().finish();
            }
        });
        if (qrScanEnabled) {
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Only a BitmapDrawable with a bitmap is scanned; any other drawable leaves
                    // the long press unhandled.
                    ImageView iv = (ImageView) view;
                    if (!(iv.getDrawable() instanceof BitmapDrawable)) return false;
                    BitmapDrawable bmDrawable = (BitmapDrawable) iv.getDrawable();
                    Bitmap bitmap = bmDrawable.getBitmap();
                    if (bitmap == null) return false;
                    com.google.zxing.Result result = BarcodeUtils.parse(bitmap,
                            DecodeOptions.DEFAULT);
                    BarcodeFormat barcodeFormat = result == null ? null : result.getBarcodeFormat();
                    String text = result == null ? "" : result.getText();
                    LogUtils.log(LogTag.Common.INSTANCE.getQR_CODE(), "图片中的码识别结果为：" + text + "\t 类型是：" + (barcodeFormat == null ? "" : barcodeFormat.name()));
                    // Text from any format other than QR_CODE is logged and then dropped, so the
                    // dialog receives code text only for QR codes.
                    text = barcodeFormat == BarcodeFormat.QR_CODE ? text : "";
                    // The dialog's callback ignores its argument and saves this item's image URL.
                    ShareCodePicDialog shareDialog = new ShareCodePicDialog(view.getContext(), item.getImageUrl(), text, new kotlin.jvm.functions.Function1<String, kotlin.Unit>() {
                        @Override
                        public kotlin.Unit invoke(String s) {
                            DownloadUtil.downloadImage((item.getImageUrl()));
                            return null;
                        }
                    });
                    shareDialog.shareImage("", bitmap);
                    // Returning true consumes the long press once the dialog has been opened.
                    return true;
                }
            });
        }
    }


}
