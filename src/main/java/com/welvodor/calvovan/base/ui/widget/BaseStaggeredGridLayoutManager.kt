package com.welvodor.calvovan.base.ui.widget

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** The staggered grid of the app's waterfall lists. */
open class BaseStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation)
