/*
 * Horizontal, single-choice list of delivery modes shown inside a LinearLayout.
 * setDeliveryModeList loads the adapter and selects the first entry. selectedItem and selectById
 * rebuild every item with a fresh isSelected flag, and selectedDeliveryMode reads back the first
 * flagged item. A click only passes the tapped item to mOnDeliveryModeSelectedAction and does not
 * change the flags itself. The caller must call selectedItem or selectById for the card to show
 * the choice.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding4.DeliveryModeBinding
import app.adapter.DeliveryModeAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.DeliveryMode

class DeliveryModeCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mBinding by lazy {
        DeliveryModeBinding.inflate(LayoutInflater.from(context), this)
    }
    private val mAdapter by lazy { DeliveryModeAdapter() }

    var mOnDeliveryModeSelectedAction: ((DeliveryMode) -> Unit)? = null

    val selectedDeliveryMode: DeliveryMode?
        get() {
            return mAdapter.data.firstOrNull { it.isSelected }
        }

    /**
     * Each item is replaced by a copy with isSelected set only at the given index. For three items
     * and position 1, the flags become false, true, false. A position outside the list clears
     * every flag, and selectedDeliveryMode then returns null.
     */
    fun selectedItem(position: Int) {
        for ((index, deliveryMode) in mAdapter.data.withIndex()) {
            mAdapter.data[index] = deliveryMode.copy(isSelected = position == index)
        }
        // The whole range is refreshed because any item may have changed its flag.
        mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
    }

    /**
     * An empty id, or one that matches no item, falls back to index 0. On an empty list nothing is
     * selected.
     */
    fun selectById(selectModeId: String) {
        if (selectModeId.isNotEmpty()) {
            val targetIndex = mAdapter.data.indexOfFirst { it.id == selectModeId }
            selectedItem(if (targetIndex == -1) 0 else targetIndex)
        } else {
            selectedItem(0)
        }
    }

    private fun initRecyclerView() {
        orientation = VERTICAL
        val charges = mBinding.srvbRvCharges
        charges.layoutManager =
            LinearLayoutManager(charges.context, LinearLayoutManager.HORIZONTAL, false)
        // 去掉刷新时候的闪动问题
        charges.itemAnimator?.changeDuration = 0
        charges.adapter = mAdapter
    }

    fun setDeliveryModeList(timeList: List<DeliveryMode>) {
        mAdapter.setList(timeList)
        // An empty list skips selection, since index 0 would not exist.
        if (timeList.isNotEmpty()) {
            selectedItem(0)
        }
    }

    /**
     * The tapped item is forwarded as is, and its selection state is left untouched.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mOnDeliveryModeSelectedAction?.invoke(mAdapter.getItem(position))
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * This first touch of the lazy properties inflates the layout and creates the adapter before
     * the list and listener are set up.
     */
    init {
        initRecyclerView()
        initListener()
    }


}
