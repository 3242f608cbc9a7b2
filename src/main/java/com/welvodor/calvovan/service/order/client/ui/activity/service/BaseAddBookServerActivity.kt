package com.welvodor.calvovan.service.order.client.ui.activity.service

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import order.OrderSerialCallbacks
import app.res.style.ColorIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.BookAddServerFooterLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.DeliveryModeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout
import app.binding3.BookServiceBinding as SrvocActivityBaseBookServiceBinding
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseAddFailureSeriesActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchAddFailureSeriesActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseAddInstallationSeriesActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchAddInstallationSeriesActivity
import com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import order.client.entrypoints.AddBookServerBaseActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.context.setOnSafeClickListener

/**
 * 新增预约服务-详情
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
abstract class BaseAddBookServerActivity : AddBookServerBaseActivity() {

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_base_book_service

    /**
     * The binding wraps the single content view of this layout, and every view accessor in this
     * class reads from that one binding.
     */
    val mBinding: SrvocActivityBaseBookServiceBinding by viewBinding(viewBinder = { SrvocActivityBaseBookServiceBinding.bind(getSingleContentView(it)) })

    /**
     * This view model is scoped to the activity and handed to the base class through getViewModel,
     * so submitting an order and observing the create result use the same instance.
     */
    private val mViewModel: AddServerOrderViewModel by viewModels()

    override fun getViewModel(): AddServerOrderViewModel = mViewModel

    /**
     * Each view is looked up from mBinding on first access and reused after that.
     */
    private val mToolbar: HouseToolbar by lazy { mBinding.toolbar }
    private val mRefreshLayout: PageRefreshLayout by lazy { mBinding.srvocSrlBookService }
    private val mRecyclerView: AutoHideKeyboardRecyclerView by lazy { mBinding.srvocRvBookService }

    override fun getToolbar(): HouseToolbar = mToolbar
    override fun getRefreshLayout(): PageRefreshLayout = mRefreshLayout
    override fun getRecyclerView(): RecyclerView = mRecyclerView

    /**公共模块**/
    // 总价
    private val mTotalPriceLayout: TotalPriceLayout by lazy { mBinding.srvocTvTotalPrice }
    /**
     * Only the total price view comes from this screen's own layout; the card getters below return
     * null here.
     */
    override fun getTotalPriceLayout(): TotalPriceLayout = mTotalPriceLayout

    // 配送方式
    override fun getDeliveryModeLayout(): DeliveryModeCardLayout? = null

    // 使用终端
    override fun getEndUseLayout(): EndUseCardLayout? = null

    // 期望时间
    override fun getExpectTimeLayout(): ExpectTimeCardLayout? = null

    // 订单总价
    override fun getOrderPriceLayout(): OrderPriceTotalLayout? = null

    /**
     * Like the other optional card getters, this returns null in this class, and subclasses can
     * override it to supply a card.
     */
    override fun getRemarkLayout(): RemarkCardLayout? = null

    // 发票
    override fun getReceiptLayout(): ReceiptCardLayout? = null

    /**
     * Each subclass supplies this adapter; getListAdapter hands it to the base class, and
     * loadPreOrder adds the footer to it.
     */
    abstract val mAdapter: BaseQuickAdapter<ServerOrderSerial, *>

    /**
     * The subclass's callbacks reach the base class through getSelectionHelper.
     */
    abstract val mAdapterListener: OrderSerialCallbacks

    override fun getListAdapter(): BaseQuickAdapter<ServerOrderSerial, *> = mAdapter

    override fun getSelectionHelper(): OrderSerialCallbacks = mAdapterListener

    /**
     * Only loadPreOrder sets this, so it stays null until that runs.
     */
    var footerLayout: BookAddServerFooterLayout? = null
        private set


    /**
     * The base observers are registered first, and then the create result observer is added.
     */
    override fun initObserver() {
        super.initObserver()
        // Each emission, collected with this activity as owner, closes the picker and search
        // screens that match behaviorType and then finishes this screen. For any other
        // behaviorType value, no other activity is closed, but this one still finishes.
        viewModel.getCreateResultFlow().collectIn(this@BaseAddBookServerActivity) {
            // 6: 故障点, 7: 安装调试
            when (behaviorType) {
                6 ->{
                    ActivityStackUtil.finishActivity(ChooseAddFailureSeriesActivity::class.java)
                    ActivityStackUtil.finishActivity(SearchAddFailureSeriesActivity::class.java)
                }
                7 ->{
                    ActivityStackUtil.finishActivity(ChooseAddInstallationSeriesActivity::class.java)
                    ActivityStackUtil.finishActivity(SearchAddInstallationSeriesActivity::class.java)
                }
                else -> {}
            }
            // finish runs from the toolbar's message queue 100 ms after the emission, so it comes
            // after the finishActivity calls above.
            mBinding.toolbar.postDelayed({
                finish()
            }, 100)
        }
    }
    override fun initListener() {
        super.initListener()
        // Each safe click builds a new request from the subclass and sends it to the view model,
        // and the result comes back through the flow observed in initObserver.
        mBinding.srvocBtnSubmit.setOnSafeClickListener {
            // 提交
            viewModel.createAddServerOrder(createOrderRequest())
        }
    }

    override fun loadPreOrder() {
        // Every call creates and attaches a new footer, and footerLayout keeps a reference only to
        // the latest one.
        footerLayout=BookAddServerFooterLayout(this).also {
            getListAdapter().addFooterView(it)
        }
    }

    /**
     * The status bar uses the common gray background color.
     */
    override fun createStateStyle(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)

    /**
     * A refresh is started through the refresh layout rather than by calling the view model
     * directly.
     */
    override fun refreshList() {
        mBinding.srvocSrlBookService.startRefresh()
    }

    /**
     * Reads the "key_order_number" extra from the launching intent, and returns an empty string
     * when the extra is absent.
     */
    fun getOrderNumber(): String = intent.getStringExtra("key_order_number") ?: ""

    /**
     * Called once per submit click, so each request reflects the screen state at that moment.
     */
    abstract fun createOrderRequest(): JaCreateAddServerOrderReq
}
