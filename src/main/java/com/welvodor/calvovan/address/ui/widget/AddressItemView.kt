/*
 * Shows one ContactAddress as a card inflated into this FrameLayout and reports taps on its edit
 * icon to a ContactAddressCallback. The click handler is wired once in init, while the listener
 * and the address arrive later through setOnAddressActionListener and bindAddress. bindAddress
 * must run before any edit tap, because the tap passes on the stored address with a non-null
 * assertion. Each bindAddress call sets every view it touches, so the view can be rebound to
 * another address.
 */
package com.welvodor.calvovan.address.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.address.databinding.AddressItemBinding
import app.context.setOnSafeClickListener
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.utils.ListUtils
import order2.ContactAddressCallback

class AddressItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    /**
     * Uses the activity's own inflater when the context is an Activity and an inflater from the
     * context otherwise, and attaches the layout to this view either way.
     */
    private val mBinding: AddressItemBinding =
        if (context is Activity) AddressItemBinding.inflate(context.layoutInflater, this)
        else AddressItemBinding.inflate(LayoutInflater.from(context), this)

    private var address: ContactAddress? = null
    private var listener: ContactAddressCallback? = null

    init {
        setupEditClick()
    }

    fun bindAddress(addressInfo: ContactAddress, haveDivider: Boolean) {
        this.address = addressInfo
        //禁用
        if (addressInfo.isDisable) {
            mBinding.vCover.visibility = View.VISIBLE
        } else {
            mBinding.vCover.visibility = View.GONE
        }
        // Province, city and district are joined with no separator between them.
        mBinding.tvPca.text =
            addressInfo.provinceInfo.province + addressInfo.provinceInfo.city + addressInfo.provinceInfo.district
        mBinding.tvRoad.text = addressInfo.detailAddress
        mBinding.tvName.text = addressInfo.name
        mBinding.tvPhone.text = addressInfo.mobile
        if (addressInfo.isDefault) {
            mBinding.tvDefault.visibility = View.VISIBLE
        } else {
            mBinding.tvDefault.visibility = View.GONE
        }
        if (haveDivider) {
            mBinding.vDivider.visibility = View.VISIBLE
        } else {
            mBinding.vDivider.visibility = View.GONE
        }

        //industry 和 companyType 作为标签显示
        mBinding.flexboxLayout.removeAllViews()
        // Each non-null field adds one tag, so there are at most two, and with both null the tag
        // row is hidden.
        val tags = arrayListOf<TagEntity>()
        if (addressInfo.industry != null) tags.add(TagEntity(addressInfo.industry?.value))
        if (addressInfo.companyType != null) tags.add(TagEntity(addressInfo.companyType?.value))
        if (ListUtils.isListEmpty(tags)) {
            mBinding.flexboxLayout.visibility = View.GONE
        } else {
            for (i in tags.indices) {
                // Each tag is inflated with no parent, so it gets the flexbox's default layout
                // params when added.
                val temp =
                    LayoutInflater.from(context).inflate(LayoutRes2.base_flex_blue_tag_10, null, false)
                val tvw_text = temp.findViewById<TextView>(ViewIds.tvw_text)
                tvw_text.text = tags[i].title
                mBinding.flexboxLayout.addView(temp)
            }
            mBinding.flexboxLayout.visibility = View.VISIBLE
        }
    }

    private fun setupEditClick() {
        mBinding.ivEdit.setOnSafeClickListener { onEditClick() }
    }

    fun setOnAddressActionListener(listener: ContactAddressCallback) {
        this.listener = listener
    }

    private fun onEditClick() {
        // A tap before bindAddress throws, and a tap with no listener set is ignored.
        this.listener?.editAddress(address!!)
    }
}
