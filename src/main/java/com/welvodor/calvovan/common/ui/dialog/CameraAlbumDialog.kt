/*
 * A bottom dialog that lets the user choose an album image or take a photo, uploads it, and sets
 * the returned address as the account avatar. Both picker buttons resolve the chosen path to a
 * File and pass it to UploadViewModel.uploadFile. The uploaded URL comes back through
 * getUploadedUrl, which initObserver watches. Each emitted URL calls LoginHelper.updateAvatar and
 * then dismisses the dialog. While uploading, the view model's loading state is shown in the
 * included loading container that rootView returns.
 */
package com.welvodor.calvovan.common.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.camera.album.CameraAlbumDialogFragmentBase
import click.setSafeClickListener
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.upload.OssHelper
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.UriUtils
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.PickPhotoDialogBinding
import com.welvodor.calvovan.post.base.viewmodel.UploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import app.picker.PictureSelectorHelper
import app.res.style.StyleIds
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CameraAlbumDialog : CameraAlbumDialogFragmentBase() {

    private val mBinding by viewBinding(PickPhotoDialogBinding::bind)
    private val mViewModel by viewModels<UploadViewModel>()

    /**
     * Lazy, so the binding is first read when rootView is asked for, not when the dialog is
     * constructed.
     */
    private val loadingView: LinearLayout by lazy { mBinding.loadingInclude.loadingContainer }

    /**
     * 获取 布局id
     */
    override fun getLayoutId(): Int {
        return LayoutRes2.base_image_select_dialog
    }

    /**
     * 上传成功后更新头像并关闭弹窗
     */
    override fun initObserver() {
        mViewModel.observeLoading(this)
        // The dialog itself is the lifecycle owner. The avatar update and dismiss run once per URL
        // the view model emits.
        mViewModel.getUploadedUrl().observe(this) { fileUrl: String ->
            LoginHelper.updateAvatar(fileUrl)
            this.dismiss()
        }
    }

    /**
     * 获取加载中显示的视图
     */
    override val rootView: View?
        get() = loadingView

    /**
     * fragment初始化相关
     *
     * @param savedInstanceState savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate. STYLE_NO_FRAME drops the default dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.FullHeightDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window calls are null-safe, so nothing is resized if no dialog window exists yet.
        val dialogWindow = dialog?.window
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM)
            // Zeroing the decor padding removes the default window inset, so the match-parent
            // width reaches the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            val lp = this.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what applies the new width and height to the
            // window.
            this.attributes = lp
        }
    }

    /**
     * 相册、拍照、取消的点击事件
     */
    override fun initListener() {
        mBinding.pickAlbumButton.setSafeClickListener {
            activity?.run {
                // An empty path returns early, so no upload starts and the dialog stays open.
                PictureSelectorHelper.pickImage(this) { localMedia ->
                    val path = localMedia.availablePath
                    LogUtils.log(LogTag.Common.UPLOAD, "头像上传地址：$path")
                    if (path.isEmpty()) return@pickImage
                    // content:// 路径需先转换为真实文件
                    val inputImage = if (OssHelper.isContentUri(path)) {
                        val uri = Uri.parse(path)
                        LogUtils.log(LogTag.Common.UPLOAD, "头像 ContentUri 真实路径：${uri.path}")
                        // For a content URI, the upload input is the file that UriUtils produces,
                        // not the raw path string.
                        UriUtils.getFileFromUri(uri)
                    } else {
                        File(path)
                    }
                    // Only starts the upload. The result arrives through the observer set up in
                    // initObserver.
                    mViewModel.uploadFile(inputImage)
                }
            }
        }
        mBinding.takePhotoButton.setSafeClickListener {
            activity?.run {
                // Same flow as the album button, except the image comes from pickCompressedImage.
                PictureSelectorHelper.pickCompressedImage(this) { localMedia ->
                    val path = localMedia.availablePath
                    LogUtils.log(LogTag.Common.UPLOAD, "头像上传地址：$path")
                    if (path.isEmpty()) return@pickCompressedImage
                    // content:// 路径需先转换为真实文件
                    val inputImage = if (OssHelper.isContentUri(path)) {
                        val uri = Uri.parse(path)
                        LogUtils.log(LogTag.Common.UPLOAD, "头像 ContentUri 真实路径：${uri.path}")
                        UriUtils.getFileFromUri(uri)
                    } else {
                        File(path)
                    }
                    mViewModel.uploadFile(inputImage)
                }
            }
        }
        // Cancelling uses a plain click listener and closes the dialog without uploading.
        mBinding.cancelButton.setOnClickListener {
            this@CameraAlbumDialog.dismiss()
        }
    }

    override fun initListeners() {
        // Tapping outside the dialog also cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }
}
