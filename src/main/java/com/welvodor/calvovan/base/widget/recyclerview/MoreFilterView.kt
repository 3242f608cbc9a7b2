/*
 * Builds a two-pane filter picker. A linkage list shows groups in its left (primary) column, each
 * with a selected-count badge, and sections of checkboxes in its right (secondary) column. Above
 * it, a horizontal row of removable chips lists the current picks. setData resets the view, feeds
 * the grouped items into rvFilter with a fresh FilterPrimaryAdapterConfig and
 * SecondaryFilterConfig, then restores the options already marked checked. Each select or deselect
 * runs the same three steps: add or remove a chip tagged with its ThirdFilter, change the count at
 * filter.primaryIndex, and write isChecked into the secondary data. The chip tags are the record
 * that selectedConditionList and removeConditionView read back.
 */
package com.welvodor.calvovan.base.widget.recyclerview

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines
import com.kunminx.linkage.bean.BaseGroupedItem

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder as ContentViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder as FooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder as HeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder as PrimaryViewHolder

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig as PrimaryAdapterConfig
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig as SecondaryAdapterConfig

import common.R as CommonR
import app.ui.binding.FilterLayoutBinding
import resource.R

/**
 * 更多筛选
 */
class MoreFilterView : LinearLayout {

    /**
     * Taken from the application context, not from the view's context, and used only to inflate
     * condition chips.
     */
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var binding: FilterLayoutBinding
    /**
     * Holds the list last passed to setData. reset clears it first, so it stays empty when setData
     * receives an empty list.
     */
    private var dataList: List<BaseGroupedItem<SecondaryFilter>> = emptyList()


    /**
     * JvmOverloads gives both a (Context) and a (Context, AttributeSet) constructor, so code and
     * XML inflation can each use one.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs) {
        init(attrs)
    }

    val data: List<BaseGroupedItem<SecondaryFilter>>
        get() = dataList

    private fun init(attrs: AttributeSet?) {
        orientation = VERTICAL
        layoutInflater = AppContextUtils.getApplication()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The two-argument inflate attaches the layout to this view as parent. An Activity context
        // uses that Activity's inflater; any other context gets one from LayoutInflater.from.
        binding = if (context is Activity) {
            FilterLayoutBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            FilterLayoutBinding.inflate(LayoutInflater.from(context), this)
        }
        setPrimaryBackground()
    }

    // 添加筛选的条件状态布局
    fun addConditionView(config: FilterPrimaryAdapterConfig, filter: ThirdFilter) {
        val conditionView =
            layoutInflater.inflate(R.layout.base_filter_checked_item, binding.llFilter, false)
        val tvCondition = conditionView.findViewById<TextView>(R.id.base_tv_condition)
        val params = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = DensityUtils.dp2px(8f)
        // selectedConditionList and removeConditionView find chips only through this tag, so a
        // chip without it is invisible to both.
        conditionView.tag = filter

        conditionView.layoutParams = params
        binding.llFilter.addView(conditionView)
        tvCondition.text = filter.value
        // Tapping a chip removes it, lowers its group count and unchecks its box, then reports
        // false to the outside listener.
        tvCondition.setOnClickListener {
            deselectFilterWithConfig(config, filter)
            checkChangedListener?.invoke(false, filter)
        }
        // Posted so the scroll runs after layout, when llFilter's measuredWidth already includes
        // the new chip.
        postScrollToEnd()
    }

    // 获取二级列表中的筛选分组集合
    // The binding declares rvFilter as a raw LinkageRecyclerView, so the item type is cast back.
    val secondaryFilterGroupList: List<BaseGroupedItem<SecondaryFilter>>?
        get() = binding.rvFilter.secondaryAdapter?.items?.filter {
            // Matches the exact class, so subclasses of either group type are dropped. The
            // positions of this filtered list are what filter.secondaryIndex indexes in
            // updateSecondaryChecked.
            it::class == PrimaryFilterGroup::class || it::class == SecondaryFilterGroup::class
        } as List<BaseGroupedItem<SecondaryFilter>>?

    // 获取所有已选择的条件数据
    val selectedConditionList: List<ThirdFilter>
        get() {
            val list: MutableList<ThirdFilter> = mutableListOf()
            // Yields filters in chip order, which is the order of selection; a child whose tag is
            // not a ThirdFilter is skipped by continue.
            val count = binding.llFilter.childCount
            for (i in 0 until count) {
                val thirdFilter = binding.llFilter.getChildAt(i).tag
                list.add(thirdFilter as? ThirdFilter ?: continue)
            }
            return list
        }

    // 设置primary背景色
    fun setPrimaryBackground() {
        binding.rvFilter.setRvPrimaryBackground(ColorUtils.getColor(CommonR.color.common_bg_gray))
    }

    /** 恢复选中状态 */
    fun restoreChecked(
        dataList: List<BaseGroupedItem<SecondaryFilter>>,
        config: FilterPrimaryAdapterConfig
    ) {
        // Only SecondaryFilterGroup items carry third-level options. For each option already
        // checked, selectFilter adds its chip and raises its group count, so the badges start from
        // the saved state.
        dataList.forEach { item ->
            if (item is SecondaryFilterGroup) {
                val secondaryFilter = item.info as SecondaryFilter
                secondaryFilter.thirdList.filter { it.isChecked }.forEach {
                    selectFilter(it, config)
                }
            }
        }
    }

