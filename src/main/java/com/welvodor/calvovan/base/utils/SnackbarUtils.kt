/*
 * Holds a Snackbar's settings in fields until show() uses them. make() wraps the parent view, and
 * each setter stores one value and returns the same builder for chaining. show() creates a short
 * Snackbar from parent and message, then applies the background, the margins, the message colour
 * and gravity, and the action, and finally shows it. Nothing is applied before show(), so a setter
 * called after it does not change a Snackbar already shown.
 */
package com.welvodor.calvovan.base.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

/** A Snackbar built step by step: margins, message, background and one action. */
class SnackbarUtils private constructor(private val parent: View) {

    private var message: CharSequence = ""
    /**
     * Null means the Snackbar keeps its own message colour; actionColor works the same way for the
     * action.
     */
    @ColorInt private var messageColor: Int? = null
    /**
     * NO_GRAVITY here, and 0 for background and actionIcon, mean "not set", and show() skips those
     * steps.
     */
    private var gravity = Gravity.NO_GRAVITY
    @DrawableRes private var background = 0
    private var leftMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0
    private var actionText: CharSequence? = null
    @ColorInt private var actionColor: Int? = null
    @DrawableRes private var actionIcon = 0
    /**
     * Runs only when actionText is non-null, because show() adds the action only then.
     */
    private var actionListener: (() -> Unit)? = null

    fun setMessage(message: CharSequence?) = apply { this.message = message ?: "" }
    fun setMessageColor(@ColorInt color: Int) = apply { messageColor = color }
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setBackground(@DrawableRes id: Int) = apply { background = id }
    fun setLeftMargin(px: Int) = apply { leftMargin = px }
    fun setRightMargin(px: Int) = apply { rightMargin = px }
    fun setBottomMargin(px: Int) = apply { bottomMargin = px }

    /** An action of that text and colour, with icon at its end, that calls listener. */
    fun setAction(text: CharSequence?, @ColorInt color: Int, @DrawableRes icon: Int, listener: () -> Unit) = apply {
        actionText = text
        actionColor = color
        actionIcon = icon
        actionListener = listener
    }

    fun show(): Snackbar {
        val snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_SHORT)
        val view = snackbar.view
        if (background != 0) view.setBackgroundResource(background)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Only the left, right and bottom margins come from the builder; the Snackbar keeps
            // its existing top margin. Setting layoutParams again makes the view pick up the
            // changed margins.
            it.setMargins(leftMargin, it.topMargin, rightMargin, bottomMargin)
            view.layoutParams = it
        }
        // The message and action views are looked up by Material's ids; when a lookup finds
        // nothing, that step is skipped rather than failing.
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { text ->
            messageColor?.let { text.setTextColor(it) }
            if (gravity != Gravity.NO_GRAVITY) text.gravity = gravity
        }
        actionText?.let { text ->
            snackbar.setAction(text) { actionListener?.invoke() }
            actionColor?.let { snackbar.setActionTextColor(it) }
            if (actionIcon != 0) {
                // The icon goes at the end of the action text, drawn at the drawable's own size.
                view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
                    ?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(parent.context, actionIcon), null)
            }
        }
        snackbar.show()
        return snackbar
    }

    companion object {
        @JvmStatic
        fun make(parent: View): SnackbarUtils = SnackbarUtils(parent)
    }
}
