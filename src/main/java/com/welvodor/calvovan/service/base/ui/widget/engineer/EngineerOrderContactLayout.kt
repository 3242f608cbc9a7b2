/*
 * Shows an order's contact card and handles its three taps. setContactInfo stores the CustomerInfo
 * in contactInfo and fills the views. The click listeners registered once at construction read
 * contactInfo or the views at tap time, so they always act on the latest data. Before any
 * setContactInfo, the call button only logs, copy copies the address view's current text, and the
 * review jump receives nulls.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.EngineerOrderContactBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils

@SuppressLint("ViewConstructor")
class EngineerOrderContactLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * An Activity context uses its own inflater, otherwise one comes from the context. The layout
     * is inflated into this view.
     */
    private val binding = if (context is Activity) {
        EngineerOrderContactBinding.inflate(context.layoutInflater, this)
    } else {
        EngineerOrderContactBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Written only by setContactInfo and read by the click handlers.
     */
    var contactInfo: CustomerInfo? = null
        private set

    init {
        initClick()
    }

    private fun initClick() {
        // 打电话
        binding.ivMobile.setOnSafeClickListener {
            // flag turns true only once a call intent is started. That needs contactInfo, a
            // non-null contactMobile and an activity reachable from this view.
            var flag = false
            contactInfo?.let {
                it.contactMobile?.let { it1 ->
                    val intent = IntentFactory.createCallIntent(it1)
                    findActivity()?.let { activity ->
                        activity.startActivity(intent)
                        flag = true
                    }
                }
            }

            // Whichever piece was missing, the user sees nothing and the case is only logged.
            if (!flag) {
                LogUtils.log(LogTag.BusinessModule.ORDER_CONTACT, "联系人的电话为空")
            }
        }

        //复制地址
        binding.tvCopy.setOnSafeClickListener {
            // Copies the text currently displayed, not a field of contactInfo, so it matches what
            // setContactInfo last composed.
            ClipboardUtils.copy(binding.tvAddress.text.toString())
            ToastHelper.showPlainFormattedText("复制成功")
        }

        //用户评价
        binding.clContact.setOnSafeClickListener {
            // Each argument is null when setContactInfo has not been called yet.
            ServiceOrderJumpUtil.jumpEngineerReviewListActivity(
                contactInfo?.userId,
                contactInfo?.avatar,
                contactInfo?.tags
            )
        }
    }

    fun setContactInfo(customerInfo: CustomerInfo) {
        contactInfo = customerInfo
        // 公司
        binding.tvCompany.setVisibleOrGone(!customerInfo.companyName.isNullOrEmpty())
        binding.tvCompany.text = customerInfo.companyName

        // Tags with an empty value are dropped. For example, values "a" and "" show only the "a"
        // tag.
        val tagList = customerInfo.tags.filter {
            it.value.isNotEmpty()
        }
        binding.tagLayout.setTagList(tagList)

        binding.ivAvatar.bindAvatar(customerInfo.userId, customerInfo.avatar.orEmpty())

        // 用户昵称
        binding.tvNickName.text = customerInfo.nickName
        // 联系人
        binding.tvContactName.text = customerInfo.contactName
        //联系人电话
        binding.tvContactMobile.text = customerInfo.contactMobile
        //上门时间
        binding.tvArriveTime.text = customerInfo.arriveTime
        //上门地址
        binding.tvAddress.text = "${customerInfo.provinceInfo?.provinceCityDistrict.orEmpty()}${customerInfo.detailAddress.orEmpty()}"
    }

    /**
     * Reads the displayed mobile text rather than contactInfo, so it reflects the last
     * setContactInfo.
     */
    fun getContactMobile(): String {
        return binding.tvContactMobile.text.toString()
    }
}
