/*
 * Shows a bottom-half dialog where the user picks a service day, hour and minute from the
 * "dateList" argument and hands the picks to a callback on confirm. The day, hour and minute
 * fields are the shared state. initData seeds them from the "firstEntity", "secondEntity" and
 * "thirdEntity" arguments, and setupData fills any gaps with defaults. The picker's linkage
 * listener then overwrites them, and the ensure button reads them. The "wheelColumn" argument sets
 * how many columns show. The companion object builds instances from key/value pairs and formats a
 * chosen time as date plus HH:mm.
 */
package com.welvodor.calvovan.service.base.ui.dialog.datepicker

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.binding.BaseDialogFragment
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.module.serve.PalmDateProvider
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.serve.ServerHour
import com.welvodor.calvovan.base.bridge.module.serve.ServerMinute
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.utils.TypeConversionUtil
import app.binding4.DatePickerBinding
import java.text.DecimalFormat
import kotlin.math.roundToInt

class ServerDatePickerDialog : BaseDialogFragment() {
    // 视图绑定
    private val mBinding: DatePickerBinding by viewBindingFragment(DatePickerBinding::bind)

    private var ensureCallback: ((ServerDay?, ServerHour?, ServerMinute?) -> Unit)? = null
    private var selectedDay: ServerDay? = null
    private var selectedHour: ServerHour? = null
    private var selectedMinute: ServerMinute? = null

    companion object {
        /**
         * 安全格式化服务时间
         */
        fun formatExpectTime(re: JaExpectTimeRes?): String {
            // When both hour and minute are null or empty, only dateContent is returned, or ""
            // when re is null. Otherwise a missing part pads to "00": dateContent "周一", hour "9",
            // min null gives "周一 09:00".
            if (re?.hour.isNullOrEmpty() && re?.min.isNullOrEmpty()) {
                return re?.dateContent ?: ""
            }
            return "${re?.dateContent} ${padTwoDigits(re?.hour)}:${padTwoDigits(re?.min)}"
        }

        /**
         * 字符串补齐两位
         */
        fun padTwoDigits(num: String?): String {
            // Null or empty gives "00". Otherwise the number parsed by getInt is formatted with at
            // least two digits: "7" becomes "07", while "123" stays "123".
            if (num.isNullOrEmpty()) return "00"
            val decimalFormat = DecimalFormat("00")
            return decimalFormat.format(TypeConversionUtil.getInt(num))
        }

        /**
         * 创建新实例
         */
        fun newInstance(vararg params: Pair<String, Any?>): ServerDatePickerDialog {
            val ret = ServerDatePickerDialog()
            val bundle = Bundle()
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold. The
            // keys read later are "title", "dateList", "wheelColumn", "firstEntity",
            // "secondEntity" and "thirdEntity".
            bundle.putAll(bundleOf(*params))
            ret.arguments = bundle
            return ret
        }
    }

    /**
     * 初始化视图
     */
    override fun initListeners() {
        // 设置标题
        mBinding.titleBinding.title.text = arguments?.getString("title").orEmpty().ifEmpty { "期望服务时间" }
        
        // 设置日期选择器样式（包括权重设置）
        mBinding.root.post {
            // 手动设置权重，使日期列更宽，时间列更窄
            val firstWheelView = mBinding.datePicker.firstWheelView // 日期列
            // Weights 2:1:1 give the date column half the row when all three columns show. Each
            // weight is set only when the view sits in a LinearLayout.
            val firstWheelViewParams = firstWheelView.layoutParams
            if (firstWheelViewParams is android.widget.LinearLayout.LayoutParams) {
                firstWheelViewParams.weight = 2.0f
            }
            // The params are assigned back because setLayoutParams requests a new layout, and
            // changing the weight on the existing object alone does not.
            firstWheelView.layoutParams = firstWheelViewParams
            
            val secondWheelView = mBinding.datePicker.secondWheelView // 小时列
            val secondWheelViewParams = secondWheelView.layoutParams
            if (secondWheelViewParams is android.widget.LinearLayout.LayoutParams) {
                secondWheelViewParams.weight = 1.0f
            }
            secondWheelView.layoutParams = secondWheelViewParams
            
            val thirdWheelView = mBinding.datePicker.thirdWheelView // 分钟列
            val thirdWheelViewParams = thirdWheelView.layoutParams
            if (thirdWheelViewParams is android.widget.LinearLayout.LayoutParams) {
                thirdWheelViewParams.weight = 1.0f
            }
            thirdWheelView.layoutParams = thirdWheelViewParams
        }
    }

