/*
 * View helpers that size a container to fit a grid of inflated items, find the hosting Activity,
 * set width, height and visibility, and route clicks through ClickUtils. The view-parameter
 * overloads at the end carry @JvmName because otherwise they would compile to the same JVM
 * signature as the matching extension functions.
 */
package app.context

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.LogUtils
import kotlin.math.ceil

/**
 * 设置指定布局的高度
 * @param[layoutId] 布局的ResId
 * @param[column] 加载的列数
 * @param[size] 数据总条数
 */
fun ViewGroup.setGridHeight(
    @LayoutRes layoutId: Int,
    column: Int,
    size: Int,
    extraHeight: Int = 0
) {
    // The view must already have margin-capable layout params, or this cast throws.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // 加载布局文件
    val layout: View = LayoutInflateUtil.inflate(layoutId)
    // 测量布局的高度
    layout.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // 获取布局的高度
    val layoutHeight = layout.measuredHeight + ((layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
        ?: 0) + ((layout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
        ?: 0)
    // Rows are rounded up. For example, 7 items in 3 columns give 3 rows; with a 100 px item and
    // 33 px for 11 dp, the height is 300 + 66 + padding + extraHeight. 0 items give only padding
    // plus extraHeight.
    val line = ceil(size * 1.0 / column).toInt()
    params.height =
        layoutHeight * line +
                DensityUtils.dp2px(11f) * (line - 1).coerceAtLeast(0) +
                paddingTop + paddingBottom + extraHeight
    LogUtils.print(
        LogTag.BusinessModule.SERVE_HOME, "网格行数：$line -- 行高：$layoutHeight -- 高度：${params.height}"
    )
    // Reassigning the params makes the view request a layout with the new height.
    layoutParams = params
}

/**
 * 获取View的Activity
 */
fun View.findActivity(): Activity? {
    var context = context
    // Follows baseContext links until an Activity is found. A context that is not a ContextWrapper
    // ends the walk with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * 设置View的高度
 */
fun View.setHeight(height: Int) {
    // Throws if the view has no layout params yet. Reassigning them triggers a layout pass.
    val layoutParams = layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

fun View.setWidth(width: Int) {
    val layoutParams = layoutParams
    layoutParams.width = width
    this.layoutParams = layoutParams
}

/**
 * 设置View是否可见
 */
fun View.setInvisible(invisible: Boolean) {
    // INVISIBLE still takes layout space, unlike GONE in setVisibleOrGone.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
/**
 * 设置View是否可见
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)
/**
 * 通过 [ClickUtils] 设置点击监听
 */
fun View.setOnSafeClickListener(listener: View.OnClickListener) {
    ClickUtils.setSafeClickListener(this, listener)
}

/**
 * 通过 [ClickUtils] 设置点击监听（视图作参数的写法）
 */
@JvmName("setViewOnSafeClickListener")
fun setOnSafeClickListener(view: View, listener: View.OnClickListener) = view.setOnSafeClickListener(listener)

/**
 * 设置View是否可见（视图作参数的写法）
 */
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
