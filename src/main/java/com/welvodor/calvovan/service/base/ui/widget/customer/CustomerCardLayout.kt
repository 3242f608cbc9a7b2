/*
 * Custom ConstraintLayout that inflates the engineer card into itself and fills its avatar, name,
 * expertise and tag views. The data can come from an engineer record or a service-role record, or
 * the card can show a behavior's subtitle for the parts-staff variant. Each setter writes straight
 * into the public binding's views and keeps no data of its own. A null record leaves the fields
 * blank instead of failing.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.CustomerCardBinding
import app.context.setVisibleOrGone
import app.resource.ServiceDrawableIds
import com.welvodor.calvovan.base.bridge.module.service.ServerRoleInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior

/**
 * 功能：服务详情页工程师信息卡片
 * @property binding CustomerCardBinding
 */
class CustomerCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: CustomerCardBinding

    init {
        // An Activity context supplies its own inflater; any other context gets one from
        // LayoutInflater.from. In both cases the views are inflated with this layout as their
        // parent.
        binding = if (context is Activity) {
            CustomerCardBinding.inflate(context.layoutInflater, this)
        } else {
            CustomerCardBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    /**
     * The date view is only ever made visible here. This class never hides it again.
     */
    fun setDate(date: String) {
        binding.date.setVisibleOrGone(true)
        binding.date.text = date
    }

    /**
     * 展示工程师卡片
     */
    fun setEngineerInfo(engineerInfo: EngineerInfo?) {
        binding.avatar.bindAvatar(engineerInfo?.userId, engineerInfo?.avatar ?: "")
        // The text is always name, a dash, then job number. A name of "A" with job number "12"
        // gives "A-12", and a null record gives just "-".
        binding.nickName.text = "${engineerInfo?.nickName ?: ""}-${engineerInfo?.jobNumber ?: ""}"
        binding.expertise.text = engineerInfo?.intro ?: ""
        // Each label becomes a ReviewTag with an empty first argument. A null record or null label
        // list yields an empty list, and setTagList is still called with it.
        val tagList =
            engineerInfo?.labelList?.map {
                ReviewTag("", it)
            } ?: emptyList()
        binding.tagLayout.setTagList(tagList)
    }

    /**
     * 展示配件员卡片
     */
    fun setPartsInfo(behavior: ServiceBehavior) {
        // A fixed drawable replaces the user avatar, and the expertise view is hidden.
        binding.avatar.showResourceAvatar(ServiceDrawableIds.srvb_ic_emergency_avatar)
        binding.nickName.text = behavior.subtitle
        binding.expertise.setVisibleOrGone(false)
    }

    /**
     * 展示服务人员卡片
     */
    fun setEngineerInfo(engineerInfo: ServerRoleInfo?) {
        binding.avatar.bindAvatar(engineerInfo?.userId, engineerInfo?.avatar ?: "")
        binding.nickName.text = engineerInfo?.nickName ?: ""
        binding.expertise.text = engineerInfo?.introduce ?: ""
    }


}