    /**
     * 设置数据
     */
    private fun setupData() {
        // 数据（从 arguments 获取）
        val data = arguments?.getParcelableArrayList<ServerDay>("dateList") ?: emptyList()
        // A missing "dateList" argument yields an empty provider, so every default below is null.
        val provider = PalmDateProvider(data)
        mBinding.datePicker.setData(provider)
        
        // 设置初始选中值
        val defaultDay = data.firstOrNull()
        // The hour default comes from the day passed in "firstEntity", or else from the first
        // day. The minute default likewise comes from selectedHour, or else from the default
        // hour.
        val defaultHour = (selectedDay ?: defaultDay)?.hours?.firstOrNull()
        val defaultMinute = (selectedHour ?: defaultHour)?.minutes?.firstOrNull()
        
        // 如果之前没有选中，使用默认值
        if (selectedDay == null) {
            // Defaults apply only when no day was passed in. If a day was given without an hour or
            // minute, those stay null rather than taking defaultHour or defaultMinute.
            selectedDay = defaultDay
            selectedHour = defaultHour
            selectedMinute = defaultMinute
        }
        
        mBinding.datePicker.setDefaultValue(selectedDay, selectedHour, selectedMinute)
        
        // 设置列数和样式
        setupWheelColumns()

    }
    
    /**
     * 设置时间选择器列数和样式
     */
    private fun setupWheelColumns() {
        // Bundle.getInt returns 0 for a missing key, and this is null only when arguments is null.
        // Both cases fall to the else branch and show three columns.
        val wheelColumn = arguments?.getInt("wheelColumn")
        
        val (showFirst, showSecond, showThird) = when(wheelColumn) {
            1 -> {
                mBinding.datePicker.firstWheelView.setCurtainCorner(1)
                Triple(true, false, false)
            }
            2 -> {
                mBinding.datePicker.firstWheelView.setCurtainCorner(4)
                mBinding.datePicker.secondWheelView.setCurtainCorner(5)
                Triple(true, true, false)
            }
            else -> {
                mBinding.datePicker.firstWheelView.setCurtainCorner(4)
                mBinding.datePicker.secondWheelView.setCurtainCorner(0)
                mBinding.datePicker.thirdWheelView.setCurtainCorner(5)
                Triple(true, true, true)
            }
        }
        
        mBinding.datePicker.setFirstVisible(showFirst)
        // The second column and its label are hidden on the views directly, while the first and
        // third go through the picker's own setters.
        mBinding.datePicker.secondWheelView.setVisibleOrGone(showSecond)
        mBinding.datePicker.secondLabelView.setVisibleOrGone(showSecond)
        mBinding.datePicker.setThirdVisible(showThird)
    }

    /**
     * 创建Dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the layout and the window settings in
        // onStart control the look.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    /**
     * 每次启动
     */
    override fun onStart() {
        super.onStart()
        // 获取屏幕大小
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.let {
            // 设置底部
            it.setGravity(Gravity.BOTTOM)
            // 设置内部内间距
            it.decorView.setPadding(0, 0, 0, 0)
            // 设置大小
            val layoutParams = it.attributes
            // Full width at half the screen height, e.g. a screen 2400 px high gives a 1200 px
            // sheet anchored to the bottom.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (ScreenUtils.screenHeight() / 2f).roundToInt()
            it.attributes = layoutParams
        }
        // 点击外边可以关闭
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 从 arguments 获取初始选中值
        selectedDay = arguments?.getParcelable("firstEntity")
        selectedHour = arguments?.getParcelable("secondEntity")
        selectedMinute = arguments?.getParcelable("thirdEntity")

        // This must come after the three reads above, since setupData uses selectedDay being null
        // to decide whether to apply defaults.
        setupData()
    }

    /**
     * 初始化事件监听
     */
    override fun initRequest() {
        mBinding.titleBinding.cancel.setOnSafeClickListener {
            dismiss()
        }

        mBinding.titleBinding.ensure.setOnSafeClickListener {
            // 回调
            ensureCallback?.invoke(selectedDay, selectedHour, selectedMinute)
            dismiss()
        }

        mBinding.datePicker.setOnLinkageSelectedListener { first, second, third ->
            // 更新选中值
            selectedDay = first as? ServerDay
            selectedHour = second as? ServerHour
            selectedMinute = third as? ServerMinute
        }
    }

    /**
     * 设置确认回调
     */
    fun setEnsureAction(ensureAction: (first: ServerDay?, second: ServerHour?, third: ServerMinute?) -> Unit): ServerDatePickerDialog {
        // Returns this so the call can chain after newInstance. A later call replaces the earlier
        // callback.
        this.ensureCallback = ensureAction
        return this
    }

    /**
     * 获取布局Id
     */
    override fun getLayoutId(): Int {
        // The layout inflated here must contain the views that DatePickerBinding binds to.
        return ServiceLayoutIds.srvb_dialog_date_picker
    }
}
