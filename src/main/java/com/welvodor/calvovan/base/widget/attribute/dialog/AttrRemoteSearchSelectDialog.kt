/*
 * A bottom-anchored, full-screen dialog lets the user pick one attribute from a list that starts
 * as the modules passed in its arguments and is then replaced or extended by paged and searched
 * results from AttrRemoteSearchViewModel. newInstance packs title, hint, initial list and the
 * selected name into arguments, which the lazy properties read back. Every list shown passes
 * through markSelected, so each entry whose name equals the selected name is flagged. Tapping an
 * item hands it to the listener from setListener and closes the dialog.
 */
package com.welvodor.calvovan.base.widget.attribute.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.utils.FileSizeUtil
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrRemoteSearchViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import app.attribute.AttributeAdapter
import app.attribute2.AttributeCallback
import app.context.setOnSafeClickListener
import app.hilt.dialog.HiltAttrRemoteSearchSelectDialog
import app.recyclerview.setLinearLayout
import app.res.style.StyleIds
import layout.LayoutRes
import app.ui.binding.SearchListBinding
import app.viewbinding3.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 远程搜索筛选弹窗
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class AttrRemoteSearchSelectDialog : HiltAttrRemoteSearchSelectDialog() {

    /**
     * Binds against requireView(), so the binding can only be read once the dialog's view exists.
     */
    private val binding: SearchListBinding by viewBinding {
        SearchListBinding.bind(requireView())
    }

    private val loadingView by lazy { binding.loadingLayout.layout }

    private val viewModel: AttrRemoteSearchViewModel by viewModels()

    private val adapter: AttributeAdapter by lazy { AttributeAdapter() }

    /**
     * Stays null unless setListener is called; an item tap then only dismisses the dialog.
     */
    private var listener: AttributeCallback? = null
    override fun getLayoutId(): Int = LayoutRes.base_dialog_remote_search_select_attr

    override val rootView: View?
        get() = loadingView

    /**
     * A key missing from arguments yields an empty string here and for searchHint and selectAttr,
     * or an empty list for attrList.
     */
    private val title: String by lazy {
        arguments?.getString("title") ?: ""
    }

    private val searchHint: String by lazy {
        arguments?.getString("searchHint") ?: ""
    }

    private val attrList: List<AttributeModule> by lazy {
        arguments?.getParcelableArrayList("attrList") ?: emptyList()
    }

    private val selectAttr: String by lazy {
        arguments?.getString("selectAttr") ?: ""
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The item is read from this dialog's own adapter by position and cast to AttributeModule
     * before being passed on with the constant 17.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        listener?.applyAttribute(
            17,
            this.adapter.data[position] as AttributeModule
        )
        dismiss()
    }

    fun setListener(listener: AttributeCallback): AttrRemoteSearchSelectDialog {
        this.listener = listener
        return this
    }

    override fun initView() {
        observePageListStatus(viewModel, binding.refreshLayout, this)
        viewModel.observeLoading(this)

        // A first page replaces the list; later pages stop the load indicator and append, so two
        // pages of 20 leave 40 rows.
        viewModel.pageList.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                showPage(pageInfo)
            } else {
                binding.refreshLayout.finishLoad()
                adapter.addData(markSelected(selectAttr, pageInfo.list))
            }
        }

        // Search results always replace the whole list rather than appending.
        viewModel.searchPageList.collectIn(this) { pageInfo ->
            binding.refreshLayout.finishLoad()
            showPage(pageInfo)
        }
    }

    override fun initListeners() {
        super.initListeners()
        hideRootView()
        binding.recyclerView.setLinearLayout(adapter)
        binding.tvTitle.setText(title)
        binding.searchView.setHint(searchHint)
    }


    private fun showPage(info: PageInfo<AttributeModule>) {
        adapter.setList(markSelected(selectAttr, info.list))
    }

    override fun initData() {
        adapter.setList(markSelected(selectAttr, attrList))
    }

    companion object {
        /**
         * Each pair goes through bundleOf, which throws IllegalArgumentException for a value type
         * a Bundle cannot hold.
         */
        fun newInstance(vararg bundle: Pair<String, Any>) =
            AttrRemoteSearchSelectDialog().apply {
                arguments = Bundle().apply {
                    putAll(bundleOf(*bundle))
                }
            }
    }

    /**
     * Builds new modules through copy, so the caller's list is left unchanged; with selectAttr
     * "Red", a list of Red and Blue marks only Red.
     */
    private fun markSelected(selectAttr: String, list: List<AttributeModule>) =
        list.map {
            it.copy(isSelected = it.name == selectAttr)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // Top padding of 44dp keeps the full-height window clear of the screen's top edge.
            decorView.setPadding(0, FileSizeUtil.dp2px(44.0f), 0, 0)
            this.attributes = this.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        // Only the close button or an item tap dismisses the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initRequest() {
        binding.ivClose.setOnSafeClickListener { view ->
            onCloseClick(view)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // The refresh layout supplies page and pageSize, and the view model answers through
        // pageList.
        binding.refreshLayout.setOnRequestBlock { page, pageSize ->
            viewModel.loadPage(page, pageSize)
        }

        binding.tvSearch.setOnSafeClickListener { view ->
            binding.refreshLayout.resetPage()
            val searchWord = binding.searchView.editText.text.toString()
            viewModel.search(searchWord)
        }

    }
}
