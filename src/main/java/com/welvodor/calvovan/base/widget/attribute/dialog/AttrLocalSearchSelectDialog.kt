/*
 * Shows a full-screen dialog anchored to the bottom that lists the attributes passed in its
 * arguments. The entry whose name matches the "selectAttr" argument is marked as selected. Tapping
 * the search button narrows the list by a case-insensitive name match. initData fills the list
 * from the "attrList" argument, and subclasses can later replace it through setAttributeList,
 * which marks the selection again and reapplies the current search text. Tapping a row passes that
 * row to the registered AttributeCallback and closes the dialog, while subclasses supply
 * onBlockRequested for the refresh layout's request.
 */
package com.welvodor.calvovan.base.widget.attribute.dialog

import app.attribute.AttributeAdapter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import app.base.binding.BaseDialogFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.utils.FileSizeUtil
import com.welvodor.calvovan.base.widget.R
import com.welvodor.calvovan.base.widget.databinding.BaseDialogLocalSearchSelectAttrBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.attribute2.AttributeCallback
import app.recyclerview.setLinearLayout
import app.viewbinding3.viewBinding

@FlowPreview
@ExperimentalCoroutinesApi
abstract class AttrLocalSearchSelectDialog : BaseDialogFragment(){
    val mBinding by viewBinding(BaseDialogLocalSearchSelectAttrBinding::bind)

    /**
     * 属性列表适配器
     */
    private val mAdapter: AttributeAdapter by lazy { AttributeAdapter() }

    /**
     * Stays null until setListener is called; a row tap before then skips the callback and only
     * dismisses.
     */
    protected var listener: AttributeCallback? = null

    /**
     * 标题
     */
    private val title by lazy {
        arguments?.getString("title") ?: ""
    }

    /**
     * 搜索提示文字
     */
    private val searchHint by lazy {
        arguments?.getString("searchHint") ?: ""
    }

    /**
     * 属性列表
     */
    private val initAttrList by lazy {
        // When the argument is absent the dialog starts with an empty list, so searching also
        // finds nothing.
        arguments?.getParcelableArrayList<AttributeModule>("attrList") ?: emptyList()
    }

    /**
     * 选中属性
     */
    private val selectAttr by lazy {
        arguments?.getString("selectAttr") ?: ""
    }

    /**
     * 标记选中状态后的属性列表
     */
    private var attributeList: List<AttributeModule> = emptyList()

    override fun getLayoutId(): Int = R.layout.base_dialog_local_search_select_attr

    @CallSuper
    override fun initListeners() {
        super.initListeners()
        hideRootView()
        mBinding.recyclerView.setLinearLayout(mAdapter)
        mBinding.tvTitle.text = title
        mBinding.searchView.setHint(searchHint)
    }

    /**
     * 设置选中属性
     */
    private fun markSelectedAttrs(
        selectAttr: String,
        list: List<AttributeModule>
    ) = list.map {
        // Uses exact, case-sensitive name equality and clears the flag on every other entry. For
        // example, with selectAttr "Red" and names Red, red, Blue, only the first is selected;
        // duplicate names would all be selected.
        it.copy(isSelected = it.name == selectAttr)
    }

    /**
     * 设置属性列表
     */
    fun setAttributeList(list: List<AttributeModule>) {
        attributeList = markSelectedAttrs(selectAttr, list)
        // Reapplies whatever keyword is already typed, so a list replaced mid-search stays
        // filtered.
        filterByKeyword(mBinding.searchView.editText.text.toString())
    }

    /**
     * 过滤关键字
     */
    private fun filterByKeyword(keyword: String) {
        val filterList = if (keyword.isEmpty()) {
            attributeList
        } else {
            // Uses ignoreCase, so keyword "ed" keeps both "Red" and "RED".
            attributeList.filter { it.name.contains(keyword, true) }
        }
        mAdapter.setList(filterList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate so the style applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // The 44dp top padding leaves a strip of the window uncovered above the content, while
            // the MATCH_PARENT size fills the rest.
            decorView.setPadding(0, FileSizeUtil.dp2px(44f), 0, 0)
            val lp: WindowManager.LayoutParams = attributes
            lp.width = MATCH_PARENT
            lp.height = MATCH_PARENT
            attributes = lp
        }
        // Taps outside the content do not cancel the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        attributeList = markSelectedAttrs(selectAttr, initAttrList)
        mAdapter.setList(attributeList)
    }

    @CallSuper
    override fun initListener() {
        mBinding.ivClose.setOnSafeClickListener { dismiss() }
        mAdapter.setOnItemClickListener { _, _, position ->
            listener?.applyAttribute(17, mAdapter.data[position])
            dismiss()
        }
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            onBlockRequested()
        }
        mBinding.tvSearch.setOnSafeClickListener {
            mBinding.refreshLayout.reset()
            filterByKeyword(mBinding.searchView.editText.text.toString())
        }
    }

    /**
     * 请求回调触发时调用
     */
    abstract fun onBlockRequested()

    /**
     * 设置属性选择回调
     */
    fun setListener(listener: AttributeCallback) =
        apply {
            // Returns the dialog itself so this call can be chained after construction.
            this.listener = listener
        }

    companion object
}
