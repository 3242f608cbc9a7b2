/*
 * Shows a centred popup for a new service order, built from the OrderMessageData passed to the
 * constructor, and sends the user to an order detail screen chosen by the message type. onCreate
 * sets a frameless style and onStart sizes the window. initListeners copies the message fields
 * into the views, and initRequest wires the two buttons. Both buttons close the dialog before
 * jumping; types 1, 2 and 5 open the failure, installation and on-site detail screens, and any
 * other type only closes it. Type 5 also changes the goods line, the description and the count
 * label.
 */
package com.welvodor.calvovan.serve.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.serve.databinding.ServeOrderMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.hilt.HiltOrderMessageBottomSheet
import app.ui.util.ImageLoader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resources.serve.ServeLayouts
import app.res.style.StyleIds
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class OrderMessageDialog(val orderMessage: OrderMessageData) : HiltOrderMessageBottomSheet() {


    val mBinding: ServeOrderMessageBinding by viewBinding(ServeOrderMessageBinding::bind)
    override fun getLayoutId(): Int {
        return ServeLayouts.serve_order_message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless full-height style; onStart then limits the height to the content and insets
        // the sides.
        setStyle(STYLE_NO_FRAME, StyleIds.FullHeightDialog)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val window = dialog?.window

        // The window is full width and as tall as its content, and the decor view gets 30dp of
        // side padding, so the card sits centred with a margin on each side.
        window?.apply {
            setGravity(Gravity.CENTER)
            val padding = DensityUtils.dpToPx(30f)
            decorView.setPadding(padding, 0, padding, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun initListeners() {
        // Touching outside no longer closes it, so the user has to leave through one of the two
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)

        // A null title falls back to a fixed default heading.
        mBinding.title.text = orderMessage.title ?: "新服务工单提示"
        ImageLoader.loadAvatar(mBinding.avatar, orderMessage.message?.avatar)
        mBinding.nickName.text = orderMessage.message?.nickName ?: ""
        mBinding.companyName.apply {
            text = orderMessage.message?.companyName ?: ""
            // The company row is hidden whenever the company name is null or empty.
            setVisibleOrGone(!text.isNullOrEmpty())
        }

        val message = orderMessage.message
        val goodsList = message?.orderGoodsList
        // With no message or no goods, all three goods rows are hidden and the summary below is
        // skipped.
        if (message == null || goodsList.isNullOrEmpty()) {
            mBinding.serveName.setVisibleOrGone(false)
            mBinding.serveGoodsName.setVisibleOrGone(false)
            mBinding.serveGoodsDesc.setVisibleOrGone(false)
        } else {
            // The category comes from the first item with a non-empty typeName, even when that
            // item has no resourceName and is filtered out below.
            val typeName = goodsList.firstOrNull {
                !it.typeName.isNullOrEmpty()
            }?.typeName ?: ""

            // 筛选有效的数据
            val validGoodsList =
                goodsList.filterNot {
                    it.resourceName.isNullOrEmpty()
                }

            val stringBuffer = StringBuffer()
            val size = validGoodsList.size
            // Summary by count of valid items: [A,B,C] gives "A...共3种", [A,B] gives "A、B", [A]
            // gives "A", and none gives an empty string.
            if (size > 2) {
                stringBuffer.append(validGoodsList[0].resourceName)
                stringBuffer.append("...共${size}种")
            } else if (size > 1) {
                stringBuffer.append(validGoodsList[0].resourceName)
                stringBuffer.append("、")
                stringBuffer.append(validGoodsList[1].resourceName)
            } else if (size == 1) {
                stringBuffer.append(validGoodsList[0].resourceName)
            }
            mBinding.serveName.text = typeName
            mBinding.serveGoodsName.text = if (message.type == 5) {
                message.serverDuration?.content ?: ""
            } else stringBuffer.toString()
            // The first valid item's faultDesc is used, but types 2 and 5 always use need.desc
            // instead, which is empty when need is null.
            var desc = validGoodsList.firstOrNull()?.faultDesc ?: ""
            if (message.type == 2 ||
                message.type == 5) desc =
                message.need?.desc ?: ""
            mBinding.serveGoodsDesc.text = desc
            mBinding.serveName.setVisibleOrGone(typeName.isNotEmpty())
            mBinding.serveGoodsName.setVisibleOrGone(true)
            mBinding.serveGoodsDesc.setVisibleOrGone(desc.isNotEmpty())
        }
        // The labels are always shown; a missing value leaves only the label.
        mBinding.createTime.text = "下单时间: ${orderMessage.message?.createTime ?: ""}"
        mBinding.serverTime.text = "服务时间: ${orderMessage.message?.serverTimeStr ?: ""}"

        val isServeCount = orderMessage.message?.type == 5
        val serverDayNum = orderMessage.message?.serverDayNum

        // Type 5 shows a bare number as a count, and other types add a day suffix; a null value
        // shows only the label.
        mBinding.serverDays.text = if (isServeCount) {
            "服务数量: ${serverDayNum?.toString() ?: ""}"
        } else {
            "服务天数: ${serverDayNum?.let { "${it}天" } ?: ""}"
        }
    }

    override fun initRequest() {

        // Confirm makes the same jump as the detail button but passes an extra argument of 2; what
        // that argument selects is left to ServiceOrderJumpUtil.
        mBinding.serveEnsure.setOnSafeClickListener {
            dismiss()
            // A null order number is passed on as an empty string.
            val orderNumber = orderMessage.orderNumber ?: ""
            // A null message or an unlisted type matches no branch, so the button only closes the
            // dialog.
            when (orderMessage.message?.type) {
                1 -> {
                    ServiceOrderJumpUtil.jumpFailureDetailActivity(
                        orderNumber,
                        2
                    )
                }

                2 -> {
                    ServiceOrderJumpUtil.jumpInstallationDetailActivity(
                        orderNumber,
                        2
                    )
                }

                5 -> {
                    ServiceOrderJumpUtil.jumpOnSiteDetailActivity(
                        orderNumber,
                        2
                    )
                }
            }
        }
        mBinding.serveDetail.setOnSafeClickListener {
            dismiss()
            val orderNumber = orderMessage.orderNumber ?: ""
            when (orderMessage.message?.type) {
                1 -> {
                    ServiceOrderJumpUtil.jumpFailureDetailActivity(orderNumber)
                }

                2 -> {
                    ServiceOrderJumpUtil.jumpInstallationDetailActivity(orderNumber)
                }

                5 -> {
                    ServiceOrderJumpUtil.jumpOnSiteDetailActivity(orderNumber)
                }
            }
        }
    }
}
