/*
 * Shows a list of ConfigIndexData as a swipeable, paged grid that takes up a single slot of a
 * vlayout DelegateAdapter. Binding that slot sizes the pager, installs a ConfigPagerAdapter and
 * links the page indicator to it. The pager adapter cuts the list into pages of chunkSize items.
 * Each page is its own RecyclerView, driven by a VirtualLayoutManager and a DelegateAdapter, and
 * is refilled with a ServiceMenuAdapter whenever it is bound. The constructor values signType,
 * spanCount and paddingTop are passed unchanged to each page's grid.
 */
package app.serve.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.setGridHeight
import app.databinding5.ItemServeGridPageBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import app.res.style.DrawableIds
import app.resources.serve.ServeLayouts
import app.servicemenu.ServiceMenuAdapter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.DensityUtils

class ConfigGridDelegate(
    private val itemDatas: List<ConfigIndexData>,
    private val signType: Int?,
    private val spanCount: Int,
    private val chunkSize: Int,
    private val paddingTop: Int
) : DelegateAdapter.Adapter<ConfigGridDelegate.ConfigViewHolder>() {

    /**
     * A single helper is kept for this delegate and is returned by onCreateLayoutHelper, so the
     * margins and background set in init apply to the whole section.
     */
    private val layoutHelper = SingleLayoutHelper()

    init {
        // The section gets 16dp on the left and right and no top or bottom margin.
        layoutHelper.setMargin(
            DensityUtils.dp(16f),
            0,
            DensityUtils.dp(16f),
            0
        )
        // A null theme is passed, so the color comes from the application resources alone.
        layoutHelper.setBgColor(AppContextUtils.getApplication().resources.getColor(android.R.color.white,null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigViewHolder {
        val binding =
            ItemServeGridPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfigViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
        // The position is ignored, because the one item always shows the full list.
        holder.bindItems(itemDatas)
    }

    /**
     * There is always exactly one row: the pager that holds every page.
     */
    override fun getItemCount() = 1

    override fun onCreateLayoutHelper() = layoutHelper

    inner class ConfigViewHolder(val binding: ItemServeGridPageBinding) :
        BaseViewHolder(binding.root) {

        fun bindItems(data: List<ConfigIndexData>) {
            // The pager is sized before its adapter is set. The size comes from the grid menu item
            // layout together with the span, chunk and padding values of this delegate.
            binding.viewPager.setGridHeight(
                ServeLayouts.item_serve_grid_menu,
                spanCount,
                chunkSize,
                paddingTop
            )

            // A new pager adapter is created on every bind, so the list is chunked again each time
            // the slot is rebound.
            binding.viewPager.adapter = ConfigPagerAdapter(data, chunkSize)

            binding.indicator.apply {
                setSpacing(DensityUtils.dp(4f))
                setDrawableRes(
                    DrawableIds.base_ic_indicator_normal,
                    DrawableIds.base_ic_indicator_checked
                )
                setSizes(DensityUtils.dp(4f), DensityUtils.dp(4f), DensityUtils.dp(12f), DensityUtils.dp(4f))
                // This runs after the adapter is assigned, so the indicator is linked to a pager
                // that already has its pages.
                setupWithViewPager(binding.viewPager)
            }
        }

    }

    /**
     * The chunkSize parameter here hides the outer property of the same name. signType, spanCount
     * and paddingTop are still read from the outer delegate.
     */
    inner class ConfigPagerAdapter(
        data: List<ConfigIndexData>,
        chunkSize: Int
    ) : RecyclerView.Adapter<ConfigPagerAdapter.ConfigPageHolder>() {
        /**
         * chunked throws if chunkSize is not positive, and an empty list gives no pages. For
         * example, 10 items with chunkSize 4 give pages of 4, 4 and 2 items.
         */
        private val pages = data.chunked(chunkSize)

        override fun onBindViewHolder(holder: ConfigPageHolder, position: Int) {
            // onCreateViewHolder always installs a DelegateAdapter, so the early return only
            // covers a holder whose adapter was later swapped.
            val adapter = holder.recyclerView.adapter as? DelegateAdapter ?: return

            // Replace the page's grid with the items of this chunk
            adapter.clear()
            adapter.addAdapter(ServiceMenuAdapter(pages[position], signType, spanCount, paddingTop))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigPageHolder {
            return ConfigPageHolder(
                recyclerView = RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    val manager = VirtualLayoutManager(parent.context)
                    this.layoutManager = manager
                    this.adapter = DelegateAdapter(manager)
                    setHasFixedSize(true)
                }
            )
        }

        /**
         * The pager has one page per chunk, so it stays in step with the index lookup in
         * onBindViewHolder.
         */
        override fun getItemCount() = pages.size

        inner class ConfigPageHolder(val recyclerView: RecyclerView) :
            RecyclerView.ViewHolder(recyclerView)
    }

}
