/*
 * Lays out engineer navigation entries as a horizontally paged grid inside one vlayout section.
 * Binding the section's only row sizes the pager without any top padding, installs a
 * NavPagerAdapter and links the indicator to the pager. That adapter groups the entries into pages
 * of chunkSize items. Each page is a RecyclerView whose DelegateAdapter is cleared and given a
 * ServeHomeEngineerGridMenuAdapter for its chunk.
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
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.serve.ui.adapter.grid.ServeHomeEngineerGridMenuAdapter

class EngineerMenuDelegate(
    private val itemDatas: List<EngineerHomeInfoData.PageNavEntity>,
    private val spanCount: Int,
    private val chunkSize: Int,
) : DelegateAdapter.Adapter<EngineerMenuDelegate.EngineerHomeViewHolder>() {

    /**
     * Unlike the config delegate, this helper is never given margins or a background, so it lays
     * out with the helper's own defaults.
     */
    private val layoutHelper = SingleLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngineerHomeViewHolder {
        val binding =
            ItemServeGridPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EngineerHomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EngineerHomeViewHolder, position: Int) {
        // The position is not used, since the one row carries every navigation entry.
        holder.bindNavPages(itemDatas)
    }

    /**
     * There is a single row, which holds the whole pager.
     */
    override fun getItemCount() = 1

    override fun onCreateLayoutHelper() = layoutHelper

    inner class EngineerHomeViewHolder(val binding: ItemServeGridPageBinding) :
        BaseViewHolder(binding.root) {

        fun bindNavPages(data: List<EngineerHomeInfoData.PageNavEntity>) {
            // No padding value is passed, so the pager height depends only on the item layout, the
            // span count and the chunk size.
            binding.viewPager.setGridHeight(
                ServeLayouts.item_serve_grid_menu,
                spanCount,
                chunkSize
            )

            // Each bind creates a fresh adapter, and so re-chunks the full entry list.
            binding.viewPager.adapter = NavPagerAdapter(data, chunkSize)

            binding.indicator.apply {
                setSpacing(DensityUtils.dp(4f))
                setDrawableRes(
                    DrawableIds.base_ic_indicator_normal,
                    DrawableIds.base_ic_indicator_checked
                )
                setSizes(DensityUtils.dp(4f), DensityUtils.dp(4f), DensityUtils.dp(12f), DensityUtils.dp(4f))
                // The indicator is linked only after the pager has its adapter.
                setupWithViewPager(binding.viewPager)
            }
        }

    }

    /**
     * The chunkSize parameter hides the outer property, while spanCount is still taken from the
     * enclosing delegate.
     */
    inner class NavPagerAdapter(
        data: List<EngineerHomeInfoData.PageNavEntity>,
        chunkSize: Int
    ) : RecyclerView.Adapter<NavPagerAdapter.NavPageHolder>() {
        /**
         * A chunkSize of zero or less makes chunked throw. For example, 7 entries with chunkSize 3
         * give pages of 3, 3 and 1 entries.
         */
        private val pages = data.chunked(chunkSize)

        override fun onBindViewHolder(holder: NavPageHolder, position: Int) {
            // The cast succeeds for every holder built by onCreateViewHolder below, so this return
            // is only reached if a page's adapter was replaced.
            val adapter = holder.recyclerView.adapter as? DelegateAdapter ?: return

            // Replace the page's grid with the items of this chunk
            adapter.clear()
            // Only spanCount is handed to the page grid here; there is no sign type or padding.
            adapter.addAdapter(ServeHomeEngineerGridMenuAdapter(pages[position], spanCount))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavPageHolder {
            return NavPageHolder(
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
         * The page count equals the number of chunks, which keeps pages[position] in range.
         */
        override fun getItemCount() = pages.size

        inner class NavPageHolder(val recyclerView: RecyclerView) :
            RecyclerView.ViewHolder(recyclerView)
    }

}
