/*
 * Splits a flat list of solution types into fixed-size pages and shows each page as its own
 * five-column grid in a ViewPager. setData builds one RecyclerView per chunk and keeps it in
 * pages. instantiateItem attaches the stored view and fills its IndustryAdapter. destroyItem only
 * detaches the view, so each view lives until the next setData. getItemView hands out those same
 * views by position.
 */
package app.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.utils.DensityUtils
import decoration.GridSpacingItemDecoration
import viewprovider.ItemViewProvider

class SolutionPagerAdapter : PagerAdapter(),
    ItemViewProvider {

    /**
     * Each entry pairs a page view with its slice of data, and the list index is the pager
     * position.
     */
    val pages = mutableListOf<Pair<RecyclerView, List<SolutionTypeEntity>>>()

    // 创建分页视图
    fun createPageView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(GridSpacingItemDecoration(5, DensityUtils.dp2px(10f), false))
            adapter = IndustryAdapter()
        }
    }

    // 更新数据
    fun setData(context: Context, data: List<SolutionTypeEntity>, pageSize: Int) {
        pages.clear()
        // chunked keeps the remainder as a shorter last page. For example, 12 items with pageSize
        // 5 give 5, 5 and 2, so there are three grids. A pageSize of zero or less makes chunked
        // throw.
        val pagedData = data.chunked(pageSize)
        pagedData.forEach { sublist ->
            pages += Pair(createPageView(context), sublist)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItemPosition(obj: Any): Int {
        // Views from an earlier setData are no longer in pages, so they get POSITION_NONE and the
        // pager removes them.
        val index = pages.indexOfFirst { it.first == obj }
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = pages[position].first

        // 如果 RecyclerView 已挂载，先移除
        if (recyclerView.parent is ViewGroup) {
            (recyclerView.parent as ViewGroup).removeView(recyclerView)
        }

        // 添加到 ViewPager
        container.addView(recyclerView)
        (recyclerView.adapter as? IndustryAdapter)?.setList(pages[position].second)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemView(position: Int): View? {
        return pages.getOrNull(position)?.first
    }
}
