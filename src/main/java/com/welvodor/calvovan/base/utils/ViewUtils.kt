package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import kotlin.jvm.JvmStatic

/** Small null-safe operations on views. */
object ViewUtils {

    /** Shows the text in textView; an empty text hides the view (the recommend cell's description shows only with one). */
    @JvmStatic
    fun setText(textView: TextView?, text: CharSequence?) {
        textView?.text = text
        textView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the image resource id in imageView; 0 leaves it as it is. */
    @JvmStatic
    fun setImage(imageView: ImageView?, @DrawableRes id: Int) {
        if (imageView != null && id != 0) imageView.setImageResource(id)
    }

    /** Tints the image of imageView with a colour resource. */
    @JvmStatic
    fun setImageTint(imageView: ImageView?, @ColorRes colorId: Int) {
        if (imageView == null) return
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ColorUtils.getColor(colorId)))
    }

    @JvmStatic
    fun setColor(imageView: ImageView?, @ColorRes colorId: Int) = setImageTint(imageView, colorId)

    /** Shows the image resource in imageView tinted with the colour resource. */
    @JvmStatic
    fun tintIcon(imageView: ImageView?, @DrawableRes id: Int, @ColorRes colorId: Int) {
        setImage(imageView, id)
        setImageTint(imageView, colorId)
    }

    @JvmStatic fun setTintImage(imageView: ImageView?, @DrawableRes id: Int, @ColorRes colorId: Int) = tintIcon(imageView, id, colorId)
    @JvmStatic fun setTintedImage(imageView: ImageView?, @DrawableRes id: Int, @ColorRes colorId: Int) = tintIcon(imageView, id, colorId)
    @JvmStatic fun setBackground(imageView: ImageView?, @DrawableRes id: Int, @ColorRes colorId: Int) = tintIcon(imageView, id, colorId)

    /** The bounds of view on the screen. */
    @JvmStatic
    fun getViewRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    @JvmStatic
    fun getViewBounds(view: View): Rect = getViewRect(view)

    /** The content view of activity's window. */
    @JvmStatic
    fun getRootView(activity: Activity): View = activity.findViewById(android.R.id.content)

    /** Takes view out of its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
