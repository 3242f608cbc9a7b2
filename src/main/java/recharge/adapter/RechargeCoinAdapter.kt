package recharge.adapter

import app.recharge.res.RechargeDrawableIds
import app.recharge.res.RechargeLayoutIds
import app.recharge.res.RechargeViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.recharge.RechargeCoin

/**
 * The coin options of the recharge screen. Tapping an option checks it and unchecks the others, so
 * at most one coin is checked at a time.
 */
class RechargeCoinAdapter : BaseQuickAdapter<RechargeCoin, BaseViewHolder>(RechargeLayoutIds.recharge_item_coin) {

    init {
        setOnItemClickListener { _, _, position ->
            setList(data.mapIndexed { index, coin -> coin.copy(isChecked = index == position) })
        }
    }

    override fun convert(holder: BaseViewHolder, item: RechargeCoin) {
        holder.setText(RechargeViewIds.recharge_tv_coin_amount, item.coinAmount.toString())
            .setText(RechargeViewIds.recharge_tv_yuan_amount, "¥${item.yuanAmount}")
            .setBackgroundResource(
                RechargeViewIds.recharge_group,
                if (item.isChecked) RechargeDrawableIds.recharge_coin_checked_bg else RechargeDrawableIds.recharge_coin_unchecked_bg
            )
    }
}
