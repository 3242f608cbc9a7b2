package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical list that holds rows with their own lists (a series row's products): the rows'
 * lists do not scroll by themselves, so every vertical scroll goes to this list.
 */
class NestedVerticalParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
