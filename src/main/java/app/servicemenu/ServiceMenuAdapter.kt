/*
 * Supplies a vlayout grid section of service menu entries to a DelegateAdapter, where each
 * ConfigIndexData item becomes a cell with an icon, an optional tag icon and a title. Taps go
 * through onItemClick, which sends logged-out users to login. Otherwise it routes by the item's id
 * to a native service page, the customer service H5 page, or a web view using params.url, and
 * records a statistics event along the way. The grid's look is fixed once, in the layout helper
 * built from the constructor's span count, top padding and horizontal margin.
 */
package app.servicemenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding5.ItemServeGridMenuBinding
import app.ui.util.ImageLoader
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

class ServiceMenuAdapter(
    private val itemDatas: List<ConfigIndexData>?,
    private val signType: Int?,
    spanCount: Int,
    paddingTop: Int,
    marginHorizontal: Int = 0,
) : DelegateAdapter.Adapter<ServiceMenuAdapter.ServiceMenuViewHolder>() {
    /**
     * Built once and returned from onCreateLayoutHelper, with 7dp side padding, an 11dp row gap
     * and a white background. Auto-expand is off, so a last row shorter than spanCount is not
     * stretched to fill the width.
     */
    private val layoutManager: GridLayoutHelper = GridLayoutHelper(spanCount).apply {
        setMargin(marginHorizontal, 0, marginHorizontal, 0)
        setPadding(DensityUtils.dp2px(7f), paddingTop, DensityUtils.dp2px(7f), 0)
        setVGap(DensityUtils.dp2px(11f))
        setBgColor(AppContextUtils.getApp().resources.getColor(android.R.color.white, null))
        setAutoExpand(false)
    }


    override fun onBindViewHolder(holder: ServiceMenuViewHolder, position: Int) {
        // getItemCount is 0 when itemDatas is null, so get is only reached when a list exists.
        val data = itemDatas?.get(position)
        // The listener is rebound on every bind, so a recycled holder opens the entry now at this
        // position.
        holder.itemView.setOnSafeClickListener { onItemClick(data, it) }
        holder.bind(data)
    }
    private fun onItemClick(data: ConfigIndexData?, view: View){
        val isLogin = LoginHelper.isLogin()

        // id 为 17 的项目：未登录可以使用这个功能
        val isCheck = data?.id == 17

        // Logged-out taps on any id other than 17 go to the login page and stop here. A null item
        // counts as not 17.
        if (!isLogin && !isCheck){
            UserJumpUtil.jumpLoginHomePage()
            return
        }

        // Inside the numbered branches data is known to be non-null, so data.configValue needs no
        // safe call. Ids 3, 4, 5, 115, 24, 25, 26 and 27 open the introduction page with types 1,
        // 2, 3, 5, 6, 7, 8 and 9. Each logs the entrance under configValue, falling back to the
        // fixed label.
        when (data?.id) {
            3  -> {
                //保外故障处理
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "保外故障处理"
                )
            }

            4 ->{
                //安装调试
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(2)
                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "安装调试"
                )
            }
            5  ->{
                //紧急备件
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(3)

                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "紧急备件"
                )
            }
            6  ->{
                //共享备件
                ServiceOrderJumpUtil.jumpFenveNiaHomeActivity(signType)
                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "共享备件"
                )
            }
            115  ->{
                //驻厂陪产
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(5)
                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "驻厂陪产"
                )
            }
            25  ->{
                //停产备品
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(7)

                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "停产备品"
                )
            }
            26 ->{
                //备件
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(8)
                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "备件"
                )
            }
            24  ->{
                //量产备品
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(6)

                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "量产备品"
                )
            }
            27  ->{
                //旧机乐购
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(9)
                CalvoVanStatistics.eventCustomerServeEntrance(
                    data.configValue ?: "旧机乐购"
                )
            }
            18 -> {
                //智能客服
                CalvoVanStatistics.eventCustomerServeService("服务商城")
                CommonJumpUtil.jumpCustomerServiceH5Activity()
                CalvoVanStatistics.eventCustomerSelfService(data.configValue ?: "智能客服")
            }
            else -> {
                // id 为 17 的页面需要登录
                if (data?.id == 17 && !LoginHelper.isLogin()) {
                    UserJumpUtil.jumpLoginHomePage()

                    return
                }

                // 跳转webView
                data?.params?.url?.let {
                    CommonJumpUtil.jumpWebViewActivity("", it)
                    CalvoVanStatistics.eventCustomerSelfService(data.configValue)
                }
            }
        }

    }
    override fun getItemCount(): Int = itemDatas?.size ?: 0
    override fun onCreateLayoutHelper(): LayoutHelper = layoutManager
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceMenuViewHolder {
        val binding =
            ItemServeGridMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceMenuViewHolder(binding)
    }

    class ServiceMenuViewHolder(private val binding: ItemServeGridMenuBinding) :
        BaseViewHolder(binding.root) {
        fun bind(data: ConfigIndexData?) {
            val iconUrl = data?.iconUrl
            ImageLoader.loadSquareImage(binding.menuIcon, iconUrl)
            val tagIconUrl = data?.params?.icon_url
            // Both visibility states are set because holders are recycled and may still show a
            // previous item's tag.
            if (tagIconUrl.isNullOrEmpty()) {
                binding.tagIcon.setVisibleOrGone(false)
            } else {
                binding.tagIcon.setVisibleOrGone(true)
                ImageLoader.loadSquareImage(binding.tagIcon, tagIconUrl)
            }
            // A null configValue still overwrites the recycled holder's old text.
            val title = data?.configValue ?: ""
            binding.contentText.setText(title)
        }

    }


}
