/*
 * Base RecyclerView for tag lists: its constructor reads tag styling from XML attributes, installs
 * a flexbox layout manager, and asks the subclass for an adapter built from that styling.
 * Subclasses reach the adapter through mAdapter and fill it with their own list setters.
 */
package com.welvodor.calvovan.base.widget.tag

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import res.R

abstract class TagLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter: BaseQuickAdapter<T, out BaseViewHolder>

    init {
        // Attributes absent from the XML yield -1 for resource ids and pixel sizes and false for
        // single line, and these values go to createAdapter unchanged.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagLayout)
        val finalBackground = typedArray.getResourceId(R.styleable.TagLayout_tagBackground, -1)
        val finalTextColor = typedArray.getResourceId(R.styleable.TagLayout_tagTextColor, -1)
        val finalHorizontal = typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagPaddingHorizontal, -1)
        val finalVertical = typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagPaddingVertical, -1)
        val finalMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagMarginEnd, -1)
        val finalMarginBottom = typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagMarginBottom, -1)
        val finalSingleLine = typedArray.getBoolean(R.styleable.TagLayout_tagSingleLine, false)
        // Recycled once every value has been copied into locals; the array must not be read after
        // this.
        typedArray.recycle()

        initLayoutManager()
        // createAdapter runs inside this constructor, before the subclass's own properties are
        // initialized, so an override should rely only on its parameters.
        adapter = createAdapter(
            finalBackground,
            finalTextColor,
            finalHorizontal,
            finalVertical,
            finalMarginEnd,
            finalMarginBottom,
            finalSingleLine
        )
        setAdapter(adapter)
    }

    fun initLayoutManager() {
        FlexboxLayoutManager(context).apply {
            // flexbox options, set through the library's int setters
            setAlignItems(4)
            setFlexDirection(0)
            setFlexWrap(1)
            setJustifyContent(0)
            layoutManager = this
        }
    }

    abstract fun createAdapter(
        tagBackgroundRes: Int,
        tagTextColorRes: Int,
        tagPaddingHorizontal: Int,
        tagPaddingVertical: Int,
        tagMarginEnd: Int,
        tagMarginBottom: Int,
        tagSingleLine: Boolean,
    ): BaseQuickAdapter<T, out BaseViewHolder>

    /**
     * Exposes the adapter created in init; it is never replaced.
     */
    val mAdapter get() = adapter

}
