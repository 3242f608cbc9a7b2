/*
 * Shows an expected-arrival-time card that opens a day/hour/minute picker when tapped. A tap asks
 * the shared ExpectTimeViewModel to select times for serverOrderType. The answer comes back
 * through dayList, which is observed in onAttachedToWindow, and each emission shows a
 * ServerDatePickerDialog seeded with the last choices. A confirmed pick is saved and reported
 * through mOnExpectTimeSelectedAction, but the displayed text changes only when setExpectTime is
 * called.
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

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.serve.ServerHour
import com.welvodor.calvovan.base.bridge.module.serve.ServerMinute
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.bindActivity
import com.welvodor.calvovan.base.widget.controller.observe
import com.welvodor.calvovan.service.base.ui.dialog.datepicker.ServerDatePickerDialog
import com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import res.R

import databinding.ExpectTimeCardBinding

import app.context.findActivity
import viewext.setClickListener
import extensions.setVisible

//期望到达时间卡片
@FlowPreview
@ExperimentalCoroutinesApi
class ExpectTimeCardLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Lazy, but initView reads it during init, so it is inflated at construction.
     */
    private val mBinding by lazy {
        ExpectTimeCardBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Resolved on the first attach; if the host is not a BaseActivity, an exception is thrown
     * there.
     */
    private val mActivity by lazy {
        findActivity() as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")
    }
    private val timeTitle: String

    //选中的天
    private var selectedDay: ServerDay? = null

    //选中的小时
    private var selectedHour: ServerHour? = null

    //选中的分钟
    private var selectedMinute: ServerMinute? = null

    //已订阅 dayList 的 LifecycleOwner
    private var observedOwner: LifecycleOwner? = null

    /**
     * Scoped to the view-tree ViewModelStoreOwner, so sibling views under the same owner share one
     * instance. It is null when no owner is found, and then taps and observation silently do
     * nothing.
     */
    private val mViewModel by lazy {
        try {
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(ExpectTimeViewModel::class.java)
        } catch (e: Exception) {
            LogUtils.error(
                LogTag.ComponentView.base,
                "${e.message}, parent is $parent, activity is ${findActivity()}"
            )
            null
        }
    }

    //当前选择的期望到达时间
    var selectedExpectTime: JaExpectTimeRes? = null
        private set

    //选中时间回调
    var mOnExpectTimeSelectedAction: ((JaExpectTimeRes) -> Unit)? = null
    /**
     * Defaults to 1 and is sent to selectExpectTime on every tap.
     */
    var serverOrderType = 1

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ArriveTimeCardLayout)
        // A missing timeTitle attribute becomes an empty title.
        timeTitle =
            typedArray.getString(R.styleable.ArriveTimeCardLayout_timeTitle) ?: ""
        typedArray.recycle()

        initView()
        setupClickListener()
    }

    private fun initView() = with(this) {
        orientation = VERTICAL
        mBinding.timeTitleText.text = timeTitle
        // Adds 16dp above and below and keeps the horizontal padding from XML.
        setPadding(paddingLeft, ScreenUtils.dp2px(16f), paddingRight, ScreenUtils.dp2px(16f))
    }

    private fun setupClickListener() {
        mBinding.root.setClickListener {
            // Only starts the request; the dialog is opened later by the dayList observer.
            mViewModel?.selectExpectTime(serverOrderType)
        }
    }

    /**
     * View-tree owners can only be found once the view is attached. dayList is observed once per
     * lifecycle owner.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returns null until the view is attached, which is why setup waits until now.
        findViewTreeLifecycleOwner()?.let { lo ->
            mViewModel?.bindActivity(mActivity)
            // On a re-attach under the same owner, this skips observing again, so one emission
            // never opens two dialogs.
            if (observedOwner === lo) return@let
            observedOwner = lo
            // Copies the list into the arguments and passes the previous selections so the picker
            // opens on them.
            mViewModel?.dayList?.observe(lo) {
                ServerDatePickerDialog.newInstance(
                    "title" to timeTitle,
                    "dateList" to listOf(*it.toTypedArray()),
                    "firstEntity" to selectedDay,
                    "secondEntity" to selectedHour,
                    "thirdEntity" to selectedMinute
                ).setOnConfirm { firstEntity: ServerDay?, secondEntity: ServerHour?, thirdEntity: ServerMinute? ->
                    selectedDay = firstEntity
                    // Saved so that the next dialog starts with these values.
                    selectedHour = secondEntity
                    selectedMinute = thirdEntity
                    // Builds the result from the day's day and value and the hour's and minute's
                    // value; any of these may be null.
                    mOnExpectTimeSelectedAction?.invoke(
                        JaExpectTimeRes(
                            firstEntity?.day,
                            secondEntity?.value,
                            thirdEntity?.value,
                            firstEntity?.value
                        )
                    )
                }.show(mActivity.supportFragmentManager)
            }
        }
    }

    fun setExpectTime(expectTime: JaExpectTimeRes?) {
        selectedExpectTime = expectTime
        // Only the text changes here; the selectedDay, selectedHour and selectedMinute fields are
        // left alone.
        mBinding.expectTimeText.text = ServerDatePickerDialog.format(expectTime)
    }

    fun setExpectTimePrompt(chargesTip: String) {
        // An empty tip hides the view; any other text shows it.
        mBinding.srvbTvChargesTip.setVisible(chargesTip.isNotEmpty())
        mBinding.srvbTvChargesTip.text = chargesTip
    }
}
