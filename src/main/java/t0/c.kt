package t0

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class c : com.chad.library.adapter.base.loadmore.BaseLoadMoreView() {
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(com.chad.library.R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(com.chad.library.R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(com.chad.library.R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(com.chad.library.R.id.load_more_loading_view)
    }

    /**
     * The layout made here must contain the four ids that getLoadComplete, getLoadEndView, getLoadFailView and getLoadingView look up.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(com.chad.library.R.layout.brvah_quick_view_load_more)
    }
}
