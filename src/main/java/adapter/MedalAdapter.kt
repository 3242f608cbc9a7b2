package adapter

import android.widget.ImageView
import app.res.style.DrawableIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.utils.MedalJumpUtil
import com.welvodor.calvovan.user.medal.R

/**
 * The medals of one classify on a user's medal wall: each shows its icon, its name and when it was
 * lit (or how many have lit it). Tapping one opens its detail for the wall's user.
 */
class MedalAdapter(private val userId: String) : BaseQuickAdapter<Medal, BaseViewHolder>(R.layout.medal_item_wall) {

    init {
        setOnItemClickListener { _, _, position ->
            MedalJumpUtil.jumpMedalDetailActivity(userId, data[position])
        }
    }

    override fun convert(holder: BaseViewHolder, item: Medal) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.medal_iv_flag), item.iconUrl, DrawableIds.base_ic_default_big_medal)
        holder.setText(R.id.medal_tv_name, item.name)
            .setText(R.id.medal_tv_date, item.getActiveFormatText())
    }
}
