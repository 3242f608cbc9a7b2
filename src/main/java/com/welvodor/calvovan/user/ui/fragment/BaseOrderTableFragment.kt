/*
 * Abstract fragment that shows order detail rows in a RecyclerView under a header layout and, when
 * the subclass marks it editable, lets the user rename the order. Subclasses supply the
 * RecyclerView, the name TextView and isEditable. setupRecyclerView attaches a linear layout
 * manager and the shared adapter. initListener opens an edit dialog that sends the new name to
 * GoodsOrderViewModel. initObserver collects modifyNameResult to update the name view and close
 * that dialog. The order id comes from setCustomOrderId when set, otherwise from the "orderId"
 * argument.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseFragment
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.context.setEndDrawable
import app.toast.ToastHelper
import user.adapter.OrderDetailAdapter
import app.user.res.DrawableIds
import app.user.res.LayoutIds
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseOrderTableFragment : BaseFragment() {

    companion object

    val viewModel by viewModels<GoodsOrderViewModel>()

    abstract val recyclerView: RecyclerView

    /**
     * Lazy, so one adapter instance is created on first use and shared by setupRecyclerView and
     * getAdapter; callers of getAdapter see the same adapter that carries the header.
     */
    private val selectionAdapter by lazy { OrderDetailAdapter() }


    fun getAdapter(): OrderDetailAdapter {
        return selectionAdapter
    }

    override fun setupRecyclerView() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Inflated with the RecyclerView as parent so it gets proper layout params, but not
            // attached, because the adapter adds it as a header row instead.
            val headerView = layoutInflater.inflate(LayoutIds.user_order_detail_top2_layout, this, false)
            selectionAdapter.apply {
                addHeaderView(headerView)
            }
            adapter = selectionAdapter
        }
    }

    /**
     * Returns the custom order id if one was set, otherwise the one from the arguments.
     */
    fun getOrderId(): String? {
        return customOrderId ?: getArgOrderId()
    }


    abstract val isEditable: Boolean

    abstract val nameView: TextView

    override fun initListener() {
        if (isEditable) {
            nameView.setOnClickListener {
                // Kept in a field so the modifyNameResult collector in initObserver can close it;
                // each click replaces the previous reference.
                dialog = DialogHelper.showEditDialog(
                    requireContext(),
                    title = "修改清单名称",
                    text = nameView.text.toString(),
                ) { _, inputText ->
                    val currentOrderId = getOrderId()
                    // Without an order id no rename request is sent; the case is only logged and
                    // the dialog stays open.
                    if (currentOrderId != null) {
                        viewModel.modifyName(inputText, currentOrderId)
                    } else {
                        LogUtils.i("orderId is null")
                    }
                    // Closing is left to the modifyNameResult collector, which dismisses this
                    // dialog once a new name is emitted.
                    return@showEditDialog false
                }?.apply {
                    show()
                }
            }
        }
    }

    override fun initObserver() {
        // The edit icon and the click listener both follow isEditable, so a read-only name shows
        // no edit hint.
        setEditIconVisible(isEditable)
        viewModel.observeLoading(this)

        // Each emitted value is the new name: a toast is shown, the stored dialog is dismissed if
        // there is one, and the value replaces the name view's text.
        viewModel.modifyNameResult.collectIn(this) {
            ToastHelper.showPlainFormattedText("修改成功")
            dialog?.dismiss()
            nameView.text = it
        }

    }

    private var dialog: Dialog? = null
    /**
     * Takes precedence over the "orderId" argument in getOrderId; for example, setting "B" while
     * the argument holds "A" makes renames use "B", and setting null again falls back to "A".
     */
    private var customOrderId: String? = null

    fun setCustomOrderId(orderId: String?) {
        this.customOrderId = orderId
    }

    private fun getArgOrderId(): String? {
        return arguments?.getString("orderId")
    }


    private fun setEditIconVisible(isEditable: Boolean) {
        // Passing null clears the end drawable, so a read-only name shows no edit icon.
        nameView.setEndDrawable(if (isEditable) DrawableIds.user_ic_edit else null)
    }

}
