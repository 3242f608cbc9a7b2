package t0

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class c : b() {
    override fun b(holder: BaseViewHolder): View {
        return holder.getView(m0.a.load_more_load_complete_view)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(m0.a.load_more_load_end_view)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(m0.a.load_more_load_fail_view)
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.getView(m0.a.load_more_loading_view)
    }

    /**
     * The layout made here must contain the four ids that b, c, d and e look up.
     */
    override fun f(parent: ViewGroup): View {
        return v0.a.a(parent, m0.b.brvah_quick_view_load_more)
    }
}
