/*
 * Renders a two-column grid of image tiles in a vlayout page, each tile showing its
 * ConfigIndexData iconUrl. A tap records the click with GrowingIO, then calls the callback that
 * setClickListeners stored for position 0 or 1. The callbacks are read at tap time, so they can be
 * set before or after binding.
 */
package app.serve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.context.setOnSafeClickListener
import app.databinding5.ItemServeGridImageBinding
import app.ui.util.ImageLoader
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 服务格子区域适配器，负责渲染图片入口并分发前两项的点击回调。
 *
 * @param itemDatas 运营位列表。
 */
class ServeGridAdapter(
    private val itemDatas: List<ConfigIndexData>?
) : DelegateAdapter.Adapter<ServeGridAdapter.GridViewHolder>() {

    /**
     * Stays null until setClickListeners runs; a null callback leaves the tap with tracking only.
     */
    private var onFirstClick: (() -> Unit)? = null
    private var onSecondClick: (() -> Unit)? = null
    /**
     * Two columns with an 8dp gap on a white background. Padding is 12dp on top and 16dp on the
     * sides, inside 16dp side margins.
     */
    private val gridLayoutHelper: GridLayoutHelper = GridLayoutHelper(2).apply {
        setMargin(
            DensityUtils.dp2px(16F),
            0,
            DensityUtils.dp2px(16F),
            0
        )
        setPadding(
            DensityUtils.dp2px(16F),
            DensityUtils.dp2px(12F),
            DensityUtils.dp2px(16F),
            0
        )
        setGap(DensityUtils.dp2px(8F))
        setBgColor(AppContextUtils.getApplication().resources.getColor(android.R.color.white, null))
    }

    /**
     * 创建网格项的视图持有者。
     *
     * @param parent 父容器。
     * @param viewType 布局类型。
     * @return 构建好的 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemServeGridImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridViewHolder(binding)
    }

    /**
     * 绑定网格项数据并设置点击回调。
     *
     * @param holder 对应的 ViewHolder。
     * @param position 当前项位置。
     */
    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.itemView.setOnSafeClickListener {
            // The position captured at bind time decides which callback runs.
            dispatchClick(position, this, it)
        }
        // When itemDatas is null, getItemCount returns 0, so this line is not reached.
        holder.bindData(itemDatas?.get(position))
    }

    /**
     * 返回配置的条目个数。
     */
    override fun getItemCount(): Int {
        return itemDatas?.size ?: 0
    }

    /**
     * 返回网格布局帮助类用于展示图片区域。
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return gridLayoutHelper
    }

    /**
     * 注册两个格子点击的回调。
     *
     * @param onFirstClick 第一个格子点击回调。
     * @param onSecondClick 第二个格子点击回调。
     */
    fun setClickListeners(onFirstClick: (() -> Unit)?, onSecondClick: (() -> Unit)?) {
        // Replaces both callbacks together; passing null for one of them clears it.
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
    }

    /**
     * 调用对应的点击监听器，简化点击分发逻辑。
     *
     * @param position  当前点击的 item 位置。
     * @param adapter [ServeGridAdapter] 当前适配器实例。
     * @param it 点击事件的 [View] 对象，用于 GrowingIO 自动埋点。
     */
    private fun dispatchClick(position: Int, adapter: ServeGridAdapter, it: View) {
        ViewClickInjector.viewOnClick(null, it)
        // Only the first two positions have callbacks. A tap on position 2 or later is tracked but
        // does nothing else.
        when (position) {
            0 -> adapter.onFirstClick?.invoke()
            1 -> adapter.onSecondClick?.invoke()
        }
    }

    /**
     * 承载网格项视图的持有者，持有绑定实例以便直接访问图片控件。
     */
    class GridViewHolder(
        private val binding: ItemServeGridImageBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * 加载图片资源到视图，使用通用加载器并处理 null 安全。
         *
         * @param data 包含图片地址的数据对象，可能为空。
         */
        fun bindData(data: ConfigIndexData?) {
            // A null data passes a null url to ImageLoader.loadBanner.
            ImageLoader.loadBanner(
                binding.image,
                data?.iconUrl
            )
        }
    }
}
