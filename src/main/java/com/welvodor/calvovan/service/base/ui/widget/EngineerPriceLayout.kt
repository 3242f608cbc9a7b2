/*
 * A horizontal row inflated from the engineer price layout, where setPrice writes the price text
 * and shows or hides the unit label.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.EngineerPriceBinding
import app.context.setVisibleOrGone

class EngineerPriceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Uses the Activity's own inflater when the context is an Activity and otherwise builds one
     * from the context; in both cases the views attach to this layout.
     */
    val mBinding: EngineerPriceBinding = when (context) {
        is Activity -> EngineerPriceBinding.inflate(context.layoutInflater, this)
        else -> EngineerPriceBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        setHorizontalOrientation()
    }

    fun setHorizontalOrientation() {
        orientation = HORIZONTAL
    }

    /**
     * The price string is shown exactly as given, with no formatting.
     */
    fun setPrice(price: String, showUnit: Boolean) {
        mBinding.tvPriceUnit.setVisibleOrGone(showUnit)
        mBinding.tvPrice.setText(price)
    }
}
