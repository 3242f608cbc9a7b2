/*
 * Shows a paged list of products that can replace the current one in a comparison, and switches
 * the comparison to the product the user taps. The route extras are injected first. The request
 * they carry then seeds the adapter's current product and every page request. Pages arrive through
 * a view-model flow: the first page replaces the list and later pages append. A successful change
 * closes the screen and sends a list-refresh event.
 */
package com.welvodor.calvovan.pk.ui.activity

import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import app.databinding.ProductListBinding
import app.pk.adapter.ChangeProductAdapter
import app.pk.di.ChangeProductInjectActivity
import app.product.res.LayoutIds
import app.recyclerview.setLinearLayout
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_pk/list/changeProduct")
@ExperimentalCoroutinesApi
@FlowPreview
class ChangeProductActivity : ChangeProductInjectActivity() {

    // 产品列表
    @Autowired
    @JvmField
    var pkProductListReq: JaPkProductListReq? = null

    /**
     * Binds to the single content view of the layout returned by getLayoutId.
     */
    val mBinding by viewBinding { activity: ComponentActivity ->
        ProductListBinding.bind(getSingleContentView(activity))
    }
    /**
     * The lazy delegate reads pkProductListReq on first access, so that access must come after
     * ARouter injection or the current id falls back to an empty string.
     */
    val productAdapter by lazy {
        ChangeProductAdapter(pkProductListReq?.curProductId ?: "")
    }
    /**
     * The request that page loads copy; it stays null when the route carries no such extra, and
     * then no page is requested.
     */
    val pkViewModel by viewModels<PkViewModel>()

    @Autowired
    @JvmField
    var curPkId = "" // 当前pkId

    override fun initViews() {
        // Injection must run before the next line touches productAdapter, because that first
        // access builds the adapter from the injected request.
        ARouter.getInstance().inject(this)
        // The second argument is passed to setLinearLayout unchanged.
        mBinding.recyclerView.setLinearLayout(productAdapter, 1)
    }

    override fun initListeners() {
        productAdapter.setOnItemClickListener { adapter, view, position ->
            if ((pkProductListReq?.curProductId ?: "") == (adapter as ChangeProductAdapter).getItem(position).id) return@setOnItemClickListener
            pkViewModel.changePk(curPkId, (adapter as ChangeProductAdapter).getItem(position).id)
        }
        mBinding.refreshLayout.setOnRequestBlock { pageNum, pageSize ->
            pkProductListReq?.copy(pageNum = pageNum, pageSize = pageSize)?.let {
                pkViewModel.getPkProductListSameSerial(it)
            }
        }
    }

    override fun observeViewModel() {
        pkViewModel.observeLoading(this)
        pkViewModel.observePageListStatus(mBinding.refreshLayout, this)
        pkViewModel.sameSerialResultFlow.collectIn(this) {
            // isFirstPage decides between replacing the adapter data and appending to it, so a
            // pull-to-refresh drops the old rows.
            when (it.isFirstPage) {
                true -> productAdapter.setList(it.list)
                false -> productAdapter.addData(it.list)
            }
        }
        pkViewModel.changePkResultFlow.collectIn(this) {
            // The event carries code 3 and a label, so the PK list can reload after this screen
            // closes.
            finish()
            EventHelper.refreshPkList(3, "更换机型 - 点击某个产品")
        }
    }

    override fun finishRefresh() {
        // Starts the refresh layout's request cycle only when a request was injected.
        pkProductListReq?.let {
            mBinding.refreshLayout.startRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.pk_change_model_activity
    }
}
