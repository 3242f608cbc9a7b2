/*
 * Shows one section header row in a vlayout page, with a title and an optional inquire button. The
 * constructor flag chooses both the background drawable and whether the button shows, and the
 * button's width follows the screen width. A tap on the button records the click with GrowingIO
 * and opens the inquire H5 page.
 */
package app.serve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.databinding5.ItemServeDeviceHeaderBinding
import app.resources.serve.ServeDrawables
import app.resources.serve.ServeIds
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 服务模块头部适配器，负责展示标题与右侧按钮的可见性。
 *
 * @param title 需要展示的标题文案。
 * @param inquireBtnVisible 右侧按钮是否可见，决定容器背景与按钮显隐。
 */
class ServeHeaderAdapter(
    private val title: String,
    private val inquireBtnVisible: Boolean
) : DelegateAdapter.Adapter<ServeHeaderAdapter.HeaderViewHolder>() {

    /**
     * 16dp sides and 8dp on top, the same margins as the banner row.
     */
    private val layoutHelper: SingleLayoutHelper = SingleLayoutHelper().apply {
        setMargin(
            DensityUtils.dp2px(16F),
            DensityUtils.dp2px(8F),
            DensityUtils.dp2px(16F),
            0
        )
    }
    /**
     * 创建包含标题和可选右侧按钮的视图持有者。
     *
     * @param parent 父容器。
     * @param viewType 布局类型。
     * @return 持有顶部模块的 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemServeDeviceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(
            binding
        )
    }

    /**
     * 绑定标题与右侧按钮的展示状态，并配置背景与交互。
     *
     * @param holder 顶部模块的 ViewHolder。
     * @param position 对应 item 的位置。
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.setTitle(title)
        // serve_bg_device_header is used only when the button shows; otherwise the row uses
        // serve_bg_section_header.
        holder.getView<View>(ServeIds.item_serve_root).setBackgroundResource(
            if (inquireBtnVisible) ServeDrawables.serve_bg_device_header else ServeDrawables.serve_bg_section_header
        )
        // 按屏幕宽度设置按钮宽度
        val inquireBtn = holder.getView<View>(ServeIds.item_serve_serve_inquire)
        val params = inquireBtn.layoutParams
        // 105/375 of the screen width with integer division. For example, a 1080px screen gives
        // 1080 * 105 / 375 = 302px.
        params.width = ScreenUtils.getScreenWidth() * 105 / 375
        inquireBtn.layoutParams = params

        // The listener is attached even when the button is gone, but a gone view receives no taps.
        setVisibleOrGone(inquireBtn, inquireBtnVisible)
        inquireBtn.setOnSafeClickListener { onInquireClick(it) }
    }

    /**
     * 该模块只有一项。
     */
    override fun getItemCount(): Int {
        // One header row per adapter; a second header needs a second adapter instance.
        return 1
    }

    /**
     * 返回带外边距的布局帮助类。
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * 顶部标题持有者，负责承载标题与按钮视图。
     */
    class HeaderViewHolder(
        private val binding: ItemServeDeviceHeaderBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * 设置展示的标题文案。
         *
         * @param title 目标标题。
         */
        fun setTitle(title: String) {
            binding.titleView.text = title
        }
    }

    /**
     * 跳转 Inquire H5 页面
     */
    private fun onInquireClick(it: View) {
        // Tracks the click before jumping, as the other serve adapters do.
        ViewClickInjector.viewOnClick(null, it)
        CommonJumpUtil.jumpServeInquireH5Activity()
    }
}
