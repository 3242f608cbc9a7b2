/*
 * Each ViewPager page is a holder the wrapped adapter creates and binds on demand, never recycled;
 * live holders are kept by position, and every data change in the adapter makes the pager rebuild
 * its pages.
 */
package pager

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import viewprovider.ItemViewProvider

/**
 * 把 RecyclerView 的 Adapter 用作 ViewPager 的页面：每页是该 Adapter 对应位置的条目视图，
 * Adapter 数据变化时页面随之刷新
 */
class ViewProviderAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : PagerAdapter(), ItemViewProvider {

    /**
     * Holders of the pages now instantiated, keyed by position; an entry leaves when the pager
     * destroys its page.
     */
    private val pages = SparseArray<VH>()

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    override fun getCount(): Int = adapter.itemCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new holder per page, of this position's view type.
        val holder = adapter.onCreateViewHolder(container, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        container.addView(holder.itemView)
        pages.put(position, holder)
        // The item view is the page key, matched by identity in isViewFromObject.
        return holder.itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        pages.remove(position)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    // Pages are rebuilt after a data change, so the ones on screen show the new items.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    /**
     * Null when no page is instantiated at position, since its holder is then not in pages.
     */
    override fun getItemView(position: Int): View? = pages.get(position)?.itemView
}
