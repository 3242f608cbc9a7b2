/*
 * Toast shortcuts that pass their text, and any drawable given, straight to ToastHelper.
 * showSuccessToast and showFailToast make exactly the call that showToast makes.
 */
package app.toast

import androidx.annotation.DrawableRes

/**
 * 居中显示文字
 */
fun String.showToast() = ToastHelper.showPlainText(this)

/**
 * 居中显示图标和文字
 */
fun showToast(message: String?, @DrawableRes iconRes: Int) = ToastHelper.showToast(message, iconRes)

fun showSuccessToast(message: String?, @DrawableRes iconRes: Int) = ToastHelper.showToast(message, iconRes)

fun showFailToast(message: String?, @DrawableRes iconRes: Int) = ToastHelper.showToast(message, iconRes)

/**
 * 底部显示图标和文字
 */
fun String.showIconToast(@DrawableRes iconRes: Int) = ToastHelper.showIconToast(this, iconRes)

/**
 * This function and String.showIconToast share the JVM signature showIconToast(String, int), so
 * Java calls this one showTextIconToast.
 */
@JvmName("showTextIconToast")
fun showIconToast(text: String?, @DrawableRes iconRes: Int) = ToastHelper.showIconToast(text, iconRes)
