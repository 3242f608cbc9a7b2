/*
 * A bottom-anchored dialog with two image sources: an album picker and a compressed-image picker.
 * The chosen file is uploaded through OssViewModel, and the uploaded file's URL is passed to the
 * caller's callback. Both image and video upload results end the dialog after the callback runs.
 * The callback should be set with setCallback before an upload finishes; otherwise the URL is
 * dropped.
 */
package com.welvodor.calvovan.common.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.camera.album.OssCameraAlbumDialogFragmentBase
import app.context.setOnSafeClickListener
import app.picker.PictureSelectorHelper
import app.res.style.StyleIds
import layout.LayoutIds
import com.welvodor.calvovan.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.upload.OssViewModel
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.PickPhotoDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OssCameraAlbumDialog : OssCameraAlbumDialogFragmentBase() {

    /**
     * Binds PickPhotoDialogBinding to the view inflated from the layout returned by getLayoutId.
     */
    private val mBinding by viewBinding(PickPhotoDialogBinding::bind)

    private val viewModel by viewModels<OssViewModel>()

    private val loadingView by lazy { mBinding.loadingInclude.layout }

    /**
     * Stays null until setCallback is called; a null callback makes a finished upload only dismiss
     * the dialog.
     */
    private var callback: ((String) -> Unit)? = null

    /**
     * Each emitted result hands its url to the callback and then dismisses, so the first result to
     * arrive closes the dialog.
     */
    override fun initObserver() {
        viewModel.observeLoading(this)

        viewModel.videoResults.collectIn(this) { file ->
            callback?.invoke(file.url)
            dismiss()
        }

        viewModel.imageResults.collectIn(this) { file ->
            callback?.invoke(file.url)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onStart.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            StyleIds.FullHeightDialog
        )
    }

    override fun onStart() {
        super.onStart()
        val mDisplayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(mDisplayMetrics)

        // The window exists only once the dialog is built, so the sizing happens here. Zero decor
        // padding lets MATCH_PARENT span the full screen width, while WRAP_CONTENT keeps the
        // height to the content's size.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParam = window.attributes
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParam
        }
    }

    override fun initListener() {
        // The pick buttons use the safe click listener, while cancel uses a plain listener.
        mBinding.pickAlbumButton.setOnSafeClickListener { onPickAlbumClick(it) }
        mBinding.takePhotoButton.setOnSafeClickListener { onTakePhotoClick(it) }
        mBinding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onPickAlbumClick(view: View) {
        activity?.let { _activity ->
            PictureSelectorHelper.pickImage(_activity) { localMedia ->
                val filePath = localMedia.availablePath
                LogUtils.info(LogTag.Common.UPLOAD, "头像上传地址：$filePath")
                // An empty path is logged but stops before any upload is attempted.
                if (filePath.isEmpty()) return@pickImage
                // The request copies the media's path, size, width, height and name; its result
                // comes back through imageResults.
                viewModel.uploadImage(
                    OssImageRequest(
                        localMedia.availablePath,
                        localMedia.size,
                        localMedia.width,
                        localMedia.height,
                        localMedia.fileName
                    )
                )
            }
        }
    }

    private fun onTakePhotoClick(view: View) {
        activity?.let { _activity ->
            PictureSelectorHelper.pickCompressedImage(_activity) { localMedia ->
                val filePath = localMedia.availablePath
                LogUtils.info(LogTag.Common.UPLOAD, "头像上传地址：$filePath")
                // Same empty-path guard and request shape as the album branch, but the file comes
                // from pickCompressedImage.
                if (filePath.isEmpty()) return@pickCompressedImage
                viewModel.uploadImage(
                    OssImageRequest(
                        localMedia.availablePath,
                        localMedia.size,
                        localMedia.width,
                        localMedia.height,
                        localMedia.fileName
                    )
                )
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun initView() {
        // Touching outside closes the dialog without calling the callback.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Returns this dialog, so a chained call such as OssCameraAlbumDialog().setCallback { url ->
     * ... } still yields the dialog.
     */
    fun setCallback(block: ((String) -> Unit)) = apply {
        this.callback = block
    }

    override fun getLayoutId(): Int {
        return LayoutIds.base_image_select_dialog
    }

    /**
     * Supplies the included loading layout as the root view the base class asks for.
     */
    override val rootView: View?
        get() = loadingView
}
