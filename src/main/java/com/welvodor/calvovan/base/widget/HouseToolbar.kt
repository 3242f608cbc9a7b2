package com.welvodor.calvovan.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context.setEndDrawable
import app.context.setOnSafeClickListener
import app.context.setTintedDrawable
import app.res4.StyleableAttrIds
import app.ui.binding.ToolbarBinding
import com.welvodor.calvovan.base.utils.DensityUtils

/**
 * 通用标题栏：返回键、标题、右侧文字或图标，以及左右两侧可加入自定义视图的容器
 */
class HouseToolbar : RelativeLayout {

    val contentView: TextView
        get() = binding.tvContent

    val leftView: ImageView
        get() = binding.ivBack

    val rightView: TextView
        get() = binding.tvRight

    val leftExtraView: FrameLayout
        get() = binding.flLeftExtra

    val rightExtraView: FrameLayout
        get() = binding.flRightExtra

    private lateinit var binding: ToolbarBinding

    private var leftViewMarginStart = -1
    private var showBack: Boolean = true
    private var backIconId = -1
    private var backTintColorId = -1
    private var titleText: String? = null
    private var titleTextColorId: Int = -1
    private var rightText: String? = null
    private var rightTextColor: Int = -1
    private var rightTextSize: Float = -1f
    private var rightViewMarginEnd = -1

    private var iconId = -1

    var rightIconId: Int
        get() = iconId
        @JvmName("updateRightIconId") set(value) = setRightIconId(value)

    var titleContent: String?
        get() = contentView.text?.toString()
        @JvmName("updateTitleContent") set(value) = setTitleContent(value)

    var leftClickListener: ((View) -> Unit)? = null
        @JvmName("updateLeftClickListener") set

    var rightClickListener: ((View) -> Unit)? = null
        @JvmName("updateRightClickListener") set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.HouseToolbar)
        leftViewMarginStart =
            typeArray.getDimensionPixelOffset(StyleableAttrIds.HouseToolbar_leftViewMarginStart, -1)
        showBack = typeArray.getBoolean(StyleableAttrIds.HouseToolbar_isShowBack, true)
        backIconId = typeArray.getResourceId(StyleableAttrIds.HouseToolbar_backIconId, -1)
        backTintColorId = typeArray.getResourceId(StyleableAttrIds.HouseToolbar_backTintColorId, -1)
        titleText = typeArray.getString(StyleableAttrIds.HouseToolbar_titleContentText)
        titleTextColorId = typeArray.getResourceId(StyleableAttrIds.HouseToolbar_titleTextColorId, -1)
        rightText = typeArray.getString(StyleableAttrIds.HouseToolbar_rightText)
        rightTextColor = typeArray.getResourceId(StyleableAttrIds.HouseToolbar_rightTextColor, -1)
        rightTextSize = typeArray.getDimension(StyleableAttrIds.HouseToolbar_rightTextSize, -1f)
        val rightIconId = typeArray.getResourceId(StyleableAttrIds.HouseToolbar_rightIconId, -1)
        rightViewMarginEnd =
            typeArray.getDimensionPixelOffset(StyleableAttrIds.HouseToolbar_rightViewMarginEnd, -1)
        typeArray.recycle()
        minimumHeight = DensityUtils.dpToPx(44f)
        setupBinding()
        setRightIconId(rightIconId)
    }

    private fun setupBinding() {
        binding = if (context is Activity) {
            ToolbarBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            ToolbarBinding.inflate(LayoutInflater.from(context), this)
        }
        leftView.visibility = if (showBack) View.VISIBLE else View.GONE
        if (backIconId != -1) {
            leftView.setImageResource(backIconId)
        }
        if (backTintColorId != -1) {
            setLeftTintColor(backTintColorId)
        }
        if (leftViewMarginStart != -1) {
            (leftView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = leftViewMarginStart
        }
        titleText?.let { contentView.text = it }
        if (titleTextColorId != -1) setTitleTextColorId(titleTextColorId)
        rightText?.let { rightView.text = it }
        if (rightTextColor != -1) rightView.setTextColor(ContextCompat.getColor(context, rightTextColor))
        if (rightTextSize != -1f) rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        if (rightViewMarginEnd != -1) {
            (rightView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = rightViewMarginEnd
        }

        // Without a custom listener the back icon closes the hosting activity.
        leftView.setOnSafeClickListener { view ->
            leftClickListener?.invoke(view) ?: run {
                (context as? Activity)?.onBackPressed()
            }
        }
        rightView.setOnSafeClickListener { view ->
            rightClickListener?.invoke(view)
        }
    }

    fun setTitleContent(text: String?) {
        contentView.text = text
    }

    fun setTitleTextColorId(titleTextColorId: Int) {
        this.titleTextColorId = titleTextColorId
        contentView.setTextColor(ContextCompat.getColor(context, titleTextColorId))
    }

    fun setRightIconId(rightIconId: Int) {
        // Ids of -1 or below are ignored, so the -1 sentinel leaves the current icon in place.
        if (rightIconId > -1) {
            iconId = rightIconId
            rightView.setEndDrawable(rightIconId)
        }
    }

    fun setRightTintColor(tintColorId: Int) {
        if (iconId > -1) rightView.setEndDrawable(iconId, tintColorId)
    }

    fun setLeftTintColor(tintColorId: Int) {
        if (tintColorId > -1) leftView.setTintedDrawable(leftView.drawable, tintColorId)
    }

    fun setLeftClickListener(leftOnClick: (View) -> Unit) {
        leftClickListener = leftOnClick
    }

    fun setRightClickListener(onClick: (View) -> Unit) {
        rightClickListener = onClick
    }
}
