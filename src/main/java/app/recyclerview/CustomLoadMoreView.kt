/*
 * Supplies the adapter's load-more footer. One layout is inflated as the root, and the loading,
 * failed, end and complete views are each looked up by id inside it, so that layout must contain
 * all four ids. On each bind the base class shows the view that matches the current status. The
 * override then swaps in a new progress image.
 */
package app.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomLoadMoreView : com.chad.library.adapter.base.loadmore.BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View = parent.getItemView(LayoutRes2.base_view_load_more)

    /**
     * BaseViewHolder.getView throws when the id is not found, so a layout missing any of these ids
     * fails at bind time.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_loading_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_load_fail_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_load_end_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_load_complete_view)

    /**
     * super runs first, then the loading image is set from com.scwang.smart.drawable.ProgressDrawable() on every bind.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        // Each bind builds a new drawable, so no drawable instance is shared between holders.
        holder
            .getView<ImageView>(ViewIds.base_loading_progress)
            .setImageDrawable(com.scwang.smart.drawable.ProgressDrawable())
    }
}
