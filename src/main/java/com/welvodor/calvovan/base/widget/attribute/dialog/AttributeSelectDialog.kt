/*
 * Shows the constructor's title and attribute list in a bottom-anchored dialog, lets the user pick
 * one attribute, passes that pick with the constructor's type to the listener set by
 * setSelectListener, and then closes. initListeners fills the title and list, and initRequest
 * wires the close button and row taps. A tap runs toggleSelection, then the callback, then
 * dismiss. onStart sets the window to full width and content height, and turns off closing by
 * outside taps.
 */
package com.welvodor.calvovan.base.widget.attribute.dialog

import app.attribute.AttributeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.dialog.HiltAttributeSelectDialog
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.FileSizeUtil
import com.welvodor.calvovan.base.widget.databinding.BaseDialogSelectAttributeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import app.attribute2.AttributeCallback
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AttributeSelectDialog(
    private var title: String? = "",
    private var type: Int = 0,
    private var attrs: MutableList<AttributeModule>? = mutableListOf()
) : HiltAttributeSelectDialog() {

    //创建XML布局
    private val mBinding by viewBindingFragment(BaseDialogSelectAttributeBinding::bind)

    private val _loadingView by lazy {
        mBinding.layoutLoading.loading
    }

    /**
     * The base class is given the loading view from the bound layout, which is read lazily on
     * first access.
     */
    override val rootView: View?
        get() = _loadingView

    //Activity对象
    private var hostActivity: ComponentActivity? = null

    //属性列表适配器
    private val attributeAdapter by lazy {
        AttributeAdapter()
    }

    private var selectListener: AttributeCallback? = null

    override fun initListeners() {
        super.initListeners()
        // The host is kept so onStart can read display metrics from its window manager.
        hostActivity = AppContextUtils.getActivity(context) as ComponentActivity
        val linearLayoutManager = LinearLayoutManager(context)

        mBinding.recyclerView.adapter = attributeAdapter
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.title.text = title
        attributeAdapter.setList(attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
        // The framework recreates a shown dialog (rotation, process restore) through the defaults
        // above, without its title, list, type and select listener, so a pick could reach no one:
        // the recreated dialog closes, and the user opens it again from the page.
        if (savedInstanceState != null) dismiss()
    }

    //显示位置设置
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        hostActivity?.windowManager?.defaultDisplay?.getMetrics(dm)
        //显示位置 全屏-标题
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // The top padding on the decor view keeps a 44dp strip above the dialog content.
            decorView.setPadding(0, FileSizeUtil.dp2px(44.toFloat()), 0, 0)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }.let {
                // Assigning the attributes back is what applies the changed width and height to
                // the window.
                attributes = it
            }
        }
        dialog?.setCanceledOnTouchOutside(false)  //外部点击无效
    }

    override fun initRequest() {
        mBinding.ivClose.setOnSafeClickListener { dismiss() }
        //对属性列表设置单选功能
        attributeAdapter.setOnItemClickListener { _, _, position ->
            val it: AttributeModule = attributeAdapter.data[position]
            //切换选中状态
            toggleSelection(it)
            // The callback gets the item after toggling. Tapping a row that was already selected
            // sends it with isSelected false. With no listener set, the pick is dropped but the
            // dialog still closes.
            selectListener?.applyAttribute(type, attributeAdapter.data[position])
            // 完成后关闭弹窗
            dismiss()
        }
    }

    //selectedItem选中操作
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelection(item: AttributeModule) {
        //1.反转选中
        item.isSelected = !item.isSelected

        //2.遍历适配器数据，设置所有元素非选中状态
        attributeAdapter.data.forEach { toggleSelected ->
            //如果ID不同设置为非选中状态
            if (toggleSelected.id != item.id) {
                // Only items with a different id are cleared, so any duplicates of the tapped id
                // keep their current state.
                toggleSelected.isSelected = false
            }
        }
        // A full refresh is used because any row's selected state may have changed.
        attributeAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the dialog so the call can be chained, as in AttributeSelectDialog(t, 1,
     * list).setSelectListener(cb).
     */
    fun setSelectListener(listener: AttributeCallback): AttributeSelectDialog {
        selectListener = listener
        return this
    }

    override fun getLayoutId(): Int = LayoutRes2.base_dialog_select_attribute
}
