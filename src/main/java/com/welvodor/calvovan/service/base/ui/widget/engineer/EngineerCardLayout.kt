/*
 * Shows a customer card: the binding is inflated into this view, then setCustomerInfo fills the
 * avatar, nickname and tag list from a CustomerInfo, and setDate reveals and fills the date text.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.EngineerCardBinding
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerTag

@SuppressLint("ViewConstructor")
class EngineerCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * An Activity context uses the activity's own inflater, any other context gets one from
     * LayoutInflater.from. Either way this view is the parent the layout is inflated into.
     */
    private val binding = if (context is Activity) {
        EngineerCardBinding.inflate(context.layoutInflater, this)
    } else {
        EngineerCardBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A null info blanks the avatar (bound with an empty avatar string) and the nickname, but
     * leaves the tag list as it was.
     */
    fun setCustomerInfo(info: CustomerInfo?) {
        binding.avatar.bindAvatar(info?.userId, info?.avatar.orEmpty())
        binding.nickNameText.text = info?.nickName.orEmpty()
        setCustomerTags(info?.tags)
    }

    /**
     * Only ever makes the date visible. Nothing in this view hides it again.
     */
    fun setDate(date: String) {
        binding.dateText.setVisibleOrGone(true)
        binding.dateText.text = date
    }

    /**
     * Null tags skip the call entirely, so earlier tags stay shown. An empty list is still passed
     * on.
     */
    private fun setCustomerTags(tags: List<CustomerTag>?) {
        tags?.let {
          binding.tagLayout.setTagList(it)
        }
    }
}
