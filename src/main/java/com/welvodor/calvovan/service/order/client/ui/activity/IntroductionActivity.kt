/*
 * Shows a service introduction page: a banner, address and rights, a comment preview, long detail
 * images, a bottom product bar and a book button, all chosen by a ServiceBehavior derived from the
 * launching intent. refreshData starts the refresh layout, whose request block asks
 * IntroduceViewModel for detail and comments using the stored location. Results come back through
 * collected flows, are cached in fields and then bound to views. Scrolling fades in the top bar
 * and moves its tab, while tapping a tab scrolls to a section. A flag keeps these two paths from
 * fighting over the selected tab. Statement tips are fetched on each resume, and an EventBus event
 * can close the page.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import service.action.ServiceBehaviorFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity
import com.welvodor.calvovan.base.bridge.event.service.FinishIntroduceDetailEvent
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceComment
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceExtData
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.JsonUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dial.DialDialog
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.dialog.RightsDialog
import com.welvodor.calvovan.service.base.ui.dialog.StatementTipsDialog
import com.welvodor.calvovan.service.order.client.R
import app.binding3.ServiceIntroduceBinding
import com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.order.hilt2.IntroductionActivityInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.serve.text.ServeLocationStore
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@AndroidEntryPoint
@Route(path = "/module_service_order_client/introduceDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class IntroductionActivity : IntroductionActivityInjector() {
    override fun getLayoutId(): Int = R.layout.srvoc_activity_service_introduce

    /**
     * Cached results from the view model flows, null until the first emission; every bind method
     * reads them null-safely, so binding before data arrives leaves views mostly empty.
     */
    private var introduceDetail: IntroduceDetail? = null
    private var introduceExtData: IntroduceExtData? = null
    private var introduceComment: IntroduceComment? = null
    private var scrollThreshold = 0
    /**
     * Previous scroll position, compared in updateTabByScroll to tell scroll direction; it is only
     * updated when scrollY is above 0 and no tab-click scroll is running.
     */
    private var lastScrollY = 0
    /**
     * True from a tab tap until the user next touches the scroll view, so the programmatic smooth
     * scroll does not re-select tabs for the sections it passes through.
     */
    private var tabClickScrolling = false

    private val binding: ServiceIntroduceBinding by viewBinding { activity ->
        ServiceIntroduceBinding.bind(getSingleContentView(activity))
    }

    private val introduceViewModel: IntroduceViewModel by viewModels()
    private val statementViewModel: StatementViewModel by viewModels()

    private var statementTipsDialog: StatementTipsDialog? = null

    /**
     * Read once from the intent; a missing extra gives 1.
     */
    private val serviceType: Int by lazy {
        intent.getIntExtra("serviceType", 1)
    }

    /**
     * Lazy because the intent must exist first; it supplies the button label, request codes, tab
     * name and what the book result opens.
     */
    private val serviceBehavior: ServiceBehavior by lazy {
        ServiceBehaviorFactory.behaviorFor(HuiServiceHelper.service2ActionType(serviceType))
    }

    /**
     * Transparent status bar (color int 0) with dark font so the content shows behind it; white
     * navigation bar with dark icons.
     */
    override fun getBarConfig(): BarConfig = object : BarConfig {
        override fun apply() {
            ImmersionBar
                .with(this@IntroductionActivity)
                .statusBarColorInt(0)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun initData() {
        super.initData()
        // Paired with the unregister in onDestroy; finishPage only receives events between the
        // two.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        LogUtils.i("ServiceType：$serviceType | ServiceBehavior：$serviceBehavior")
        binding.stateLayout.configStateLayout(
            requestBlock = { refreshData() },
        )
        binding.bookButton.text = serviceBehavior.hintLabel
        binding.topView.setTabViewCurrentPosition(0)
        binding.topView.setRightViewVisible(false)
        // Tab order fixes the positions used everywhere else: 0 service, 1 comments, 2 details.
        binding.topView.setTabTitles("服务", "评价", "详情")
        binding.topView.setViewAlpha(0f)
        // Scroll distance for a full fade-in of the top bar; for example, at a density of 3 this
        // is 750 px, and scrollY 375 gives alpha 0.5.
        topViewInterval = DensityUtils.dp2px(250f)
    }

    override fun initRequest() {
        super.initRequest()
        // autoRefresh in refreshData fires the refresh layout's request block, which does the
        // actual requests.
        refreshData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        super.initListeners()
        // Location is read fresh on each refresh; a null latitude or longitude becomes 0.0 and a
        // null area code becomes an empty string. Comments are requested by tab name only, not by
        // location.
        binding.refreshLayout.setOnRequestBlock { _, _ ->
            val areaCode = getLocationInfo().cityAreaCode
            val lat = getLocationInfo().latitude ?: 0.0
            val log = getLocationInfo().longitude ?: 0.0
            val code = serviceBehavior.description
            introduceViewModel.getIntroduceDetail(code, lat, log, areaCode ?: "")
            introduceViewModel.getIntroduceCommentInfo(serviceBehavior.tabName)
        }
        binding.bannerView.setDetailBannerClickListener { _, listDetail, position ->
            CommonJumpUtil.jumpPreviewImageActivity(listDetail, position, true)
        }
        // At or above the top, the bar is made fully transparent and tab tracking is skipped.
        // Further down, alpha grows linearly with scrollY over topViewInterval.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 计算与顶部的距离 变换透明度
            if (scrollY <= 0) {
                binding.topView.setViewAlpha(0f)
            } else {
                val alpha = scrollY.toFloat() / topViewInterval
                binding.topView.setViewAlpha(alpha)
                updateTabByScroll(scrollY)
            }
        })
        // Targets subtract the top bar height because the bar overlays the content; without it,
        // the section's divider would land hidden under the bar.
        binding.topView.setTabViewTabListener {
            tabClickScrolling = true
            when (it) {
                0 -> {
                    binding.scrollView.smoothScrollTo(0, 0)
                }

                1 -> {
                    binding.scrollView.smoothScrollTo(0, binding.dividerComment.top - binding.topView.height)
                }

                2 -> {
                    binding.scrollView.smoothScrollTo(0, binding.dividerIntroduce.top - binding.topView.height)
                }
            }
        }
        // Returning false lets the scroll view still handle the touch; clearing the flag hands tab
        // selection back to updateTabByScroll.
        binding.scrollView.setOnTouchListener { _, _ ->
            tabClickScrolling = false
            false
        }

        binding.addressLayout.rightsContainer.setOnSafeClickListener {
            // 服务权益
            val params = WebParams.createSimpleWebParams("", serviceBehavior.buttonText)
            RightsDialog(params).showSafely(supportFragmentManager)
        }
        binding.commentLayout.root.setOnSafeClickListener {
            // 评论列表
            ServiceOrderJumpUtil.jumpCustomerReviewListActivity(serviceBehavior.tabName)
        }

        // Booking requires a shop in the current location; the category result arrives through
        // categoryHomeData, which passes it to serviceBehavior.openIntroduction.
        binding.bookButton.setOnSafeClickListener {
            if (getLocationInfo().hasShop) {
                val cityAreaCode = getLocationInfo().cityAreaCode
                val lat = getLocationInfo().latitude ?: 0.0
                val log = getLocationInfo().longitude ?: 0.0
                val code = serviceBehavior.description
                introduceViewModel.getCategories(code, lat, log, cityAreaCode ?: "")
            } else {
                ToastHelper.showPlainFormattedText("当前区域暂不支持")
            }
        }

        binding.saleTermText.setOnSafeClickListener {
            CommonJumpUtil.jumpServeInquireH5Activity()
        }
    }

    override fun initObservers() {
        // Loading indicator, page state layout and refresh-layout finish status are all driven by
        // the view model's own state.
        introduceViewModel.observeLoading(this)
        introduceViewModel.observeLayoutState(binding.stateLayout, this)
        introduceViewModel.observePageListStatus(binding.refreshLayout, this)

        // Each emission replaces both cached fields, reveals the content and rebinds everything
        // except comments. The inquiry link is hidden when extData is null.
        introduceViewModel.homeData.collectIn(this) {
            LogUtils.i("introduceDetailResult:$it")
            binding.saleTermText.setVisibleOrGone(it.extData?.isInquireVisible() ?: false)
            introduceDetail = it.detail
            introduceExtData = it.extData
            setContentVisible(true)
            bindAll()
        }

        // Comments are bound on their own path, so they may arrive before or after the detail
        // without waiting on it.
        introduceViewModel.comments.collectIn(this) {
            LogUtils.i("introduceComment:$it")
            introduceComment = it
            bindComment()
        }

        introduceViewModel.categoryHomeData.collectIn(this) {
            serviceBehavior.openIntroduction(this@IntroductionActivity, it)
        }
        statementViewModel.observeLoading(this)
        // Tips for which isNaN() is true are ignored. Otherwise a dialog shows, and booking is
        // disabled while the account is disabled.
        statementViewModel.tipsFlow.collectIn(this) { tips ->
            if (!tips.isNaN()) {
                showStatementTips(tips)
                binding.bookButton.isEnabled = !tips.isAccountDisabled()
            }
        }
    }

    private fun showStatementTips(tips: JaStatementTipsRes) {
        // Any dialog from an earlier emission is dismissed first, so at most one tips dialog
        // tracked here is showing.
        statementTipsDialog?.dismiss()
        val pairs = arrayOf<Pair<String, Any?>>(
            "statementTipsTitle" to tips.title,
            "statementTipsContent" to tips.content,
            "statementIsAccountDisabled" to tips.isAccountDisabled(),
            "statementHasButton" to tips.hasStatementButton
        )
        // Built through its no-arg constructor, with its arguments set from the key/value pairs
        // before showing; the reference is kept for the next dismiss.
        val fragment = StatementTipsDialog::class.java.newInstance() as Fragment
        fragment.arguments = Bundle().apply { putAll(bundleOf(*pairs)) }
        val dialog = fragment as StatementTipsDialog
        statementTipsDialog = dialog
        dialog.showSafely(supportFragmentManager)
    }

    /**
     * Runs on every resume, so coming back to the page re-checks tips and the book button's
     * enabled state.
     */
    override fun onResume() {
        super.onResume()
        // 获取账务提示信息
        statementViewModel.getStatementTips()
    }

    /**
     * A null or empty list hides the banner. Otherwise each item maps to its url and name, and a
     * null item gives null fields.
     */
    private fun bindBannerImages() {
        val imageItemList = introduceDetail?.bannerImages
        if (imageItemList.isNullOrEmpty()) {
            binding.bannerView.visibility = View.GONE
        } else {
            val urls = arrayListOf<DetailImageEntity>().apply {
                imageItemList.forEach {
                    this.add(
                        DetailImageEntity(
                            imageUrl = it?.url,
                            name = it?.name
                        )
                    )
                }
            }
            binding.bannerView.setDetailImageEntitys(urls)
            binding.bannerView.visibility = View.VISIBLE
        }
    }

    /**
     * An empty or missing name leaves the current title unchanged.
     */
    private fun bindTitle() {
        val detailName = introduceDetail?.name ?: ""
        if (detailName.isNotEmpty()) {
            binding.topView.setTitle(detailName)
        }
    }

    /**
     * Falls back to a default location when none is stored, and logs the chosen one as JSON on
     * every call; callers call this repeatedly rather than holding one result.
     */
    private fun getLocationInfo(): ServeLocationInfo {
        return (ServeLocationStore.getLocation() ?: ServeLocationStore.createDefaultLocation()).also {
            LogUtils.d(LogTag.BusinessModule.SERVE_INTRODUCE, JsonUtils.toJson(it))
        }
    }

    private fun bindAddress() {
        // Province and city names are joined with no separator, and each missing part is dropped
        // as an empty string.
        binding.addressLayout.addressNameText.text = "服务地点 ${getLocationInfo().provinceAreaName ?: ""}${getLocationInfo().cityAreaName ?: ""}"
        binding.addressLayout.sendNameText.setVisibleOrGone(serviceBehavior.isAddressRequired)
        binding.addressLayout.sendNameText.text = serviceBehavior.formatLocation(getLocationInfo())
        binding.addressLayout.rightsTagText.text = introduceDetail?.serviceBenefits
    }

    /**
     * Stays 0 until initView sets it, before any scroll can happen.
     */
    private var topViewInterval = 0

    /**
     * Both scroll directions switch at the divider tops, so the tab names the section in view. All
     * thresholds subtract the top bar height because the bar overlays the content.
     */
    private fun updateTabByScroll(scrollY: Int) {
        // Skips without touching lastScrollY, so the first user scroll after a tab-click is
        // compared with the position from before the tap.
        if (tabClickScrolling) return
        val offset = binding.topView.height
        // Example with a top bar height of 100, dividerComment.top 800 and dividerIntroduce.top
        // 1600: scrolling down to 750 passes 700 and selects tab 1. Scrolling up to 1550 is
        // neither below 700 nor below 1500, so tab 2 stays. An equal scrollY changes no tab but
        // still updates lastScrollY.
        when {
            scrollY > lastScrollY -> {
                when {
                    scrollY > binding.dividerIntroduce.top - offset -> {
                        binding.topView.setTabViewCurrentPosition(2) // 详情
                    }

                    scrollY > binding.dividerComment.top - offset -> {
                        binding.topView.setTabViewCurrentPosition(1) // 评价
                    }

                    else -> {
                        binding.topView.setTabViewCurrentPosition(0) // 服务
                    }
                }
            }

            scrollY < lastScrollY -> {
                when {
                    scrollY < binding.dividerComment.top - offset -> {
                        binding.topView.setTabViewCurrentPosition(0) // 服务
                    }

                    scrollY < binding.dividerIntroduce.top - offset -> {
                        binding.topView.setTabViewCurrentPosition(1) // 评价
                    }

                    else -> {
                        binding.topView.setTabViewCurrentPosition(2) // 详情
                    }
                }
            }
        }
        lastScrollY = scrollY
    }

    /**
     * A null or empty list leaves the detail view as it was.
     */
    private fun bindLongImages() {
        val imageItemList = introduceDetail?.longImages
        if (imageItemList.isNullOrEmpty().not()) {
            val introduceList = arrayListOf<DetailIntroduceEntity>()
            imageItemList?.forEach {
                introduceList.add(
                    DetailIntroduceEntity(
                        imageUrl = it?.url
                    )
                )
                // setData is called after each add with the list so far, so the last call passes
                // every item.
                binding.detailView.setData(introduceList)
            }
        }
    }

    private fun bindBottomBar() {
        // Product view gets the raw service type and the possibly null detail; clicking it opens a
        // dial dialog for the hotline number.
        binding.productView.bindData(serviceType, introduceDetail)
        binding.productView.setClickListener {
            // 联系客服
            val phone = "4000-000000"
            val desc = "拨打服务热线$phone"
            DialDialog(desc, phone).showSafely(supportFragmentManager)
        }
    }

    private fun bindComment() {
        val commentNum = introduceComment?.commentNum.orEmpty()
        // Either an empty (or null) count or "0" shows the empty state.
        if (commentNum.isEmpty() || commentNum == "0") {
            // 没有评论
            binding.commentLayout.commentCount.text = "评价(0)"
            binding.commentLayout.commentRate.visibility = View.GONE
            binding.commentLayout.commentContent.visibility = View.GONE
            binding.commentLayout.commentEmpty.visibility = View.VISIBLE
        } else {
            // 有评论
            binding.commentLayout.commentCount.text = "评价($commentNum)"
            // The praise rate is inserted as-is after the label.
            binding.commentLayout.commentRate.text = "好评率${introduceComment?.praiseRate}"
            binding.commentLayout.commentRate.visibility = View.VISIBLE
            val name = introduceComment?.commentInfo?.name.orEmpty()
            val avatar = introduceComment?.commentInfo?.avatar.orEmpty()
            val time = introduceComment?.commentInfo?.createTime.orEmpty()
            // Takes the score of the "总体评分" statistic entry. A null statistic list, or one without
            // that entry, gives "0".
            val score =
                introduceComment?.commentInfo?.statistic?.firstOrNull { it?.name.equals("总体评分") }?.score
                    ?: "0"
            val briefInfos = introduceComment?.commentInfo?.tagNames ?: emptyList()
            val memo = introduceComment?.commentInfo?.content.orEmpty()
            // Null comment fields become empty strings and null tags an empty list, so
            // ReviewDetail always gets non-null values.
            val reviewDetail = ReviewDetail(name, avatar, time, score, tagList = briefInfos, content = memo)
            binding.commentLayout.commentContent.setReviewInfo(reviewDetail)
            binding.commentLayout.commentContent.visibility = View.VISIBLE
            binding.commentLayout.commentEmpty.visibility = View.GONE
        }
    }

    /**
     * Comments are left out here because they bind from their own flow.
     */
    private fun bindAll() {
        bindTitle()
        bindBannerImages()
        bindBottomBar()
        bindAddress()
        bindLongImages()
    }

    /**
     * The empty view is always shown opposite to the content views.
     */
    private fun setContentVisible(isVisible: Boolean) {
        val visible = if (isVisible) View.VISIBLE else View.GONE
        binding.apply {
            bannerView.visibility = visible
            productView.visibility = visible

            addressLayout.container.visibility = visible
            dividerComment.visibility = visible
            commentLayout.contentLayout.visibility = visible

            dividerIntroduce.visibility = visible
            detailView.visibility = visible

            bookButton.visibility = visible

            if (isVisible) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
        }
    }

    override fun refreshData() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Delivered on the main thread; any posted FinishIntroduceDetailEvent closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishIntroduceDetailEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the page while it is being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
