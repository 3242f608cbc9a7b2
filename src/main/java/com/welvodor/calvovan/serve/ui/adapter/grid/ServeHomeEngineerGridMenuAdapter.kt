/*
 * Shows navigation entries as a grid in a vlayout DelegateAdapter, one icon-and-label cell per
 * entry, placed by a GridLayoutHelper with spanCount columns and an 11dp vertical gap. Each bind
 * attaches a click handler. A logged-out user is sent to login. The entry with id "23" opens the
 * customer-service H5 page and logs a customer-service event. Any other entry with a url opens it
 * in a web view and logs a self-service event with the entry's name.
 */
package com.welvodor.calvovan.serve.ui.adapter.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.context.setOnSafeClickListener
import app.databinding5.ItemServeGridMenuBinding
import image.loadSquareImage

class ServeHomeEngineerGridMenuAdapter(
    private val itemDatas: List<EngineerHomeInfoData.PageNavEntity>,
    spanCount: Int,
) : DelegateAdapter.Adapter<ServeHomeEngineerGridMenuAdapter.ViewHolder>() {

    /**
     * Built once per adapter and returned by onCreateLayoutHelper, so every call gets the same
     * configured instance.
     */
    private val gridLayoutHelper = GridLayoutHelper(spanCount).apply {
        setVGap(DensityUtils.dp2px(11f))
        setAutoExpand(false)//是否处理只有一行的情况下item不填充剩余空间
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemServeGridMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemDatas[position]
        // The listener is set again on every bind, so a recycled view acts on the entry at its
        // current position. Login is checked when the cell is clicked, not when it is bound.
        holder.itemView.setOnSafeClickListener {
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }
            if (item?.id == "23") {
                CommonJumpUtil.jumpCustomerServiceH5Activity()
                CalvoVanStatistics.eventCustomerServeService("服务商城")
            } else {
                if ((item?.id ?: "") == "20" && !LoginHelper.isLogin()) {
                    UserJumpUtil.jumpLoginHomePage()
                } else {
                    // An entry without a url does nothing on click and logs no event.
                    item?.url?.let {
                        CommonJumpUtil.jumpWebViewActivity("", it)
                        CalvoVanStatistics.eventCustomerSelfService(item.name)
                    }
                }
            }
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return itemDatas.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return gridLayoutHelper
    }

    class ViewHolder(private val binding: ItemServeGridMenuBinding) : BaseViewHolder(binding.root) {
        fun bind(item: EngineerHomeInfoData.PageNavEntity?) {
            binding.menuIcon.loadSquareImage(item?.iconUrl)
            binding.contentText.text = item?.name ?: ""
        }
    }
}
