/*
 * Renders one step of an order progress row: a name, an icon, a current-step indicator, and
 * connector lines on the left and right. A parent fills it with setData and then hides the outer
 * lines of the first and last items through the two line setters.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import app.binding3.StepItemBinding
import app.res5.StatementDrawableIds

class StepItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The two-argument inflate attaches the layout's views directly into this LinearLayout. When
     * the context is an Activity, that Activity's own inflater is used.
     */
    private val binding: StepItemBinding = if (context is Activity) {
        StepItemBinding.inflate(context.layoutInflater, this)
    } else {
        StepItemBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Holds the last step passed to setData and stays null until setData is called.
     */
    var module: StepModule? = null

    fun setData(step: StepModule) {
        module = step
        binding.stepName.text = step.name
        if (step.isChecked) {
            binding.stepIcon.setImageResource(StatementDrawableIds.icon_order_detail_step_current)
            binding.stepIndicator.visibility = View.VISIBLE
            binding.stepName.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.stepIcon.setImageResource(StatementDrawableIds.icon_order_detail_step_other)
            // INVISIBLE rather than GONE keeps the indicator's space, so checked and unchecked
            // items stay aligned.
            binding.stepIndicator.visibility = View.INVISIBLE
            binding.stepName.typeface = Typeface.DEFAULT
        }
    }

    fun setLeftLineVisible(visible: Int) {
        binding.lineLeft.visibility = visible
    }

    fun setRightLineVisible(visible: Int) {
        binding.lineRight.visibility = visible
    }
}
