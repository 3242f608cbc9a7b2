/*
 * Shows the bank transfer payment page for one order and lets the user upload and submit transfer
 * vouchers. loadData requests the payee info. When it arrives, the payee details and payment QR
 * image are shown and only then are any existing voucher images loaded into the media grid.
 * Submitting sends the chosen images with the order number. A successful result fires refresh
 * events for order detail and list, closes the page and opens the success screen. All three intent
 * extras are read lazily with defaults, and the edit flag decides both whether the submit area
 * shows and whether loaded images can be edited.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.AlbumUtils
import app.viewbinding3.viewBinding
import app.order.hilt2.B2bPayActivityInjector
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.order.client.R
import app.binding3.B2bPaymentBinding
import com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.ImageLoader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.media.square.MediaSquareMapper
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionSettings
import permission.request.PermissionUtils
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@Route(path = "/module_service_order_client/b2bPay")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class B2bPayActivity : B2bPayActivityInjector() {

    private val mBinding by viewBinding(B2bPaymentBinding::bind)
    private val viewModel: B2bPayViewModel by viewModels()

    /**
     * Defaults to an empty string, which is still passed on to every view model call and to the
     * success screen.
     */
    private val orderNumber: String by lazy { intent.getStringExtra("key_order_number") ?: "" }
    /**
     * Defaults to 1 and is only forwarded to the success screen.
     */
    private val orderType: Int by lazy { intent.getIntExtra("key_order_type", 1) }
    private val isEditMode: Boolean by lazy { intent.getBooleanExtra("key_is_edit", false) }

    override fun getLayoutId(): Int {
        return R.layout.srvoc_activity_b2b_pay
    }

    override fun initListener() {
        mBinding.btnExit.setOnSafeClickListener {
            finish()
        }
        mBinding.btnSubmit.setOnSafeClickListener {
            // The first element of the pair (videos) is discarded; only images count as vouchers.
            val (_, imageList) = mBinding.mediaSquareLayout.getVideoAndImageList()
            // An empty image list stops the submit with a failure toast and sends no request.
            if (imageList.isEmpty()) {
                ToastHelper.showIconToast("请先上传转账凭证", R.drawable.base_toast_fail)
                return@setOnSafeClickListener
            }
            viewModel.submitVoucher(JaPublicPayVoucherReq(orderNumber, imageList))
        }
        // Long press on the payment QR code saves it to the album
        mBinding.payImage.setOnLongClickListener {
            // Permission is requested on every long press; the QR drawable is saved only when all
            // requested permissions are granted.
            PermissionUtils.requestStoragePermission(this, object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        AlbumUtils.saveDrawableToAlbum(
                            packageName,
                            "pay_qr_code.png",
                            R.mipmap.b2b_pay
                        )
                        ToastHelper.showIconToast(
                            "已保存至相册",
                            R.drawable.base_toast_success
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
                    // When the user blocked further prompts, a dialog offers to open the system
                    // settings; otherwise a plain failure toast is shown.
                    if (neverAsk) {
                        DialogHelper.createTipDialog(
                            this@B2bPayActivity,
                            "存储权限设置",
                            "存储权限未开启，无法访问",
                            "取消",
                            "去设置"
                        ) {
                            PermissionSettings.open(this@B2bPayActivity, permissions)
                        }.show()
                    } else {
                        ToastHelper.showFormattedText("获取权限失败")
                    }
                }
            })
            // Returning true consumes the long press so no click follows it.
            true
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Each payee info emission triggers a new voucher load, so vouchers always follow the
        // payee data.
        viewModel.payeeInfoResults.collectIn(this) {
            mBinding.payeeInfoLayout.setPayeeInfo(it)
            ImageLoader.loadSquareImage(mBinding.payImage, it.paymentCodeUrl)
            viewModel.loadVoucher(orderNumber)
        }
        viewModel.payVoucherUrls.collectIn(this) {
            // Each mapped media item gets the screen's edit flag, so read-only mode shows vouchers
            // that cannot be changed.
            mBinding.mediaSquareLayout.submitMedias(with(MediaSquareMapper) { it.fromUrls() }.onEach { m -> m.isEdit = isEditMode }, true)
        }
        viewModel.voucherResults.collectIn(this) {
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            // The page finishes before the success screen opens, so back navigation does not
            // return to this payment page.
            finish()
            ServiceOrderJumpUtil.jumpB2bPaySubmitSuccessActivity(
                orderType,
                orderNumber,
                it.message ?: "",
                it.timeStr ?: ""
            )
        }
    }

    override fun initView() {
        val layoutParams = mBinding.topView.layoutParams
        // The spacer matches the status bar height because the bar is drawn transparent over the
        // content.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.topView.layoutParams = layoutParams
        // The submit and exit buttons' container only shows in edit mode.
        mBinding.bottomContainer.setVisibleOrGone(isEditMode)

    }

    override fun loadData() {
        viewModel.loadPayeeInfo(orderNumber)
    }

    override fun createStatusBarConfig(): BarConfig {
        return object : BarConfig {
            override fun apply() {
                ImmersionBar.with(this@B2bPayActivity)
                    .statusBarColorInt(0)
                    .navigationBarColor(com.welvodor.calvovan.base.bridge.R.color.common_color_F5F7F8)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }

}
