/*
 * Shows a bottom-anchored dialog listing high-risk servers from HighRiskViewModel, lets the user
 * toggle each row and hands the selected rows back through selectedAction. loadData asks the view
 * model for servers, and observeData puts each emitted list into the adapter with rows whose id is
 * in selectedIds marked selected. Clicking a row swaps it for a copy with isSelected flipped. The
 * adapter's list is the only selection state: confirm reads it, passes the selected rows to the
 * callback and closes the dialog.
 */
package com.welvodor.calvovan.service.base.ui.dialog.risk

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.viewbinding3.viewBindingFragment
import click.setOnClick
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.observeList
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.R
import com.welvodor.calvovan.service.base.databinding.SrvbDialogHighRiskBinding
import com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel
import app.base.binding.BaseDialogFragment
import component.HighRiskServerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class HighRiskServerDialog(
    private val selectedIds: List<String>,
    private val selectedAction: (List<HighRiskServer>) -> Unit
) : BaseDialogFragment() {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. The page's selection callback is gone then, so a confirm could
     * reach no one: the recreated dialog closes in onCreate, and the user opens it again.
     */
    constructor() : this(emptyList(), {})

    private val mBinding by viewBindingFragment(SrvbDialogHighRiskBinding::bind)

    private val viewModel by viewModels<HighRiskViewModel>()

    private val adapter by lazy {
        HighRiskServerAdapter()
    }

    private val loadingView by lazy { mBinding.loading.loadingRoot }

    override fun getLayoutId() = R.layout.srvb_dialog_high_risk

    override fun getLoadingView(): View? = loadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The display size comes from the activity's window manager; without an activity, dm keeps
        // its default values.
        val dm = DisplayMetrics()
        activity?.apply {
            windowManager?.defaultDisplay?.getMetrics(dm)
        }
        // Anchor the dialog to the bottom at full width
        dialog?.window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            it.setGravity(Gravity.BOTTOM)
            // The decor view's own padding would otherwise inset the window from the screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is half the screen height; e.g. a 1920 px tall screen
            // gives a 960 px tall dialog.
            params.height = (dm.heightPixels / 2f).roundToInt()
            // Changes to the attributes object take effect only once it is set back on the window.
            it.attributes = params
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initRecyclerView() {
        mBinding.srvbLlTitle.baseTvTitle.text = "附加服务"
        mBinding.srvbRv.apply {
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = this@HighRiskServerDialog.adapter
        }
    }

    override fun loadData() {
        viewModel.loadServers()
    }

    override fun bindListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            updateServer(position, adapter.data[position])
        }
        mBinding.srvbLlTitle.baseIvClose.setOnClick {
            dismiss()
        }
        mBinding.srvbTvEnsure.setOnClick {
            selectedAction.invoke(selectedServers())
            dismiss()
        }
    }

    override fun observeData() {
        viewModel.observeLoading(this)
        // Pre-select the servers whose ids were passed in
        viewModel.serverList.observeList(this) { data ->
            adapter.setList(data.map {
                // Each new emission replaces the whole adapter list, so toggles made before it are
                // reset to the selectedIds state.
                it.copy(isSelected = selectedIds.contains(it.id))
            })
        }
    }

    /**
     * The row is replaced with a copy rather than changed in place. For example, an unselected row
     * at position 2 becomes a selected copy at position 2, and a second click clears it again.
     */
    private fun updateServer(position: Int, oldItem: HighRiskServer) {
        adapter.setData(position, oldItem.copy(isSelected = !oldItem.isSelected))
    }

    /**
     * Rows are returned in list order, filtered by their current isSelected flag.
     */
    private fun selectedServers(): List<HighRiskServer> {
        val result = mutableListOf<HighRiskServer>()
        adapter.data.forEach {
            if (it.isSelected) {
                result.add(it)
            }
        }
        return result
    }
}
