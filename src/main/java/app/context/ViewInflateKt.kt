/*
 * Inflates a layout with no parent view.
 */
package app.context

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * 功能与[android.view.View.inflate] 功能一致
 */
fun Context.inflate2(layoutId: Int): View {
    // 创建 LayoutInflater 实例
    val inflater = LayoutInflater.from(this)
    // With a null root the view is not attached, and the root element's layout_ attributes are not
    // applied.
    return inflater.inflate(layoutId, null)
}
