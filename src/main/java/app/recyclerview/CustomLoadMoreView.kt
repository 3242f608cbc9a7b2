package app.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomLoadMoreView : t0.b() {

    /**
     * The view lookups below search this inflated layout, so every id they use must exist in
     * base_view_load_more.
     */
    override fun f(parent: ViewGroup): View = v0.a.a(parent, LayoutRes2.base_view_load_more)

    override fun e(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_loading_view)

    override fun d(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_load_fail_view)

    override fun c(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_load_end_view)

    override fun b(holder: BaseViewHolder): View =
        holder.getView(ViewIds.base_load_more_load_complete_view)

    /**
     * super runs first, then the loading image is set from yk.b() on every bind.
     */
    override fun a(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.a(holder, position, loadMoreStatus)
        holder
            .getView<ImageView>(ViewIds.base_loading_progress)
            .setImageDrawable(yk.b())
    }
}
