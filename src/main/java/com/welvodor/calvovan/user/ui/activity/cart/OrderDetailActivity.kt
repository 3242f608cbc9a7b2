/*
 * Shows an order detail screen on top of BaseOrderDetailActivity, with selection turned on, and
 * wires its buttons. Save asks the view model for a share id, add-warehouse opens a dialog,
 * download starts a storage permission request, and the toolbar's right action shares the order.
 * When a share id arrives, the observer builds a share link and a QR code, screenshots the table
 * and the bottom view, joins the two images and saves the result as a PNG.
 */
package com.welvodor.calvovan.user.ui.activity.cart

import android.graphics.Bitmap
import app.res.style.ColorIds
import app.res.style.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ScreenshotUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.calvovan.external.share.QrCodeUtil
import app.binding2.WarehouseDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.toast.ToastHelper
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener

/**
 * 订单详情页面
 */
@AndroidEntryPoint
@Route(path = "/module_user/cart/order/detail")
@ExperimentalCoroutinesApi
@FlowPreview
class OrderDetailActivity : BaseOrderDetailActivity() {
    /**
     * Overrides the base class flag so this screen runs with selection enabled.
     */
    override val isSelectionEnabled: Boolean = true

    /**
     * Bound lazily to the view inflated from getLayoutId, so it is only usable once that layout is
     * set.
     */
    val mBinding by viewBinding(WarehouseDetailBinding::bind)

    override fun getLayoutId(): Int = LayoutIds.user_order_detail_activity

    override fun initListener() {
        with(mBinding) {
            saveButton.setOnSafeClickListener { saveClick() }
            addWarehouseButton.setOnSafeClickListener { addWarehouseClick() }
            downloadButton.setOnSafeClickListener { downloadClick() }
        }
    }

    /**
     * Saving is two-step: this only asks for a share id, and the image is built and saved when
     * shareIdResult emits in initObserver.
     */
    fun saveClick() {
        // Only the req part of the built params is sent; the view model answers through
        // shareIdResult.
        val params = buildShareParams()
        viewModel.shareOrderDetail(params.req)
    }

    fun addWarehouseClick() {
        // Passes the current orderId and the fixed value 3 to the dialog, which is shown on this
        // activity's fragment manager.
        AddWarehouseDialog(
            orderId, 3
        ).showSafely(supportFragmentManager)
    }

    fun downloadClick() {
        // This click does nothing beyond starting the storage permission request.
        requestStoragePermission()
    }

    override fun initObserver() {
        // The base observers are set up first, before this screen adds its own.
        super.initObserver()
        viewModel.observeLoading(this)
        viewModel.shareIdResult.collectIn(this) {
            // The share id is appended to the H5 base URL, so an id abc gives URL_H5 followed by
            // h5/share/selectionList/abc.
            val shareUrl = BaseConstant.Config.URL_H5 + "h5/share/selectionList/$it"
            LogUtils.i("分享链接$shareUrl")
            val qrCodeBitmap = QrCodeUtil.generateQrCodeWithAppIcon(shareUrl)
            // The QR code is set before the screenshots below, so the views are captured after
            // that update.
            setQrCode(qrCodeBitmap)

            // 截取表头
            val headerBitmap = ScreenshotUtils.captureView(getShareBottomView())

            // 截取表格内容
            val contentBitmap = ScreenshotUtils.captureRecyclerView(getTableRecyclerView())

            // 拼接图片
            val combinedBitmap =
                ScreenshotUtils.concatBitmaps(
                    topBitmap = contentBitmap,
                    bottomBitmap = headerBitmap,
                    isShareImage = false
                )

            // 保存图片
            val savedBitmap = ScreenshotUtils.saveBitmap(
                combinedBitmap,
                Bitmap.CompressFormat.PNG,
                100
            )
            // A null result from saveBitmap means the save failed and selects the warning toast.
            if (savedBitmap != null) {
                ToastHelper.showIconToast("保存成功", DrawableIds.base_toast_success)
            } else {
                ToastHelper.showIconToast("保存失败", DrawableIds.base_toast_warn)
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.toolbar.setRightTintColor(ColorIds.common_white)
        // The toolbar's right action shares the order; it does not save an image.
        mBinding.toolbar.setRightClickListener {
            shareOrder()
        }
    }
}
