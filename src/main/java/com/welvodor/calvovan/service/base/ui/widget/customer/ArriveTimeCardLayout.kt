/*
 * A vertical card that shows a title and a horizontal list of arrival-time options, plus a link to
 * a half-screen charges page. The constructor reads the title first and then sets up the view and
 * its listeners. Callers fill the list with setArriveTimeList. Taps are passed to
 * mOnArriveTimeSelectedAction, and selectedArriveTime reads back whichever item has isSelected
 * set.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import adapter.ArriveTimeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ArriveTime
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.common.webview.dialog.HalfWebDialog
import databinding.LayoutBinding
import extensions.bindClick
import app.context.findActivity
import extensions.setVisible
import resources.ResourceIds

class ArriveTimeCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout the first time it is accessed, which is during initView.
     */
    private val mBinding by lazy { LayoutBinding.inflate(LayoutInflater.from(context), this) }
    private val mAdapter by lazy { ArriveTimeAdapter() }

    private var faultUrl: String = BaseConstant.Config.URL_H5 + "h5/app/service/fault"
    private val timeTitle: String
    var mOnArriveTimeSelectedAction: ((ArriveTime) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, ResourceIds.ExpectTimeCardLayout)
        // If the attribute is missing, the title is empty.
        timeTitle = array.getString(ResourceIds.ExpectTimeCardLayout_timeTitle) ?: ""
        array.recycle()
        // timeTitle must be assigned before this call, because initView reads it.
        initView()
        bindListeners()
    }

    fun initView() {
        orientation = VERTICAL

        mBinding.srvbTvTitle.text = timeTitle
        // The charges description is shown only for the sign-customer role.
        mBinding.srvbTvChargesDesc.setVisible(LoginHelper.isSignCustomerRole())
        mBinding.srvbRvArriveTime.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter

            // Turns off the change animation, so rebinding an item just updates it in place.
            itemAnimator?.changeDuration = 0
        }
    }

    fun bindListeners() {
        // A click does not mark the item as selected; it only passes the item to the callback.
        mAdapter.setOnItemClickListener { _, _, position ->
            mOnArriveTimeSelectedAction?.invoke(mAdapter.getItem(position))
        }

        mBinding.srvbTvCharges.bindClick {
            (findActivity() as? BaseActivity)?.run {
                HalfWebDialog(
                    WebParams.createSimpleWebParams(
                        "配送收费标准",
                        faultUrl
                    )
                ).show(this.supportFragmentManager)
            }
        }
    }

    /**
     * Returns null when the list is empty or no item is selected.
     */
    val selectedArriveTime: ArriveTime? get() = mAdapter.data.find { it.isSelected }

    fun setArriveTimeList(timeList: List<ArriveTime>) {
        mAdapter.setList(timeList)
    }

    fun setChargesUrl(chargesUrl: String?) {
        // Hides the charges entry, so its dialog can no longer be opened by a tap.
        mBinding.srvbTvCharges.setVisible(false)
    }
}
