/*
 * Small badge TextView that shows a count, styled entirely in code and hidden at first.
 * setMessageCount stores the count and picks one of three fixed pixel widths by digit count,
 * showing 99+ from 100 upward. A count of zero clears the text and hides the badge.
 */
package com.welvodor.calvovan.base.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res4.DrawableIds
import com.welvodor.calvovan.base.utils.DensityUtils
import app.res.style.ColorIds
import app.context.visibleOrGone

/**
 * 消息数量显示控件
 * 文字大小8sp,高度12dp,左右内边距各3dp，根任务数值个数调整宽度
 */
class MessageRedDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * 记录当前消息数量
     */
    private var messageCount = 0

    /**
     * Padding, text style, background, height and the one-digit width are all set here, and then
     * the badge is hidden.
     */
    init {
        //限定长度
        setEms(5)

        //设置内边距
        setPadding(paddingDp, paddingTop, paddingDp, paddingBottom)

        //设置文字样式，白色，8sp，居中对齐
        setTextColor(ContextCompat.getColorStateList(context, ColorIds.common_white))
        setTextSize(8f)
        gravity = Gravity.CENTER

        //设置圆角背景
        setBackgroundResource(DrawableIds.base_red_6dp_bg)

        //设置高度
        height = heightDp

        //初始化消息数量控件的宽度为一位数时大小
        width = widthSmallDp

        //开始隐藏
        hideDot()
    }

    /**
     * 隐藏消息控件
     */
    fun hideDot() {
        //隐藏时，数值置为空数据
        clearText()
        visibleOrGone(false)
    }

    /**
     * 接收消息，设置消息提醒
     *
     * @param messageCount 待办数量
     */
    fun setMessageCount(messageCount: Int) {
        // Stored before branching, so getMessageCount returns the last value even while the badge
        // is hidden.
        this.messageCount = messageCount
        if (messageCount == 0) {
            hideDot()
            return
        }
        // Examples: 7 uses the small width and shows 7; 42 uses the medium width and shows 42; 150
        // uses the large width and shows 99+.
        if (1 <= messageCount && messageCount < 10) {
            //设置宽度为一位数时大小
            width = widthSmallDp
            text = messageCount.toString()
            visibleOrGone(true)
        } else if (10 <= messageCount && messageCount < 100) {
            //设置宽度为二位数时大小
            width = widthMediumDp
            text = messageCount.toString()
            visibleOrGone(true)
        } else if (100 <= messageCount && messageCount <= Int.MAX_VALUE) {
            //设置宽度为三位数及以上时需求大小
            width = widthLargeDp
            text = "99+"
            visibleOrGone(true)
        }
    }


    fun setMessageCount(messageCount: Long) {
        // Delegates to the Int overload after narrowing with toInt.
        setMessageCount(messageCount.toInt())
    }


    fun getMessageCount() = messageCount

    /**
     * 清除文字
     */
    fun clearText() {
        text = ""
    }

    /**
     * Pixel sizes are converted from dp once, when the companion loads, and are shared by every
     * instance.
     */
    companion object {
        //内边距
        val paddingDp = DensityUtils.dp2px(3f)

        //高度
        val heightDp = DensityUtils.dp2px(12f)

        //三位数数字时的宽度
        val widthLargeDp = DensityUtils.dp2px(23f)

        //二位数数字时的宽度
        val widthMediumDp = DensityUtils.dp2px(19f)

        //一位数时的宽度
        val widthSmallDp = DensityUtils.dp2px(12f)
    }
}
