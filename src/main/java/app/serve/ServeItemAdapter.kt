/*
 * Lists serve entries as a vertical stack of image rows in a vlayout page, each loading its
 * ConfigIndexData iconUrl as a square image. Every row handles a tap the same way, whatever its
 * data. After GrowingIO tracking, a logged-out user is sent to the login home page and a logged-in
 * user sees an upgrading toast.
 */
package app.serve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.context.setOnSafeClickListener
import app.databinding5.ItemServeLinearMenuBinding
import app.toast.ToastHelper
import app.ui.util.ImageLoader
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 服务列表项适配器，负责展示每一项对应的图片。
 *
 * @param itemDatas 即将展示的列表数据。
 */
class ServeItemAdapter(private val itemDatas: List<ConfigIndexData>?) : DelegateAdapter.Adapter<ServeItemAdapter.ItemViewHolder>() {
    /**
     * 对应线性布局的帮助类，用于设定外边距、内边距、分隔高度与背景色。
     */
    private val layoutHelper: LinearLayoutHelper = LinearLayoutHelper().apply {
        // Content sits 32dp in from each screen edge on the sides: 16dp margin plus 16dp padding.
        setMargin(
            DensityUtils.dp2px(16F),
            0,
            DensityUtils.dp2px(16F),
            0
        )
        setPadding(
            DensityUtils.dp2px(16F),
            0,
            DensityUtils.dp2px(16F),
            0
        )
        setDividerHeight(DensityUtils.dp2px(8F))
        setBgColor(AppContextUtils.getApplication().resources.getColor(android.R.color.white, null))
    }

    /**
     * 创建列表项持有者，初始化绑定对象。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemServeLinearMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * 绑定指定位置的数据到持有者中展示。
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Unlike the grid adapter, the handler captures no position, so every row behaves the
        // same.
        holder.itemView.setOnSafeClickListener {
            onUpgradingClick(it)
        }
        // Null when itemDatas is null, but getItemCount is then 0, so no row is bound.
        val deviceData = itemDatas?.get(position)
        holder.bindData(deviceData)
    }

    /**
     * 返回总计数据个数。
     */
    override fun getItemCount(): Int {
        return itemDatas?.size ?: 0
    }

    /**
     * 返回线性布局帮助类实例。
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * 持有列表项绑定实例的视图持有者。
     */
    class ItemViewHolder(
        private val binding: ItemServeLinearMenuBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * 更新图片资源，使用统一加载器并适配空数据。
         */
        fun bindData(data: ConfigIndexData?) {
            // A null data gives a null url to loadSquareImage.
            ImageLoader.loadSquareImage(
                binding.image,
                data?.iconUrl
            )
        }
    }

    /**
     * 未登录时跳转登录页，已登录时提示服务升级中
     */
    private fun onUpgradingClick(it: View) {
        ViewClickInjector.viewOnClick(null, it)
        // Login is checked at tap time, so logging in after binding takes effect without a rebind.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            // Returns so that a logged-out user does not also see the toast.
            return
        }
        ToastHelper.showPlainFormattedText("增值服务正在升级中，敬请期待")
    }
}
