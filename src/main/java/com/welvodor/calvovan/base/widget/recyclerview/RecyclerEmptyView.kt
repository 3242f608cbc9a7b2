/*
 * Shows a centred, vertically stacked icon and message for an empty list, with the pair picked by
 * an integer type. Construction inflates the icon and text binding into this layout, sets the
 * vertical padding and shows type 0. Later calls to setEmptyViewType record a new type and swap
 * the icon and text through initIconAndText.
 */
package com.welvodor.calvovan.base.widget.recyclerview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.EmptyViewBinding
import res.DrawableIds
import style.StyleDrawableIds

class RecyclerEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Uses the activity's own inflater when the context is an Activity, and otherwise one from
     * LayoutInflater.from; either way this view is passed as the parent. The property must stay
     * declared above the init block, because Kotlin runs initializers in order and init already
     * reaches binding through setEmptyViewType.
     */
    private val binding = if(context is Activity){
        EmptyViewBinding.inflate(context.layoutInflater,this@RecyclerEmptyView)
    } else{
        EmptyViewBinding.inflate(LayoutInflater.from(context),this@RecyclerEmptyView)
    }

    /**
     * Holds the last type passed to setEmptyViewType. Outside code can read it but can only change
     * it through that method, so it stays in step with what is shown. Its default of 0 is the type
     * that init applies.
     */
    var viewType = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Keeps any left and right padding from the attributes, but replaces top and bottom with
        // the shared default.
        setPadding(paddingLeft, defaultPadding, paddingRight, defaultPadding)
        setEmptyViewType(viewType)
    }

    private fun initIconAndText(type: Int) {
        // Each listed type sets both the icon and the text, and several types share the warehouse
        // icon and differ only in text. A type with no branch, such as 12 or a negative number,
        // falls to the empty else and leaves the previous icon and text on screen.
        when (type) {
            0 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("找不到相关数据喔 ~")
            }
            1 -> {
                binding.emptyIcon.setImageResource(StyleDrawableIds.base_ic_empty_product)
                binding.emptyText.setText("找不到符合条件的产品 ~")
            }
            2 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_pk)
                binding.emptyText.setText("请添加机型")
            }
            3 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_order)
                binding.emptyText.setText("空空的选型清单")
            }
            4 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_order)
                binding.emptyText.setText("没有历史清单喔 ~")
            }
            5 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("装备库是空的")
            }
            6 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("装备包是空的")
            }
            7 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("帖子是空的")
            }
            8 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("帖子不存在")
            }
            9 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("没有收到任何消息喔 ~")
            }
            10 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("收藏夹是空的")
            }
            11 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("收藏夹内容是空的")
            }
            13 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("暂时没有评价")
            }
            14 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.emptyText.setText("暂无相关工单")
            }
            15 -> {
                binding.emptyIcon.setImageResource(DrawableIds.base_ic_empty_order)
                binding.emptyText.setText("本月没有账单信息")
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Stores the type before drawing, so viewType reports the new value even when no branch
     * matches it.
     */
    fun setEmptyViewType(viewType: Int) {
        this.viewType = viewType
        initIconAndText(viewType)
    }

    companion object {
        /**
         * Computed once, when the companion is first initialized, and shared by every instance.
         */
        private val defaultPadding = DensityUtils.dp2px(32f)
    }
}
