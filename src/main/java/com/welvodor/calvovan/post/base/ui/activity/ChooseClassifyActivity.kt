/*
 * Shows a one-column list of primary classifies and hands back products chosen on a follow-up
 * screen. When the view model's classifyList emits, the adapter is filled with it. The toolbar's
 * right button opens product search, and openProductPicker opens the product chooser for one
 * secondary classify. Both screens return through the same launcher. On RESULT_OK it passes back
 * the returned productList together with this screen's insertPosition and closes.
 */
package com.welvodor.calvovan.post.base.ui.activity

import app.post.classify.PrimaryClassifyAdapter
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.post.base.R
import app.databinding.post.ClassifyBinding
import com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.post.hilt.HiltChooseClassifyActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setGridLayout
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

/**
 * 函数标签：选择分类
 */
@AndroidEntryPoint
@Route(path = "/module_post_base/choose/classify")
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseClassifyActivity() : HiltChooseClassifyActivity() {

    private val mBinding by viewBinding(ClassifyBinding::bind)
    private val viewModel by viewModels<PostProductListViewModel>()
    private val adapter: PrimaryClassifyAdapter by lazy { PrimaryClassifyAdapter() }
    /**
     * Read lazily from the starting intent and defaults to 0 when the extra is absent; it is only
     * echoed back as resultInsertPosition, so the caller learns where to insert the products.
     */
    private val insertPosition by lazy {
        intent.getIntExtra("insertPosition", 0)
    }
    /**
     * Registered while the activity is being constructed, since the Activity Result API requires
     * registration before the activity starts; launches from search and from openProductPicker
     * both end up here.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        run {
            returnProductResult(result)
        }
    }

    private fun returnProductResult(result: ActivityResult) {
        // Any other result code, such as a cancel, is ignored and this screen stays open so the
        // user can pick again.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // Null when the result carries no data or no such extra; the null is still forwarded
            // under productList.
            val productList: ArrayList<Parcelable>? =
                data?.getParcelableArrayListExtra("productList")
            val intent = Intent().apply {
                putExtra("productList", productList)
                putExtra("resultInsertPosition", insertPosition)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.posb_activity_choose_classify

    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(
        getColor(ColorIds.common_bg_gray),
        this
    )

    override fun initView() {
        // The block passed in calls loadData, so whenever the state layout invokes it the classify
        // list is requested again.
        mBinding.stateLayout.configStateLayout {
            loadData()
        }
        mBinding.recyclerView.setGridLayout(adapter, 1)
    }

    override fun loadData() {
        viewModel.loadClassifyList()
    }

    override fun initData() {
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.observeLoading(this)
        // Each emitted list replaces the adapter's contents as a whole.
        viewModel.classifyList.collectIn(this) { list ->
            adapter.setList(list)
        }
    }

    override fun initListener() {
        mBinding.toolbar.setRightClickListener {
            resultLauncher.launch(Intent(this, SearchProductActivity::class.java))
        }
    }

    fun openProductPicker(item: SecondaryClassify) {
        val intent = Intent(this, ChooseProductActivity::class.java).apply {
            putExtra("secondaryClassifyId", item.id)
            // The secondary classify's serialList is copied into a new ArrayList, because the
            // extra must be passed as an ArrayList.
            putParcelableArrayListExtra("serialList", arrayListOf(*item.serialList.toTypedArray()))
        }
        resultLauncher.launch(intent)
    }
}
