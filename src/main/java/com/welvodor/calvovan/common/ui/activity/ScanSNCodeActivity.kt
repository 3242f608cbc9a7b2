/*
 * Runs a barcode scan screen that returns the first decoded text to its caller. Frames from the
 * camera preview, or an image chosen in the photo picker, are decoded with all hints. A non-empty
 * result is put under the "scanResult" extra with RESULT_OK, and the activity finishes. Camera
 * permission is requested on every onResume, and a grant restarts the camera unless the picking
 * flag marks that the picker was in use. A failed decode restarts scanning and shows a toast
 * chosen by network state.
 */
package com.welvodor.calvovan.common.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import barcode.BarcodeResult
import app.camera.DecodeConfig
import app.camera.TargetSizeCameraBuilder
import app.context.setOnSafeClickListener
import app.databinding4.CameraScanBinding
import baseui.BaseActivity2
import app.permission.PermissionRequestHandler
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.StringIds
import app.res4.StringRes2
import app.scan.decode.ZxingBarcodeReader
import app.scanner.CameraScanner
import app.statusbar.BarConfig
import app.toast.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.CodeUtils
import com.welvodor.calvovan.base.utils.DecodeHints
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ImageUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.utils.UriUtils
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import search.viewmodel.ScanViewModel

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_common/scan/snCode")
class ScanSNCodeActivity : BaseActivity2<ScanViewModel, CameraScanBinding>() {

    /**
     * Built lazily from the bound preview view; initScanner configures it and onDestroy releases
     * it.
     */
    private val cameraScan: CameraScanner by lazy {
        CameraScanner(this, mBinding.cameraPreviewView)
    }

    /**
     * Created once by startScanAnimation and reused on every later start.
     */
    private var scanAnimation: TranslateAnimation? = null
    private var flashOn = false
    /**
     * Set while the photo picker is open, so the permission grant on the next onResume does not
     * restart the camera over the picked image; that grant clears it again.
     */
    private var picking = false

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun initScanner() {
        super.initScanner()
        // Accepts vertical and inverted-luminance codes and scans the full frame rather than a
        // smaller rectangle.
        val config = DecodeConfig()
        config.setHints(DecodeHints.ALL_HINTS)
            .setSupportVerticalCode(true)
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(1f)
            .setFullAreaScan(true)
        cameraScan.setCameraConfig(TargetSizeCameraBuilder(this))
            .setPlayBeep(true)
            .setVibrate(true)
            .setAnalyzer(ZxingBarcodeReader(config))
            .setAnalyzeImage(true)
    }

    override fun initListener() {
        super.initListener()
        //返回
        mBinding.ivwBack.setOnSafeClickListener {
            finish()
        }
        //重新扫描
        mBinding.cameraPreviewView.setOnSafeClickListener {
            // Tapping the preview, or the photo preview that forwards its click here, hides any
            // result or photo and starts the camera again.
            restartScan()
        }
        mBinding.ivwPreviewPhoto.setOnSafeClickListener {
            mBinding.cameraPreviewView.performClick()
        }
        //开关灯
        mBinding.lltFlashLight.setOnSafeClickListener {
            // The new state is the opposite of the camera's real torch state, and the icon changes
            // before the torch does.
            flashOn = !cameraScan.isTorchEnabled()
            updateFlashIcon()
            cameraScan.enableTorch(flashOn)
        }
        //选择照片
        mBinding.lltChoicePhoto.setOnSafeClickListener {
            pickImage()
        }
        // Each camera decode goes through handleScanResult: a usable result finishes the activity,
        // and an empty one restarts scanning.
        cameraScan.setOnScanResultCallback {
            handleScanResult(it, false)
            false
        }
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            val file: File? = UriUtils.getFileFromUri(uri)
            // When no file can be resolved or it is not an image, live camera scanning resumes
            // instead.
            if (!ImageUtils.isImage(file)) {
                restartScan()
                return@registerForActivityResult
            }
            contentResolver.takePersistableUriPermission(uri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startScanAnimation()
            // The picked bitmap is shown over the preview while it is decoded with the same hints
            // as the camera frames.
            val bitmap = ImageUtils.getBitmap(file)
            mBinding.ivwPreviewPhoto.setImageBitmap(bitmap)
            mBinding.ivwPreviewPhoto.visibility = View.VISIBLE
            handleScanResult(CodeUtils.parseCode(bitmap, DecodeHints.ALL_HINTS), true)
        }
    }

