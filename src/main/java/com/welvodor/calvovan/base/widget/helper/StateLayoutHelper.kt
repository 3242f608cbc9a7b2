/*
 * Links a FrameStateLayout's retry view to a reload callback and registers the page-state layouts.
 * Each function installs the same click rule, where only a view with id base_tv_retry calls
 * requestBlock. Each then writes its loading, empty, error and no-network layouts to
 * PageStates.getInstance() rather than to the layout itself. The four differ in which loading and
 * empty layouts they pick and in whether an empty state is set at all.
 */
package com.welvodor.calvovan.base.widget.helper

import androidx.annotation.LayoutRes
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import app.state2.PageStates

fun FrameStateLayout.configCustomStateLayout(emptyTips : String ,requestBlock : () -> Unit){
    setOnViewsClickListener { _, view ->
        if (view.id == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }
    PageStates.getInstance().setLoadingState(LayoutRes2.base_view_status_loading2 , 0 , null )
    // Picks the scrollable empty layout and shows emptyTips in base_tv_empty.
    PageStates.getInstance().setEmptyState(LayoutRes2.base_view_state_empty_with_scroll,ViewIds.base_tv_empty,emptyTips)
    PageStates.getInstance().setErrorState(LayoutRes2.base_view_state_error , 0 , null , ViewIds.base_tv_retry)
    PageStates.getInstance().setNoNetworkState(LayoutRes2.base_view_state_no_net, 0 , null , ViewIds.base_tv_retry)
}

/**
 * Differs from configCustomStateLayout only in the plain empty layout and a default empty message.
 */
fun FrameStateLayout.configStateLayout(emptyTips : String = "找不到相关数据喔 ~" ,requestBlock : () -> Unit){
    setOnViewsClickListener { _, view ->
        if (view.id == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }
    PageStates.getInstance().setLoadingState(LayoutRes2.base_view_status_loading2 , 0 , null )
    PageStates.getInstance().setEmptyState(LayoutRes2.base_view_state_empty,ViewIds.base_tv_empty,emptyTips)
    PageStates.getInstance().setErrorState(LayoutRes2.base_view_state_error , 0 , null , ViewIds.base_tv_retry)
    PageStates.getInstance().setNoNetworkState(LayoutRes2.base_view_state_no_net, 0 , null , ViewIds.base_tv_retry)
}

fun FrameStateLayout.initCommonStateLayout(
    @LayoutRes loadingLayout: Int? = null,
    requestBlock: () -> Unit
) {
    setOnViewsClickListener { _, view ->
        if (view.id == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }
    // With null the loading state is not touched, and no empty state is set here at all, so
    // whatever PageStates already holds for those is kept.
    if (loadingLayout != null){
        PageStates.getInstance().setLoadingState(loadingLayout , 0 , null )
    }
    PageStates.getInstance().setErrorState(LayoutRes2.base_view_state_error , 0 , null , ViewIds.base_tv_retry)
    PageStates.getInstance().setNoNetworkState(LayoutRes2.base_view_state_no_net, 0 , null , ViewIds.base_tv_retry)
}

fun FrameStateLayout.initSelectionStateLayout(@LayoutRes layoutRes: Int,requestBlock: () -> Unit) {
    setOnViewsClickListener { _, view ->
        if (view.id == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }
    PageStates.getInstance().setLoadingState(layoutRes, 0 , null)
    // Unlike the other helpers, the empty state is registered with the retry id as its last
    // argument rather than a text view and a tip.
    PageStates.getInstance().setEmptyState(LayoutRes2.base_view_state_empty_product, 0 , null , ViewIds.base_tv_retry)
    PageStates.getInstance().setErrorState(LayoutRes2.base_view_state_error , 0 , null , ViewIds.base_tv_retry)
    PageStates.getInstance().setNoNetworkState(LayoutRes2.base_view_state_no_net, 0 , null , ViewIds.base_tv_retry)
}
