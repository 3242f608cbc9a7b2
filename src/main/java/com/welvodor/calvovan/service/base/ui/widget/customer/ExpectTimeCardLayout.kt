/*
 * Shows a card with a title, the chosen expected delivery time and an optional tip, and lets the
 * user pick a new time. A tap asks the shared ExpectTimeViewModel to load times for the current
 * ServiceBehavior. Once the view is attached, each emitted list opens a picker dialog that starts
 * on the previous picks. Confirming the dialog stores the picks and passes a JaExpectTimeRes to
 * mOnExpectTimeSelectedAction. The shown text changes only through setExpectTime.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.binding4.ArriveTimeBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.visibleOrGone
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.serve.ServerHour
import com.welvodor.calvovan.base.bridge.module.serve.ServerMinute
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.behavior.FailureServiceBehavior
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.dialog.datepicker.ServerDatePickerDialog
import com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 预计送达时间的卡片
 */
@ExperimentalCoroutinesApi
@FlowPreview
class ExpectTimeCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //时间中，选择的天数 实体对象
    private var selectedDay: ServerDay? = null

    //时间中，选择的时 实体对象
    private var selectedHour: ServerHour? = null

    //时间中，选择的分 实体对象
    private var selectedMinute: ServerMinute? = null

    //当前选择的预期时间
    var selectedExpectTime: JaExpectTimeRes? = null
        /**
         * Only setExpectTime writes this, so a dialog pick does not update it.
         */
        private set

    //数据对象
    private val viewModel: ExpectTimeViewModel? by lazy {
        try {
            // The owner is looked up in the view tree, so this works only once the view is in a
            // tree that has one. Otherwise `!!` throws, and the exception is caught below.
            val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
            ViewModelProvider(viewModelStoreOwner)[ExpectTimeViewModel::class.java]
        } catch (e: Exception) {
            LogUtils.error(LogTag.ComponentView.Base, "${e.message}, parent is $parent, activity is ${findActivity()}")
            // With a null view model, taps and list collection do nothing.
            null
        }
    }

    //当前的行为
    private var serviceBehavior: ServiceBehavior = FailureServiceBehavior()

    /**
     * The day pick fills both the first and the fourth constructor arguments.
     */
    var mOnExpectTimeSelectedAction: ((expect: JaExpectTimeRes) -> Unit)? = null

    //已经开始收集数据的生命周期对象
    private var collectedOwner: LifecycleOwner? = null

    private val activity: BaseActivity by lazy {
        // A host activity that is not a BaseActivity throws on first use.
        findActivity() as? BaseActivity ?: throw Exception("the Activity must extends BaseActivity")
    }

    private val binding: ArriveTimeBinding by lazy {
        ArriveTimeBinding.inflate(LayoutInflater.from(context), this)
    }

    private val timeTitle: String

    init {
        val arr = context.obtainStyledAttributes(attrs, StyleableAttrIds.ExpectTimeCardLayout)
        // A missing timeTitle attribute gives an empty title to both the card and the dialog.
        timeTitle = arr.getString(StyleableAttrIds.ExpectTimeCardLayout_timeTitle) ?: ""
        arr.recycle()

        // The title is read before initView runs, because initView uses it.
        initView()
        setupClickListener()
    }

    private fun initView() {
        orientation = VERTICAL

        binding.tvTitle.text = timeTitle

        // Top and bottom padding are fixed at 16 dp and replace any XML values; left and right
        // padding are kept.
        val paddingVertical: Int = DensityUtils.dp2px(16f)
        this.setPadding(this.paddingLeft, paddingVertical, this.paddingRight, paddingVertical)
    }

    private fun setupClickListener() {
        binding.root.setOnSafeClickListener {
            // Each tap starts a fresh load, and the result arrives through expectTimeList.
            viewModel?.loadExpectTimeList(serviceBehavior)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.apply {
            // Re-attaching under the same lifecycle owner does not add a second collector, so one
            // emission opens one dialog.
            if (collectedOwner === this) return@apply
            collectedOwner = this
            viewModel?.observeLoading(activity)
            viewModel?.expectTimeList?.collectIn(this) {
                // The previous picks are passed as they are, including nulls, so the picker opens
                // on them.
                ServerDatePickerDialog.newInstance(
                    "title" to timeTitle,
                    "wheelColumn" to serviceBehavior.expectTimePickerColumn,
                    "dateList" to arrayListOf(*it.toTypedArray()),
                    "firstEntity" to selectedDay,
                    "secondEntity" to selectedHour,
                    "thirdEntity" to selectedMinute
                ).setEnsureAction { day, hour, minute ->
                    selectedDay = day
                    selectedHour = hour
                    selectedMinute = minute
                    // Any null pick gives null fields in the result.
                    mOnExpectTimeSelectedAction?.invoke(JaExpectTimeRes(day?.day, hour?.value, minute?.value, day?.value))
                }.showSafely(activity.supportFragmentManager)
            }
        }
    }

    /**
     * 设置预计到货时间值
     */
    fun setExpectTime(expectTime : JaExpectTimeRes?) {
        this.selectedExpectTime = expectTime
        binding.tvContent.apply {
            text = ServerDatePickerDialog.formatExpectTime(expectTime)
        }
    }

    /**
     * 设置预计到货时间提示文本
     */
    fun setExpectTimePrompt(chargesTip: String) {
        binding.tvChargesTip.apply {
            // An empty tip hides the tip row; any other text shows it.
            visibleOrGone(chargesTip.isNotEmpty())
        }
        binding.tvChargesTip.text = chargesTip
    }

    fun setServiceBehavior(behavior: ServiceBehavior) {
        // The behavior is read on each tap and each time a dialog is built, so a change applies
        // from the next load.
        serviceBehavior = behavior
    }
}
