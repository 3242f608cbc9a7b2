/*
 * Shows a paged list of products and, when one is tapped, asks PkViewModel to add it either to a
 * pack comparison or to the pk list, then returns its id to the caller. ARouter fills the
 * autowired fields in initView. isPackMode, which is true when packPkId is non-empty, picks both
 * the add call a click makes and the result flow observeData collects. Page requests go from the
 * refresh layout's request block to getMoreProductList. The first page of results replaces the
 * list and later pages are appended. When an add result arrives, its id is put in a RESULT_OK
 * intent and the activity closes.
 */
package com.welvodor.calvovan.pk.ui.activity

import app.pk.adapter.ProductAdapter
import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.databinding.PageRefreshBinding
import com.welvodor.calvovan.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.pk.di.AddAllModelsInjectActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setLinearLayout
import app.product.res.LayoutIds
import com.alibaba.android.arouter.launcher.ARouter
import app.viewbinding3.viewBinding

/**
 * 全部机型列表页，选中产品后返回 productId
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_pk/list/addProduct/all")
class AddAllModelsActivity : AddAllModelsInjectActivity() {

    /**
     * Filled by ARouter injection and passed on only in the non-pack addPk call, where it may
     * still be null.
     */
    @JvmField
    @Autowired
    var detailTitleEntity: DetailTitleEntity? = null

    private val viewModel: PkViewModel by viewModels()
    private val binding by viewBinding(PageRefreshBinding::bind)

    private val adapter: ProductAdapter by lazy {
        ProductAdapter()
    }

    /**
     * 列表当前的 分类id
     */
    @JvmField
    @Autowired
    var pkClassId: String = ""

    /**
     * 当前可能是 对比的 pk列表
     */
    @JvmField
    @Autowired
    var packPkId: String = ""

    /**
     * 是否来自 装备包 参数对比
     */
    private val isPackMode: Boolean get() = packPkId.isNotEmpty()


    override fun getLayoutId(): Int {
        return LayoutIds.pk_add_all_models_activity
    }

    override fun initView() {
        // Fills the @Autowired fields from the route extras; isPackMode reads packPkId, so
        // injection has to happen before the mode is checked.
        ARouter.getInstance().inject(this)
        binding.recyclerView.setLinearLayout(adapter, 1)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            val item = adapter.getItem(i)
            val productId = item.id
            // The branch is decided on every click: with packPkId "" the item goes to addPk along
            // with detailTitleEntity, and with a non-empty packPkId it goes to addPkToPack under
            // that id.
            if (isPackMode) {
                viewModel.addPkToPack(packPkId, productId, item.value)
            } else {
                viewModel.addPk(productId, item.value, null, detailTitleEntity)
            }
        }
        // Missing extras fall back to "" and an empty list, so the request block always receives
        // non-null values; they are read once here and reused for every page.
        val secondId = intent.getStringExtra("secondaryId") ?: ""
        val serialId = intent.getStringExtra("serialId") ?: ""
        val filters = intent.getParcelableArrayListExtra<ThirdFilter>("filters") ?: emptyList()
        LogUtils.i("全部机型筛选条件${ResponseFormatter.format(filters)}")
        // The refresh layout supplies pageNumber and pageSize for each request, while the
        // secondary id, serial id and filters stay fixed.
        binding.refreshLayout.setOnRequestBlock { pageNumber, pageSize ->
            viewModel.getMoreProductList(secondId, serialId, filters, pageNumber, pageSize)
        }
    }

    override fun observeData() {
        viewModel.observeLoading(this)
        observePageListStatus(viewModel, binding.refreshLayout, this)
        // Only the result flow matching the click listener's add call for this mode is collected,
        // so an add result from the other mode's flow is not handled here.
        if (isPackMode) {
            LogUtils.i("来自装备包参数对比")
            viewModel.addPkToPackResultFlow.collectIn(this) {
                finishWithResult(it)
                EventHelper.refreshPackList(3, "参数对比 - 添加")
            }
        } else {
            viewModel.addPkResultFlow.collectIn(this) {
                finishWithResult(it)
                EventHelper.refreshPkList(1, "添加机型 - 点击某个产品")
            }
        }
        // A result with isFirstPage replaces the adapter contents, and any other result is
        // appended, so later pages extend the list instead of resetting it.
        viewModel.moreProductResultFlow.collectIn(this) {
            if (it.isFirstPage) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
        }
    }

    /**
     * The caller reads "productId" from the RESULT_OK intent; the result is set before the
     * activity is finished so it is delivered.
     */
    private fun finishWithResult(productId: String) {
        val intent = Intent()
        intent.putExtra("productId", productId)
        setResult(Activity.RESULT_OK, intent)
        // 直接在这边关闭 完事
        ActivityStackUtil.finishActivity(this, false)
    }

    /**
     * Ends the refresh layout's refreshing state.
     */
    override fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

}
