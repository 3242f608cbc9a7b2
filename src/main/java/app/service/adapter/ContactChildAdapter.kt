/*
 * Shows contact rows filled with fixed text rather than anything from the item. The avatar is
 * bound from the logged-in user's info only when that info is available. Tapping the phone icon
 * opens the dialer with a fixed number.
 */
package app.service.adapter

import android.content.Intent
import android.net.Uri
import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.image.AvatarView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ContactChildAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.srvoe_item_contact_child) {
    init {
        // Registering the icon id lets the child click listener below receive taps on it.
        addChildClickViewIds(ViewIds.srvoe_iv_mobile)
        setOnItemChildClickListener { _, view, _ ->
            if (view.id == ViewIds.srvoe_iv_mobile) {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100")))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        LoginHelper.getUserInfo()?.also { holder.getView<AvatarView>(ViewIds.srvoe_iv_avatar).bindUserInfo(it) }
        holder.setText(ViewIds.srvoe_tv_contact_name, "张三  00000000")
        holder.setText(ViewIds.srvoe_tv_contact_expertise, "10年工作经验，负责华东片区锂电行业服务，被评为“十大优秀...")
        // The expertise line is hidden on even adapter positions, so the rows alternate.
        holder.setGone(ViewIds.srvoe_tv_contact_expertise, holder.adapterPosition % 2 == 0)
    }
}
