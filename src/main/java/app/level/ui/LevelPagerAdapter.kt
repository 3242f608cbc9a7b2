/*
 * Builds one ViewPager page per UserLevel entry: each page is inflated, styled by its level
 * number, then filled with the level's name, the growth value and a progress bar. instantiateItem
 * adds the inflated view to the container and returns that same view as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. The growth value
 * given at construction is shared by every page, so each page shows the same current value against
 * its own range. The last list entry is treated as a top level with an open upper bound.
 */
package app.level.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.resources.LayoutRes2
import app.userlevel.UserLevelStyles
import com.welvodor.calvovan.base.bridge.module.level.UserLevel
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import calvovan.level.binding.LevelItemBinding
import kotlin.math.roundToInt

class LevelPagerAdapter(private val curGrowthValue: Int, private val mData: List<UserLevel>) :
    PagerAdapter() {


    /**
     * The small "next" label always reads level + 1 and is hidden only on the last page, where no
     * next level exists in the list.
     */
    private fun bindLevelItem(
        binding: LevelItemBinding,
        mData: UserLevel,
        position: Int
    ) {


        binding.tvBigCurrent.text = String.format("Lv.%d", mData.level)
        binding.tvName.text = mData.name
        binding.tvGrowthValue.text = "$curGrowthValue"
        binding.tvSmallCurrent.text = String.format("Lv.%d", mData.level)
        binding.tvSmallNext.text = String.format("Lv.%d", mData.level + 1)

        // isCurLevel is checked first, so a level that is both current and unlocked shows the
        // current-level label.
        val flag = if (mData.isCurLevel) {
            "当前等级"
        } else if (mData.isUnLock) {
            "已解锁"
        } else {
            "未解锁"
        }

        binding.tvCurrentFlag.text = flag

        val lastPosition = isLastPosition(position)
        // On the last page the bound comes from minGrowthValue with a "+" suffix. For example,
        // minGrowthValue 5000 shows "/5000+", and the bar fills once growth reaches 5000.
        if (lastPosition) {
            binding.tvGrowthMaxValue.text = "/${mData.minGrowthValue}+"
            binding.tvSmallNext.setVisibleOrGone(false)
            binding.progress.max = mData.minGrowthValue
        } else {
            binding.tvGrowthMaxValue.text = "/${mData.maxGrowthValue}"
            binding.tvSmallNext.setVisibleOrGone(true)
            // Negative maxima become 0 here, so the bar's max on non-last pages is never negative.
            binding.progress.max = mData.maxGrowthValue.coerceAtLeast(0)
        }

        // Progress is clamped into 0..max. With max 1000, growth 1500 gives 1000, growth -20 gives
        // 0 and growth 300 stays 300.
        if (curGrowthValue >= binding.progress.max) {
            binding.progress.progress = binding.progress.max
        } else {
            val min = curGrowthValue.coerceAtLeast(0)
            binding.progress.progress = min
        }
    }


    /**
     * Style lookup is keyed by the level number, not the pager position, so two entries with the
     * same level get identical styling.
     */
    private fun applyLevelStyle(binding: LevelItemBinding, level: Int) {

        // Levels without their own style use the default one
        val currentStyle = UserLevelStyles.stylesByLevel[level] ?: UserLevelStyles.defaultStyle
        binding.layout.setBackgroundResource(currentStyle.bgLayout)
        binding.tvCurrentFlag.setBackgroundResource(currentStyle.bgCurFlag)
        binding.ivIcon.setImageResource(currentStyle.iconLevel)

        val layoutParams = binding.ivIcon.layoutParams as ViewGroup.MarginLayoutParams
        // Icon height scales with screen width at a 65/386 ratio. A 1080 px wide screen gives 1080
        // * 65 / 386 ≈ 181.87, which rounds to 182 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() * 65f / 386f).roundToInt()
        binding.ivIcon.layoutParams = layoutParams

        binding.progress.progressDrawable = ContextCompat.getDrawable(
            binding.root.context,
            currentStyle.drawableProgress
        )
        binding.tvSmallCurrent.setTextColor(ColorUtils.getColor(currentStyle.textColorCurrent))
        binding.tvSmallNext.setTextColor(ColorUtils.getColor(currentStyle.textColorNext))
        val drawable = ContextCompat.getDrawable(
            binding.root.context,
            currentStyle.iconArrowUpgrade
        )
        // The arrow is tinted with the upgrade text color so it matches the button label. If
        // getDrawable returns null, no end drawable is set on the button.
        drawable?.setTint(binding.root.context.getColor(currentStyle.textColorUpgrade))
        binding.btnUpgrade.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        binding.llUpgrade.setBackgroundResource(currentStyle.bgUpgrade)
        binding.btnUpgrade.setTextColor(ColorUtils.getColor(currentStyle.textColorUpgrade))
        binding.vBottom.setBackgroundResource(currentStyle.shadowBottom)

        // Every page's upgrade button does the same thing whatever its level: it logs the
        // statistics event, then opens the task screen.
        binding.btnUpgrade.setOnSafeClickListener {
            CalvoVanStatistics.eventGoUpgradeInUserLevel()
            CommunityJumpUtil.jumpAllUserTaskActivity()
        }
    }

    /**
     * The returned key is the view itself, which is what lets destroyItem cast it back to View.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val newView =
            LayoutInflater.from(container.context).inflate(
                LayoutRes2.level_item_layout, container, false
            )

        container.addView(newView)
        val binding = LevelItemBinding.bind(newView)

        applyLevelStyle(binding, mData[position].level)
        bindLevelItem(binding, mData[position], position)

        return newView
    }

    /**
     * Positions outside 0 until getCount() throw from the list access.
     */
    fun getLevel(position: Int): UserLevel {
        return mData[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * With an empty list, lastIndex is -1, so no position counts as last.
     */
    private fun isLastPosition(position: Int): Boolean {
        return position == mData.lastIndex
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    override fun getCount(): Int {
        return mData.size
    }

}