    // 设置点击监听
    private var checkChangedListener: ((isChecked: Boolean, thirdFilter: ThirdFilter) -> Unit)? =
        null

    // 删除筛选条件
    fun removeConditionView(thirdFilter: ThirdFilter): Boolean {
        val count = binding.llFilter.childCount
        for (i in 0 until count) {
            val filter = binding.llFilter.getChildAt(i).tag
            if ((filter as? ThirdFilter)?.id == thirdFilter.id) {
                // Only the first chip with a matching id is removed, and the method returns at
                // once, so child indices shifted by removeViewAt are never read. A false result
                // means no chip had that id.
                binding.llFilter.removeViewAt(i)
                return true
            }
        }
        return false
    }

    // 重置所有状态
    fun reset() {
        // 1.重置数据_回推列表数据--> UI数据并刷新
        dataList = emptyList()
        // 获取primary的config
        val config =
            binding.rvFilter.primaryAdapter?.config as? FilterPrimaryAdapterConfig ?: return
        // 记录并删除当前的筛选条件
        val thirdFilters = binding.llFilter.children.map { it.tag as? ThirdFilter }.toList()
        // This point is reached only when the primary adapter holds a FilterPrimaryAdapterConfig,
        // i.e. after a setData; before that, reset only clears dataList. The tags were copied
        // above because the loops below need them after the chips are gone.
        binding.llFilter.removeAllViews()
        thirdFilters.forEach {
            // An increment of 0 leaves each count as it is; the call only makes the primary row at
            // primaryIndex rebind.
            if (it != null) updateCount(config, 0, it.primaryIndex)
        }

        thirdFilters.forEach {
            // Clears isChecked on each previously picked option in the secondary data so the boxes
            // redraw unchecked.
            if (it != null) updateSecondaryChecked(false, it)
        }
        // 2.重置左侧计数 (after the unchecking above, which reads the secondary adapter's items)
        binding.rvFilter.primaryAdapter?.data = emptyList()
        binding.rvFilter.secondaryAdapter?.data = emptyList()
    }

    // 执行选中操作
    fun selectFilter(filter: ThirdFilter, config: FilterPrimaryAdapterConfig) {
        // There is no duplicate check. Selecting a filter that already has a chip adds a second
        // chip and adds 1 again: with counts [0, 2, 0] and primaryIndex 1, the badge goes to 3.
        addConditionView(config, filter)
        updateCount(config, 1, filter.primaryIndex)
        updateSecondaryChecked(true, filter)
    }

    // 执行取消选中操作
    fun deselectFilter(filter: ThirdFilter, config: FilterPrimaryAdapterConfig) {
        // Stops when no chip has the id, so the count only drops for a filter that actually had a
        // chip.
        if (!removeConditionView(filter)) return
        updateCount(config, -1, filter.primaryIndex)
        updateSecondaryChecked(false, filter)
    }

    /**
     * Same steps as deselectFilter with the arguments swapped; the chip click handler uses this
     * one.
     */
    fun deselectFilterWithConfig(
        config: FilterPrimaryAdapterConfig,
        filter: ThirdFilter
    ) {
        if (!removeConditionView(filter)) return
        updateCount(config, -1, filter.primaryIndex)
        updateSecondaryChecked(false, filter)
    }

    // 更新数目
    // index = filter.primary_index
    fun updateCount(
        config: FilterPrimaryAdapterConfig,
        increment: Int,
        index: Int
    ) {
        // Changes countList first and then rebinds the row, so onBindViewHolder reads the new
        // value. index must be a valid position in countList, or addCount throws.
        config.addCount(increment, index)
        binding.rvFilter.primaryAdapter.notifyItemChanged(index)
    }