    override fun initView() {
        super.initView()
        //设置底部与虚拟导航栏高度一样
        val layoutParams = mBinding.vBottom.layoutParams as ViewGroup.LayoutParams
        // The bottom spacer is made as tall as the navigation bar.
        layoutParams.height = ImmersionBar.getNavigationBarHeight(this@ScanSNCodeActivity)
        mBinding.vBottom.layoutParams = layoutParams
        mBinding.tvTips.text = "请扫描机身SN条码"
    }


    override fun getLayoutId() = LayoutIds.common_act_scan
    override fun getBarConfig(): BarConfig {
        return object : BarConfig {
            override fun apply() {
                // Colour 0 gives a transparent status bar with light text, and the navigation bar
                // is black with light icons.
                ImmersionBar.with(this@ScanSNCodeActivity)
                    .statusBarColorInt(0)
                    .navigationBarColorInt(Color.BLACK)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(false)
                    .init()
            }
        }
    }

    private fun pickImage() {
        // Set before launching the picker, so the permission grant when the screen resumes leaves
        // the camera stopped.
        picking = true
        mBinding.resultLayout.visibility = View.GONE
        stopScanAnimation()
        pickMedia.launch(
            PickVisualMediaRequest.Builder().setMediaType(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            ).build()
        )
    }

    private fun onScanError() {
        restartScan()
        if (NetworkUtils.isConnected()) {
            ToastHelper.showTextRes(StringIds.common_scan_tips_error)
        } else {
            ToastHelper.showTextRes(StringRes2.base_toast_no_net)
        }
    }

    /**
     * 处理扫描结果
     */
    private fun handleScanResult(result: BarcodeResult?, isPhoto: Boolean) {
        LogUtils.log(logTag, "dealScanResult result:$result")
        // A null result or empty text counts as a failure and goes back to scanning.
        if (result == null || TextUtils.isEmpty(result.text)) {
            onScanError()
            return
        }
        val intent = Intent()
        intent.putExtra("scanResult", result.text)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .interceptor(PermissionRequestHandler())
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!picking) restartScan()
                    picking = false
                }

                // Any denial closes the screen.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    finish()
                }
            })
    }

    private fun updateFlashIcon() {
        if (flashOn) mBinding.ivwFlashLight.setImageResource(DrawableIds.common_flash_light_open)
        else mBinding.ivwFlashLight.setImageResource(DrawableIds.common_flash_light_close)
    }

    private fun startScanAnimation() {
        if (scanAnimation == null) {
            val screenHeight = ScreenUtils.getScreenHeight()
            val ivHeight = DensityUtils.dp2px(80F)
            val scanOnVerticalDp = if (resources.displayMetrics.density > 2.75) 230 else 210
            // This uses integer maths. On a 2400 px screen at density 3, the 80 dp line is 240 px
            // and the density picks 230, so toY = 2400 * 230 / 240 = 2300 px.
            val toY: Int = screenHeight * scanOnVerticalDp / ivHeight
            scanAnimation = TranslateAnimation(0f, 0f, 0f, toY.toFloat())
            scanAnimation!!.duration = 2500
            scanAnimation!!.fillAfter = true
            scanAnimation!!.fillBefore = true
            // A count of -1 repeats without end, restarting from the top every 2.5 s until
            // clearAnimation.
            scanAnimation!!.repeatCount = -1
            scanAnimation!!.repeatMode = Animation.RESTART
            scanAnimation!!.startOffset = 0
        }
        mBinding.scanLine.startAnimation(scanAnimation)
        mBinding.scanLine.visibility = View.VISIBLE
    }

    private fun stopScanAnimation() {
        // Also stops the camera, so no frames are analysed until restartScan runs.
        cameraScan.stopCamera()
        mBinding.scanLine.clearAnimation()
        mBinding.scanLine.visibility = View.GONE
    }

    /**
     * Shared path back to live scanning after a failed decode, a non-image pick, a preview tap or
     * a permission grant.
     */
    private fun restartScan() {
        startScanAnimation()
        mBinding.resultLayout.visibility = View.GONE
        mBinding.ivwPreviewPhoto.visibility = View.GONE
        cameraScan.startCamera()
    }

    override fun onDestroy() {
        // The camera is released and the scan line cleared before super.onDestroy.
        cameraScan.release()
        mBinding.scanLine.clearAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the photo picker.
        requestCameraPermission()
        // This only warns; scanning still proceeds without a network.
        if (!NetworkUtils.isConnected()) {
            ToastHelper.showTextRes(StringRes2.base_toast_no_net)
        }
    }


}
