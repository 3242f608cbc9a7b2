/*
 * Lists other services as an icon and a name. A tap on an item whose type is 1 or 2 opens the
 * introduction screen, passing that same number. The icon is loaded with a square placeholder and
 * fixed corner arguments.
 */
package app.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.serve.OtherServer
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import app.ui.util.ImageLoader
import com.welvodor.calvovan.base.bridge.R

class OtherServerAdapter :
    BaseQuickAdapter<OtherServer, BaseViewHolder>(R.layout.srvoc_item_other_server) {

    init {
        // Types other than 1 and 2 match no branch, so tapping those items does nothing.
        setOnItemClickListener { _, _, position ->
            when (getItem(position).type) {
                1 -> {
                    ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
                }

                2 -> {
                    ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(2)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: OtherServer) {
        // Corner arguments 8, 8, 0, 0 and the default square drawable are passed to the loader
        // with the icon URL.
        ImageLoader.loadImageWithCorners(
            holder.getView(R.id.srvoc_iv_icon),
            item.icon,
            R.drawable.base_default_img_square,
            8,
            8,
            0,
            0
        )
        holder.setText(R.id.srvoc_tv_name, item.name)
    }
}