    // 配置UI
    fun setData(filterList: List<BaseGroupedItem<SecondaryFilter>>) {
        // 1.重置状态
        reset()
        // 2.filter的列表为空则返回
        if (filterList.isEmpty()) return
        // 3.设置数据（在其他地方可能需要使用）_贴标签
        dataList = filterList
        // 4.配置primary
        val config = FilterPrimaryAdapterConfig()
        // Fresh configs on each call, so counts and the check callback from an earlier setData are
        // not carried over.
        val secondaryConfig = SecondaryFilterConfig()
        // 5.初始化联动列表
        binding.rvFilter.init(dataList.toList(), config, secondaryConfig)
        // 7.统计count
        config.initCounts(binding.rvFilter.primaryAdapter.itemCount)

        // 二级适配器的checkbox的点击事件
        secondaryConfig.setOnCheckChanged { checked, filter ->
            // 选中则添加对应条件，否则删除对应条件
            if (checked) selectFilter(filter, config) else deselectFilter(filter, config)
            // 反馈选中数据
            checkChangedListener?.invoke(checked, filter)
        }

        // 8.隐藏secondary中的headerView
        binding.rvFilter.headerLayout?.visibility = View.GONE
        // 恢复已选状态
        binding.rvFilter.post {
            // Deferred to rvFilter's message queue so it runs after the linkage lists are set up.
            // It re-adds chips and counts for options already checked in filterList.
            restoreChecked(filterList, config)
        }
    }

    fun updateSecondaryChecked(checked: Boolean, filter: ThirdFilter) {
        try {
            // secondaryIndex picks the group in secondaryFilterGroupList and index picks the
            // option inside it. If that group is not a SecondaryFilterGroup nothing is written,
            // yet the row is still notified. An out-of-range index is logged, not thrown.
            val item = secondaryFilterGroupList?.get(filter.secondaryIndex) as? SecondaryFilterGroup
            val thirdList = item?.info?.thirdList
            thirdList?.get(filter.index)?.isChecked = checked
            binding.rvFilter.secondaryAdapter.notifyItemChanged(filter.secondaryIndex)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.logWithTag(MoreFilterView::class.simpleName ?: "MoreFilterView", e.message)
        }
    }

    // 滚动到最新选择
    fun postScrollToEnd() {
        binding.hslFilter.post {
            binding.hslFilter.smoothScrollTo(binding.llFilter.measuredWidth, 0)
        }
    }

    /**
     * Only one listener is kept; a later call replaces it. It hears checkbox clicks (true or
     * false) and chip taps (false), but not selections made by restoreChecked.
     */
    fun setOnCheckedChange(onCheckChanged: (isChecked: Boolean, thirdFilter: ThirdFilter) -> Unit) {
        checkChangedListener = onCheckChanged
    }

