/*
 * getItemOffsets reserves room the thickness of the drawable beside each item, and onDraw paints
 * the drawable into that room for the attached children. Both methods use the same hasAfter and
 * includeEdge tests, so every painted line lands in space that was reserved for it. The setters
 * only change fields, and the next layout and draw passes read them. Most of the setter names are
 * aliases of three option setters.
 */
package app.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a drawable between the items of a list: under each item of a vertical list, right of
 * each item of a horizontal one. By default none after the last item or before the first, and
 * the line keeps within the list's padding.
 */
class DividerDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    /**
     * While this is null, nothing is drawn and no space is reserved. It is set through drawable,
     * setDrawable or the resource-id setters.
     */
    private var divider: Drawable? = null
    private var drawLast = false
    private var includeEdge = false
    /**
     * Default true: vertical lines run from paddingLeft to width - paddingRight, and horizontal
     * ones from paddingTop to height - paddingBottom.
     */
    private var fromToPadding = true

    /** The line drawn between items; none while it is null. */
    var drawable: Drawable?
        get() = divider
        /**
         * Renamed on the JVM because a plain property setter would be setDrawable(Drawable), which
         * would clash with the setDrawable function below.
         */
        @JvmName("setDrawableValue") set(value) {
            divider = value
        }

    fun setDrawable(drawable: Drawable?) {
        divider = drawable
    }

    /**
     * ContextCompat.getDrawable resolves the id against the stored context's theme, and an unknown
     * id throws Resources.NotFoundException.
     */
    fun setDivider(@DrawableRes id: Int) {
        divider = ContextCompat.getDrawable(context, id)
    }

    /**
     * This function and the six after it all forward the id to setDivider.
     */
    fun setDrawable(@DrawableRes id: Int) = setDivider(id)
    fun setDrawableRes(@DrawableRes id: Int) = setDivider(id)
    fun setDividerRes(@DrawableRes id: Int) = setDivider(id)
    fun setDividerResId(@DrawableRes id: Int) = setDivider(id)
    fun setDividerDrawable(@DrawableRes id: Int) = setDivider(id)
    fun setDividerDrawableRes(@DrawableRes drawableRes: Int) = setDivider(drawableRes)
    fun withDrawable(@DrawableRes id: Int) = setDivider(id)

    /** Also a divider after the last item. */
    fun setDrawLastDivider(drawLast: Boolean) {
        this.drawLast = drawLast
    }

    /**
     * These five aliases all set drawLast through setDrawLastDivider.
     */
    fun setShowLastDivider(showLast: Boolean) = setDrawLastDivider(showLast)
    fun setDrawLast(drawLast: Boolean) = setDrawLastDivider(drawLast)
    fun setDrawLastItem(drawLast: Boolean) = setDrawLastDivider(drawLast)
    fun setIncludeLast(includeLast: Boolean) = setDrawLastDivider(includeLast)
    fun setLastDividerVisible(visible: Boolean) = setDrawLastDivider(visible)

    /**
     * Reads and writes the same flag as setDrawLastDivider.
     */
    var allowLastDivider: Boolean
        get() = drawLast
        set(value) {
            drawLast = value
        }

    /** Also a divider before the first item. */
    fun setIncludeEdge(includeEdge: Boolean) {
        this.includeEdge = includeEdge
    }

    /** Whether the line keeps within the list's padding (else it spans the list). */
    fun withFromToPadding(fromToPadding: Boolean) {
        this.fromToPadding = fromToPadding
    }

    /** The thickness of the line; null while there is none. */
    fun getDividerHeight(): Int? = divider?.let { size(it) }

    /**
     * Thickness along the scroll axis: intrinsic height for vertical lists and intrinsic width
     * otherwise. Both offsets and bounds use this value as is.
     */
    private fun size(drawable: Drawable) =
        if (orientation == RecyclerView.VERTICAL) drawable.intrinsicHeight else drawable.intrinsicWidth

    /**
     * Example with count 5: positions 0 to 3 get a divider after them, and position 4 gets one
     * only when drawLast is set. NO_POSITION, as for a view being removed, never does.
     */
    private fun hasAfter(position: Int, count: Int) = position != RecyclerView.NO_POSITION && (drawLast || position < count - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a divider, outRect is left as RecyclerView passed it, so no space is reserved.
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        // Example for a vertical list with a 2px drawable, 3 items and includeEdge on: position 0
        // gets top 2 and bottom 2, position 1 gets bottom 2, and position 2 gets bottom 0.
        val after = if (hasAfter(position, count)) size(drawable) else 0
        val before = if (includeEdge && position == 0) size(drawable) else 0
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    /**
     * Paints beneath the items, and only for children that are currently attached.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val count = state.itemCount
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The bounds include decoration insets and margins, so bounds.bottom is the far end of
            // the space reserved after the item.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val size = size(drawable)
            if (orientation == RecyclerView.VERTICAL) {
                val left = if (fromToPadding) parent.paddingLeft else 0
                val right = if (fromToPadding) parent.width - parent.paddingRight else parent.width
                // Adding the translation keeps the line with the item while it is animated.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                // The line fills the last size pixels of the reserved space; for example, bottom
                // 300 and size 2 give 298 to 300.
                if (hasAfter(position, count)) drawable.setBounds(left, bottom - size, right, bottom).also { drawable.draw(canvas) }
                if (includeEdge && position == 0) {
                    // The top of the decorated bounds is where the leading space reserved for
                    // position 0 begins.
                    val top = bounds.top + child.translationY.roundToInt()
                    drawable.setBounds(left, top, right, top + size)
                    drawable.draw(canvas)
                }
            } else {
                val top = if (fromToPadding) parent.paddingTop else 0
                val bottom = if (fromToPadding) parent.height - parent.paddingBottom else parent.height
                // Mirrors the vertical case: trailing lines end at the right edge, and the leading
                // line starts at the left edge of position 0.
                val right = bounds.right + child.translationX.roundToInt()
                if (hasAfter(position, count)) drawable.setBounds(right - size, top, right, bottom).also { drawable.draw(canvas) }
                if (includeEdge && position == 0) {
                    val left = bounds.left + child.translationX.roundToInt()
                    drawable.setBounds(left, top, left + size, bottom)
                    drawable.draw(canvas)
                }
            }
        }
    }
}
