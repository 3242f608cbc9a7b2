/*
 * Shows a dialog that lists root classifications passed in through its arguments and saves the
 * primary classifications the user picks. newInstance packs key-value pairs into the arguments,
 * and initData loads "classifyList" from them into the adapter. Each RefreshSelectedClassifyEvent
 * replaces selectedList and updates the confirm button. Confirming passes selectedList to the view
 * model's saveClassify. When saveResultLiveData emits, the dialog closes and hands the result to
 * EventHelper.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.binding.BaseDialogFragment
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.classify.RefreshSelectedClassifyEvent
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.R
import com.welvodor.calvovan.base.widget.controller.bindLoading
import com.welvodor.calvovan.base.widget.controller.observeData
import com.welvodor.calvovan.base.widget.databinding.BaseDialogInterestedClassificationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.setup
import viewclick.clickListener

/**
 * 感兴趣的分类弹框
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class InterestedClassifyDialog : BaseDialogFragment() {

    override fun getLayoutRes(): Int = R.layout.base_dialog_interested_classification

    private val mBinding: BaseDialogInterestedClassificationBinding by viewBindingFragment(
        BaseDialogInterestedClassificationBinding::bind
    )
    private val viewModel by viewModels<InterestedClassifyViewModel>()

    private val mLoadingView by lazy { mBinding.layoutLoading.llLoading }

    override fun getLoadingView(): View? = mLoadingView

    private val adapter by lazy {
        InterestedClassifyAdapter()
    }

    /**
     * Starts empty and is replaced as a whole by each event, never merged.
     */
    var selectedList: List<PrimaryClassify> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the frame and theme
        // to take effect.
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
        // The @Subscribe method below receives events only while the fragment is registered with
        // EventBus, and this observer ties that registration to the fragment lifecycle.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics().also {
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
        }
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            // With MATCH_PARENT width, this 27dp side padding keeps the content inset from both
            // screen edges.
            window.decorView.setPadding(ScreenUtils.dpToPx(27F), 0, ScreenUtils.dpToPx(27F), 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what applies the new width and height to the
            // window.
            window.attributes = layoutParams
        }
    }

    /**
     * MAIN delivery lets this handler update the button directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshClassifyList(event: RefreshSelectedClassifyEvent) {
        selectedList = event.selectedList
        // A count of zero or below shows the plain label and disables the button. For example,
        // listSize 3 shows "我选好了（已选3个）" and enables it.
        if (event.listSize <= 0) {
            mBinding.btnChooseOk.text = "我选好了"
            mBinding.btnChooseOk.isEnabled = false
        } else {
            mBinding.btnChooseOk.text = "我选好了（已选${event.listSize}个）"
            mBinding.btnChooseOk.isEnabled = true
        }
    }


    override fun initData() {
        // If the arguments or the key are missing, orEmpty hands the adapter an empty list instead
        // of null.
        adapter.setList(
            arguments?.getParcelableArrayList<RootClassify>("classifyList").orEmpty()
        )
    }

    override fun initListener() {
        // 取消
        mBinding.ivwDismiss.clickListener { onDismissClick() }
        // 确定
        mBinding.btnChooseOk.clickListener { onChooseOkClick() }
    }

    override fun initObserver() {
        viewModel.bindLoading(this)
        // Dismisses first, then forwards the saved result.
        viewModel.saveResultLiveData().observeData(this) {
            dismiss()
            EventHelper.refreshMyPrimaryList(1, null, it)
        }
    }

    override fun initView() {
        mBinding.recyclerView.setup(adapter)
        // Touching outside does not close the dialog, so it closes only through the close icon or
        // after a successful save.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onDismissClick() {
        // The observer body is empty, so only the subscription matters, and each click registers
        // another observer bound to this fragment.
        viewModel.syncLiveData().observe(this) {
            // do nothing
        }
        dismiss()
    }

    private fun onChooseOkClick() {
        viewModel.syncLiveData().observe(this) {
            // do nothing
        }
        // The result arrives through saveResultLiveData, which initObserver watches, and that
        // observer closes the dialog.
        viewModel.saveClassify(selectedList, 1)
    }

    companion object {
        /**
         * bundleOf throws IllegalArgumentException for value types it cannot store. initData reads
         * the key "classifyList" as a Parcelable ArrayList of RootClassify.
         */
        fun newInstance(vararg pairs: Pair<String, Any>) =
            InterestedClassifyDialog().apply {
                arguments = Bundle().apply {
                    putAll(bundleOf(*pairs))
                }
            }
    }
}