    companion object {
        /**
         * Primary column config. Besides the layout ids, it keeps countList: one selected-count
         * per primary position, filled by initCounts and changed by addCount.
         */
        class FilterPrimaryAdapterConfig : PrimaryAdapterConfig {
            private val countList: MutableList<Int> by lazy {
                mutableListOf()
            }
            private var context: Context? = null

            override fun getGroupTitleViewId(): Int = R.id.tv_group


            override fun getRootViewId(): Int = R.id.layout_group

            override fun getLayoutId(): Int = R.layout.base_adapter_filter_primary


            override fun onBindViewHolder(holder: PrimaryViewHolder, checked: Boolean, title: String) {
                val tvTitle = holder.mGroupTitle as TextView
                val indicatorView = holder.getView<View>(R.id.base_indicator_view)
                val rootView = holder.getView<LinearLayout>(R.id.base_ll_group)
                tvTitle.text = title
                // Holders are reused, so every branch sets each visual field. A checked row is
                // highlighted, bold and blue with marquee and indicator; other rows go back to
                // gray, plain and end-ellipsized.
                if (checked) {
                    rootView.setBackgroundColor(ColorUtils.getColor(CommonR.color.common_color_CCEFFD))
                    tvTitle.setTextColor(ColorUtils.getColor(CommonR.color.common_blue))
                    tvTitle.typeface = Typeface.DEFAULT_BOLD
                    tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                    indicatorView.visibility = View.VISIBLE
                } else {
                    rootView.setBackgroundColor(ColorUtils.getColor(CommonR.color.common_bg_gray))
                    tvTitle.typeface = Typeface.DEFAULT
                    tvTitle.setTextColor(ColorUtils.getColor(CommonR.color.common_text_normal))
                    tvTitle.ellipsize = TextUtils.TruncateAt.END
                    indicatorView.visibility = View.GONE
                }
                // Marquee text scrolls only while the TextView is focused or selected, so
                // focusability follows the checked state.
                tvTitle.isFocusable = checked
                tvTitle.isFocusableInTouchMode = checked
                // 控制计数view的值和可见性
                val tvCount = holder.getView<TextView>(R.id.base_tv_count)
                // getOrNull covers positions with no count yet, such as before initCounts or
                // NO_POSITION. These show 0 and hide the badge.
                val count = countList.getOrNull(holder.adapterPosition) ?: 0
                tvCount.visibility = if (count != 0) View.VISIBLE else View.GONE
                tvCount.text = count.toString()


            }

            override fun onItemClick(holder: PrimaryViewHolder, v: View, title: String) {}

            override fun setContext(context: Context) {
                this.context = context
            }

            /**
             * Appends count zeros and is called once per fresh config; after initCounts(3) the
             * list is [0, 0, 0].
             */
            fun initCounts(count: Int) {
                repeat(count) {
                    countList.add(0)
                }
            }

            fun addCount(increment: Int, index: Int) {
                // No bounds check: an index at or past the size throws. Example: [0, 0, 1] with
                // addCount(-1, 2) gives [0, 0, 0].
                countList[index] = countList[index] + increment
            }
        }


        /**
         * Secondary column config. It draws each section as a title plus a FlexBoxLayoutMaxLines
         * of CheckBoxes and passes box clicks to the callback set by setOnCheckChanged.
         */
        class SecondaryFilterConfig : SecondaryAdapterConfig<SecondaryFilter> {
            private var context: Context? = null
            private var onCheckChanged: ((isChecked: Boolean, thirdFilter: ThirdFilter) -> Unit)? =
                null

            override fun getHeaderTextViewId(): Int = R.id.secondary_header

            /** 头部占位布局 */
            override fun getGridLayoutId(): Int {
                return 0
            }

            override fun getHeaderLayoutId(): Int = R.layout.base_adapter_filter_secondary_header

            override fun getSpanCountOfGridMode(): Int {
                return 0
            }

            override fun getLinearLayoutId(): Int =
                R.layout.base_adapter_filter_secondary_linear

            override fun getFooterLayoutId(): Int =
                R.layout.base_adapter_filter_secondary_footer


            override fun onBindHeaderViewHolder(
                holder: HeaderViewHolder,
                item: BaseGroupedItem<SecondaryFilter>
            ) {
                val header = item.header
                holder.getView<TextView>(R.id.secondary_header).text = header
            }

            override fun onBindViewHolder(
                holder: ContentViewHolder,
                item: BaseGroupedItem<SecondaryFilter>
            ) {
                val info = item.info ?: return
                holder.getView<TextView>(R.id.tv_section_title).text = info.title
                val flexboxLayout =
                    holder.getView<FlexBoxLayoutMaxLines>(R.id.flexbox_layout)
                // Holders are reused, so old boxes are removed before one box per third-level
                // option is inflated again.
                flexboxLayout.removeAllViews()
                info.thirdList.forEachIndexed { _, thirdFilter ->
                    val filterLayout =
                        LayoutInflater.from(flexboxLayout.context)
                            .inflate(
                                R.layout.base_adapter_secondary_item,
                                flexboxLayout,
                                false
                            )
                    val tempParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    tempParams.rightMargin = DensityUtils.dp2px(8f)
                    tempParams.bottomMargin = DensityUtils.dp2px(8f)
                    filterLayout.layoutParams = tempParams
                    val tvFilter = filterLayout.findViewById<CheckBox>(R.id.base_cb_condition)
                    tvFilter.text = thirdFilter.value
                    // The checked state comes from the data, which updateSecondaryChecked keeps in
                    // step with the chips.
                    tvFilter.isChecked = thirdFilter.isChecked
                    // The tag lets onCheckBoxClicked know which option was tapped.
                    tvFilter.tag = thirdFilter
                    tvFilter.setOnClickListener { v ->
                        onCheckBoxClicked(tvFilter, v)
                    }

                    flexboxLayout.addView(filterLayout)
                }
            }

            override fun onBindFooterViewHolder(
                holder: FooterViewHolder,
                item: BaseGroupedItem<SecondaryFilter>
            ) {
            }


            private fun onCheckBoxClicked(isChecked: CheckBox, view: View) {
                val thirdFilter = view.tag as? ThirdFilter ?: return
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // already the new state.
                onCheckChanged?.invoke(isChecked.isChecked, thirdFilter)
            }

            override fun setContext(context: Context) {
                this.context = context
            }

            /**
             * MoreFilterView.setData sets this to a handler that selects or deselects and then
             * forwards to the view's own listener.
             */
            fun setOnCheckChanged(onCheckChanged: ((isChecked: Boolean, thirdFilter: ThirdFilter) -> Unit)?) {
                this.onCheckChanged = onCheckChanged
            }
        }

    }
}
