/*
 * Full-screen pager that previews a list of PDF page images passed as parcelables, opening at a
 * page given by the launching intent, with a one-based "current/total" counter. Intent extras are
 * read first. initView then builds the adapter from the download and share flags and the post and
 * attachment ids, and refreshView loads the pages and moves the pager to the start page. The
 * screen listens on the default EventBus for download status events. While a download runs it
 * keeps a single progress dialog, and when the download ends it dismisses that dialog and shows a
 * toast. Registration happens in initView and is undone in onDestroy.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.module.PdfImage;
import com.welvodor.calvovan.base.download.util.DownloadUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;

import java.util.ArrayList;

import app.databinding4.PhotoPreviewBindingBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.PdfImageAdapter;

import pager.ViewProviderAdapter;

import app.dialog.ProgressTitleDialog;

import download.model.DownloadStatusEvent;

import app.toast.ToastHelper;

import app.res.style.ColorIds;

import baseres.DrawableIds;

import app.res2.LayoutIds;

import app.statusbar.BarConfig;

import app.topic.model.AppViewModel;

import baseui.BaseActivity2;

@Route(path = "/module_common/previewPdfImage")
public class PreviewPdfImageActivity extends BaseActivity2<AppViewModel, PhotoPreviewBindingBase> {
    /**
     * Index of the page to open. refreshView clamps it before use.
     */
    public int position = 0;
    /**
     * Null unless the intent carries "images" as a parcelable list. When it is null or empty,
     * refreshView leaves the adapter list unchanged.
     */
    public ArrayList<PdfImage> pdfImages;

    public PdfImageAdapter pdfAdapter;
    /**
     * Kept in a field so onDestroy can detach the same instance that initListener attached.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    public ProgressTitleDialog progressDialog;
    /**
     * URL from the latest progress event. The dialog callback reads it when the callback runs.
     */
    private String downloadUrl;

    /**
     * Both flags stay false unless the intent sets them. They are fixed into the adapter when
     * initView builds it.
     */
    public boolean downloadEnabled;
    public boolean shareEnabled;
    public String postIdentifier;
    public String attachmentId;

    @Override
    public void refreshView() {
        super.refreshView();
        // 修改要显示的图片
        if (!CollectionUtils.isListEmpty(pdfImages)) {
            pdfAdapter.setList(pdfImages);
        }
        // Any index below 1 or past the last page becomes 0. For example, with 3 pages, index 1
        // stays and shows "2/3", while index 3 becomes 0 and shows "1/3".
        if (position < 1 || position >= pdfAdapter.getItemCount()) {
            position = 0;
        }
        mBinding.numberText.setText((position + 1) + "/" + pdfAdapter.getItemCount());
        mBinding.photoViewPager.setCurrentItem(position);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        super.readIntentExtras(savedInstanceState);
        Intent intent = getIntent();
        // Each field is written only when its extra exists, so missing extras keep the field's
        // initial value.
        boolean bImages = intent != null && intent.hasExtra("images");
        boolean bPosition = intent != null && intent.hasExtra("position");
        boolean bIsDownload = intent != null && intent.hasExtra("isDownload");
        boolean bIsShare = intent != null && intent.hasExtra("isShare");
        boolean bPostId = intent != null && intent.hasExtra("postId");
        boolean bAttachId = intent != null && intent.hasExtra("attachId");
        if (bImages) {
            pdfImages = intent.getParcelableArrayListExtra("images");
        }
        if (bPosition) {
            position = intent.getIntExtra("position", 0);
        }
        if (bIsDownload) {
            downloadEnabled = intent.getBooleanExtra("isDownload", true);
        }
        if (bIsShare) {
            shareEnabled = intent.getBooleanExtra("isShare", true);
        }
        if (bPostId) {
            postIdentifier = intent.getStringExtra("postId");
        }
        if (bAttachId) {
            attachmentId = intent.getStringExtra("attachId");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based. For example, selecting index 0 of 4 pages shows "1/4".
                mBinding.numberText.setText((position + 1) + "/" + pdfAdapter.getItemCount());
            }
        };
        mBinding.photoViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so download events reach this screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        // Sizes the top spacer to the status bar height and the bottom divider to the navigation
        // bar height, so page content stays clear of both system bars.
        ViewGroup.LayoutParams titleBarLp = mBinding.titleBar.getLayoutParams();
        titleBarLp.height = ImmersionBar.getStatusBarHeight(this);
        mBinding.titleBar.setLayoutParams(titleBarLp);

        ViewGroup.LayoutParams bottomBarLp = mBinding.bottomDivider.getLayoutParams();
        bottomBarLp.height = ImmersionBar.getNavigationBarHeight(this);
        mBinding.bottomDivider.setLayoutParams(bottomBarLp);

        ViewUtils.tintIcon(mBinding.toolbar.getLeftView(), DrawableIds.base_back_arrow, ColorIds.common_white);
        mBinding.toolbar.setTitleTextColorId(ColorIds.common_white);

        // Created after readIntentExtras has filled the flags and ids captured here. The pager
        // sees the adapter through a ViewProviderAdapter wrapper.
        pdfAdapter = new PdfImageAdapter(this, downloadEnabled, shareEnabled, postIdentifier, attachmentId);
        mBinding.photoViewPager.setAdapter(new ViewProviderAdapter(pdfAdapter));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_preview_image;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Detaches the listener that initListener added.
        mBinding.photoViewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public @Nullable BarConfig createStatusBarConfig() {
        return this::setStatusBarTransparent;
    }

    private void setStatusBarTransparent() {
        // Transparent status bar with light text, and a white navigation bar with light icons.
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDownloadStatusChanged(DownloadStatusEvent event) {
        // Statuses 1 and 2 update the progress dialog. Statuses 3 to 6 each dismiss the dialog if
        // it exists and show a toast, with 3 and 6 showing the same failure toast. Any other value
        // is ignored.
        switch (event.getStatus()) {
            case 1:
            case 2:
                // The dialog is built once and reused for later events. Its callback downloads the
                // URL of the latest progress event.
                downloadUrl = event.getUrl();
                if (null == progressDialog) {
                    // 回调
                    progressDialog = DialogHelper.INSTANCE.createProgressDialog(this, "正在下载：0%", v -> {
                        DownloadUtil.downloadImageDirect(downloadUrl);
                        return null;
                    });
                }
                // The dialog is shown only on a zero-progress event; later events only update it.
                // For example, progress 75 sets the title to "正在下载：75%" and the bar to 75.
                if (event.getCurrentProgress() == 0) {
                    progressDialog.show();
                }
                progressDialog.setTitle("正在下载：" + event.getCurrentProgress() + "%");
                progressDialog.setProgress(event.getCurrentProgress());
                break;
            case 5:
                // The null check covers an end event that arrives before any progress event has
                // built the dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastHelper.showTopIconToast("已取消", DrawableIds.base_toast_success, false);
                break;
            case 3:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastHelper.showTopIconToast("下载失败", DrawableIds.base_toast_warn, false);
                break;
            case 4:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastHelper.showTopIconToast("下载成功", DrawableIds.base_toast_success, false);
                break;
            case 6:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastHelper.showTopIconToast("下载失败", DrawableIds.base_toast_warn, false);
                break;
            default:
                break;
        }
    }
}
