package adapter

import android.widget.ImageView
import app.res.style.DrawableIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.medal.LevelDetail
import com.welvodor.calvovan.user.medal.R

/**
 * The levels of a medal on its detail screen: each shows its icon and name, and the level shown
 * above the list is marked selected. A tap on a level's icon is passed to the screen.
 */
class MedalLevelAdapter : BaseQuickAdapter<LevelDetail, BaseViewHolder>(R.layout.medal_item_level) {

    private var achieveLevel: Int? = null

    init {
        addChildClickViewIds(R.id.medal_iv_flag)
    }

    /** The level to mark; null marks none. */
    fun setAchieveLevel(level: Int?) {
        achieveLevel = level
    }

    override fun convert(holder: BaseViewHolder, item: LevelDetail) {
        val icon = holder.getView<ImageView>(R.id.medal_iv_flag)
        ImageLoader.loadImage(icon, item.iconUrl, DrawableIds.base_ic_default_small_medal)
        icon.isSelected = item.level == achieveLevel
        holder.setText(R.id.medal_tv_name, item.name)
    }
}
