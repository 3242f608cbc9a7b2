package app.context

import android.view.View

/** VISIBLE when visible, else GONE. */
fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)
