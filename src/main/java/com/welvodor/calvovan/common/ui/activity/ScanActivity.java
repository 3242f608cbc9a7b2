/*
 * Scans barcodes with the camera or from a picked gallery image, and looks the decoded text up in
 * one of two ways chosen by a tab. initView creates the CameraScanner that initData configures and
 * initListener wires, so those two methods rely on it existing. Camera results arrive through the
 * scan callback, and image results arrive through the view model's bitmap LiveData; both go to
 * dealScanResult, which asks the view model to resolve the text. The scanId and series observers
 * then either navigate and finish or show an error and restart scanning. The pickingImage flag
 * links startGalleryPick to the permission callback in onResume, so returning from the picker
 * keeps the picked image on screen.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import search.viewmodel.ScanViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.ImageUtils;
import com.welvodor.calvovan.base.utils.UriUtils;
import com.welvodor.calvovan.base.utils.DecodeHintsConfig;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;

import barcode.BarcodeResult;

import commonres.DrawableIds;

import app.res2.LayoutIds;

import app.res2.StringIds;

import app.res2.ViewIds;

import app.res4.StringRes2;

import app.databinding4.ScanTabBinding;

import app.toast.ToastHelper;

import app.camera.DecodeConfig;

import app.camera.TargetSizeCameraBuilder;

import app.scan.decode.ZxingBarcodeReader;

import app.statusbar.BarConfig;

import com.hjq.permissions.OnPermissionCallback;

import com.hjq.permissions.XXPermissions;

import app.scanner.CameraScanner;

import baseui.BaseActivity2;

import app.permission.PermissionRequestHandler;

import java.io.File;
import java.util.List;

@Route(path = "/module_common/scan")
public class ScanActivity extends BaseActivity2<ScanViewModel, ScanTabBinding> {

    public CameraScanner cameraScan;
    public TranslateAnimation scanAnimation;
    public boolean flashOn = false;
    public boolean pickingImage = false;

    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_scan_search;
    }

    @Override
    public void initData() {
        super.initData();
        // The decoder looks for codes in any orientation and with inverted light and dark areas,
        // and it scans the whole frame instead of a central box.
        final DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeHintsConfig.DEFAULT_HINTS)
                .setSupportVerticalCode(true)
                .setSupportLuminanceInvert(true)
                .setAreaRectRatio(1.0f)
                .setFullAreaScan(true);
        // Every analysed frame goes to the ZXing-based reader with this config, and a successful
        // read beeps and vibrates.
        cameraScan.setCameraConfig(new TargetSizeCameraBuilder(this))
                .setPlayBeep(true)
                .setVibrate(true)
                .setAnalyzer(new ZxingBarcodeReader(decodeConfig))
                .setAnalyzeImage(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.backButton.setOnClickListener(v -> finish());
        // Tapping the live preview or a shown picked image returns to live scanning and hides the
        // picked image.
        View.OnClickListener clickReset = v -> resetScanView();
        binding.previewView.setOnClickListener(clickReset);
        binding.pickedImageView.setOnClickListener(clickReset);
        binding.flashButton.setOnClickListener(v -> {
            // The new state is taken from the scanner's real torch state rather than from the
            // flag, so the flag resyncs even if the torch was changed elsewhere.
            flashOn = !cameraScan.isTorchEnabled();
            updateFlashIcon();
            cameraScan.enableTorch(flashOn);
        });
        binding.galleryButton.setOnClickListener(v -> startGalleryPick());
        // The checked tab gets the bottom indicator drawable with 5 dp padding and white text. The
        // other tab loses its drawable and gets translucent white text.
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == ViewIds.search_product) {
                binding.searchTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        getResources().getDrawable(DrawableIds.indicator_bottom));
                binding.searchTabText.setCompoundDrawablePadding(DensityUtils.dpToPx(5.0F));
                binding.scanTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.searchTabText.setTextColor(getResources().getColor(com.welvodor.calvovan.base.bridge.R.color.common_white));
                binding.scanTabText.setTextColor(Color.parseColor("#CCFFFFFF"));
            } else {
                binding.scanTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        getResources().getDrawable(DrawableIds.indicator_bottom));
                binding.scanTabText.setCompoundDrawablePadding(DensityUtils.dpToPx(5.0F));
                binding.searchTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.scanTabText.setTextColor(getResources().getColor(com.welvodor.calvovan.base.bridge.R.color.common_white));
                binding.searchTabText.setTextColor(Color.parseColor("#CCFFFFFF"));
            }
        });
        // The tab is checked after the listener is set so that the initial styling goes through
        // the listener.
        binding.tabGroup.check(ViewIds.search_product);

        // Live camera results go through the same dispatch as picked images, with fromImage set to
        // false.
        cameraScan.setOnScanResultCallback(result -> {
            dealScanResult(result, false);
            return false;
        });

        getViewModel().getBitmapResult().observe(this, result -> dealScanResult(result, true));
        // An empty id means the lookup found nothing, so scanning restarts with an error toast.
        // Otherwise the screen closes and the detail page opens.
        getViewModel().getScanId().observe(this, scanId -> {
            if (TextUtils.isEmpty(scanId)) {
                showScanError();
            } else {
                finish();
                DetailJumpUtil.jumpDetailActivity(scanId);
            }
        });
        getViewModel().getSeries2().observe(this, series -> {
            if (TextUtils.isEmpty(series)) {
                showScanError();
            } else {
                finish();
                // The series is passed as the name query parameter of the fault-search H5 page,
                // built on the configured H5 base URL.
                CommonJumpUtil.jumpWebViewActivity("", BaseConstant.Config.URL_H5 + "h5/app/faultSearch?name=" + series);
            }
        });

        // A picked file that is an image is decoded off the camera: the scan line runs, the bitmap
        // is shown over the preview, and the view model scans it. Any other result returns to live
        // scanning.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    final File file = UriUtils.getFileFromUri(uri);
                    if (ImageUtils.isImage(file)) {
                        getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startScanAnimation();

                        final Bitmap bitmap = ImageUtils.getBitmap(file);
                        binding.pickedImageView.setImageBitmap(bitmap);
                        binding.pickedImageView.setVisibility(View.VISIBLE);
                        getViewModel().scanBitmap(bitmap);
                    } else {
                        resetScanView();
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        cameraScan = new CameraScanner(ScanActivity.this, binding.previewView);
        ViewGroup.LayoutParams lp = binding.statusBarSpace.getLayoutParams();
        // The spacer is sized to the navigation bar height that ImmersionBar reports.
        lp.height = ImmersionBar.getNavigationBarHeight(this);
        binding.statusBarSpace.setLayoutParams(lp);
    }

    /**
     * pickingImage is set before the picker opens. When the activity resumes afterward, the
     * permission callback then skips resetScanView and the picked image stays visible. The camera
     * and scan line stop while the picker is open.
     */
    public final void startGalleryPick() {
        pickingImage = true;
        binding.hintView.setVisibility(View.GONE);
        stopScanAnimation();
        pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * Scanning restarts first. The toast blames the network only when there is no connection;
     * otherwise it reports a scan error.
     */
    public final void showScanError() {
        resetScanView();

        if (NetworkUtils.isNetworkConnected()) {
            ToastHelper.INSTANCE.showTextRes(StringIds.common_scan_tips_error);
        } else {
            ToastHelper.INSTANCE.showTextRes(StringRes2.base_toast_no_net);
        }
    }

    public final void dealScanResult(BarcodeResult result, boolean fromImage) {
        LogUtils.i(logTag, "dealScanResult result:" + result);
        if (isEmptyResult(result)) {
            showScanError();
        } else {
            // With the product-search tab checked the text is resolved to a detail id; with the
            // other tab it is treated as a product code to find a series.
            final boolean checkScan = binding.tabGroup.getCheckedRadioButtonId() == ViewIds.search_product;
            if (checkScan) {
                getViewModel().resolveScan(result.getText());
            } else {
                getViewModel().loadSeriesByProductCode(result.getText());
            }
        }
    }

    public final boolean isEmptyResult(BarcodeResult result) {
        // A null result and a result with null or empty text are both treated as a failed scan.
        return result == null || TextUtils.isEmpty(result.getText());
    }

    @Override
    public void onDestroy() {
        // The camera is released and the endless scan-line animation cleared before the base class
        // tears the activity down.
        if (cameraScan != null) {
            cameraScan.release();
        }
        binding.scanLine.clearAnimation();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is requested on every resume. A grant restarts scanning, and a denial closes
        // the screen. The no-network toast is independent of the permission outcome.
        requestCameraPermission();
        if (!NetworkUtils.isNetworkConnected()) {
            ToastHelper.INSTANCE.showTextRes(StringRes2.base_toast_no_net);
        }
    }

    public final void requestCameraPermission() {
        XXPermissions.with(this)
                .interceptor(new PermissionRequestHandler())
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean isAll) {
                        // pickingImage is consumed by one grant, so only the first resume after
                        // opening the picker skips the camera restart.
                        if (!pickingImage) {
                            resetScanView();
                        }
                        pickingImage = false;
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean isAll) {
                        finish();
                    }
                });
    }

    public final void updateFlashIcon() {
        if (flashOn) {
            binding.flashIcon.setImageResource(DrawableIds.common_flash_light_open);
        } else {
            binding.flashIcon.setImageResource(DrawableIds.common_flash_light_close);
        }
    }

    public final void startScanAnimation() {
        // The animation is built once and reused. The travel is multi × screen height ÷ 80 dp in
        // pixels. For example, at density 3.0 with a 2400 px screen, 80 dp is 240 px and multi is
        // 230, so the line moves 230 × 2400 / 240 = 2300 px. Multiplying before dividing keeps the
        // integer result from truncating early.
        if (scanAnimation == null) {
            final int screenHeight = ScreenUtils.getScreenHeight();
            final int measuredHeight = DensityUtils.dpToPx(80.0F);
            int multi = 200;
            float density = getResources().getDisplayMetrics().density;
            if (density > 2.75) {
                multi += 30;
            } else {
                multi += 10;
            }
            final int toYDelta = multi * screenHeight / measuredHeight;
            LogUtils.i("setScanMoveAnimation screenHeight:" + screenHeight + ",measuredHeight:" + measuredHeight + ",toYDelta:" + toYDelta);
            scanAnimation = new TranslateAnimation(0, 0, 0, toYDelta);
            // One sweep takes 2.5 s and restarts from the top forever, holding its position
            // between runs.
            scanAnimation.setDuration(2500);
            scanAnimation.setFillAfter(true);
            scanAnimation.setFillBefore(true);
            scanAnimation.setRepeatCount(Animation.INFINITE);
            scanAnimation.setRepeatMode(Animation.RESTART);
            scanAnimation.setStartOffset(0);
        }
        binding.scanLine.startAnimation(scanAnimation);
        binding.scanLine.setVisibility(View.VISIBLE);
    }

    /**
     * This is the counterpart of stopScanAnimation. It restarts the scan line and camera and hides
     * the hint and any picked image.
     */
    public final void resetScanView() {
        startScanAnimation();
        binding.hintView.setVisibility(View.GONE);
        binding.pickedImageView.setVisibility(View.GONE);
        cameraScan.startCamera();
    }


    /**
     * Besides hiding the scan line, this also stops the camera preview.
     */
    public final void stopScanAnimation() {
        cameraScan.stopCamera();
        binding.scanLine.clearAnimation();
        binding.scanLine.setVisibility(View.GONE);
    }

    @Override
    @Nullable
    public BarConfig getStatusBarConfig() {
        // This gives the same transparent status bar over a black navigation bar as the video
        // preview screen.
        return () -> initStatusBar();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

}
