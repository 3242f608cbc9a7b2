/*
 * Renders a customer-facing service home screen as one virtual-layout list, plus a city label and
 * a customer-service icon. Loading starts from the state layout's retry, from pull-to-refresh and
 * on every resume, all through the view model's initData. Each non-null home-data emission
 * rebuilds the whole list by mapping each config section id to a group of delegate adapters. The
 * area-switch result is written to ServeLocationStore, which the home-data rendering later reads
 * for the city label and for the location-click checks. Tapping the city requests area data, and
 * the combined-area flow then opens the area picker.
 */
package com.welvodor.calvovan.serve.ui.fragment

import app.serve.BottomSpaceSection
import app.serve.SectionHeaderDelegate
import app.serve.ServeBannerDelegateAdapter
import app.serve.ServeGridAdapter
import app.serve.ServeHeaderAdapter
import app.serve.ServeItemAdapter
import app.serve.SignAreaDelegate
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.serve.hilt.ServeCustomerFragmentBase
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bumptech.glide.Glide
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dial.DialDialog
import com.welvodor.calvovan.base.widget.helper.initCommonStateLayout
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.serve.R
import app.databinding5.CustomerFragmentBinding
import app.databinding5.CustomerFragmentBindingImpl
import com.welvodor.calvovan.serve.ui.dialog.LocationDialog
import com.welvodor.calvovan.serve.ui.dialog.ServeLocDialog
import com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM
import dagger.hilt.android.AndroidEntryPoint
import app.serve.home.ConfigGridDelegate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterNotNull
import location.LocationHelper
import app.servicemenu.ServiceMenuAdapter
import app.serve.text.ServeLocationStore
import app.toast.ToastHelper
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.R as BaseR

/**
 * @Description：服务-客户Fragment
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ServeCustomerFragment : ServeCustomerFragmentBase() {
    override fun getLayoutId(): Int = R.layout.serve_fra_customer
    private val viewModel by viewModels<ServeCustomerVM>()
    /**
     * Lazy because requireContext needs an attached fragment; this one instance is set on the list
     * and handed to every DelegateAdapter built later, so rebuilt adapters share it.
     */
    private val layoutManager: VirtualLayoutManager by lazy {
        VirtualLayoutManager(requireContext())
    }
    /**
     * The binding wraps the fragment's existing root view with the generated implementation class.
     */
    private val mBinding: CustomerFragmentBinding by viewBindingFragment({ view: View -> CustomerFragmentBindingImpl(null, view) })
    /**
     * Grid thresholds derive from this: section 2 switches to a grid above 10 children, section 16
     * above 5.
     */
    private val columnCount = 5

    override fun initView() {
        super.initView()
        // A retry from the error or empty state reloads with the same true argument as
        // pull-to-refresh.
        mBinding.stateLayout.initCommonStateLayout(R.layout.serve_loading) {
            viewModel.initData(true)
        }
        Glide.with(this)
            .load(BaseR.drawable.base_ic_customer_service)
            .into(mBinding.customerServiceIcon)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Positions 0 and 1 are each redrawn when the list holds them.
        if ((mBinding.list.adapter?.itemCount ?: 0) > 0) {
            // Start 0 with count 1 redraws just the first item.
            mBinding.list.adapter?.notifyItemRangeChanged(0, 1)
        }
        if ((mBinding.list.adapter?.itemCount ?: 0) > 1) {
            mBinding.list.adapter?.notifyItemRangeChanged(1, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is on the fragment lifecycle, so onResume fires on the first resume and
        // again on every return to the foreground, each time reloading with isOnCreate false.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                viewModel.initData(isOnCreate = false)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        // Both callback arguments are ignored; any refresh request reloads with true.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            viewModel.initData(true)
        }
        // The click handler takes the view only to match the listener signature; it never reads
        // it.
        mBinding.customerServiceIcon.setOnSafeClickListener(this::onCustomerServiceClick)
        mBinding.city.setOnSafeClickListener {
            // The result does not come back here; it arrives through combinedAreaDataFlow, whose
            // collector opens the dialog.
            viewModel.getCombineAreaData()
        }
        mBinding.list.layoutManager = layoutManager
    }

    private fun onCustomerServiceClick(view: View) {
        CommonJumpUtil.jumpCustomerServiceH5Activity()
        CalvoVanStatistics.eventCustomerServeService("服务商城")
    }

    override fun initObserver() {
        super.initObserver()
        // Loading, paging status and page state are each bound to the view model before the data
        // flows below are collected.
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        // The label and the store change only when data is present and hasShop is true; otherwise
        // the previously stored location stays in place.
        viewModel.switchAreaState.collectIn(this) { switchAreaData ->
            if (switchAreaData != null && switchAreaData.hasShop) {
                mBinding.city.text = switchAreaData.shopInfo?.areaName.orEmpty()
                // Longitude is taken from the location's lot field.
                val location = ServeLocationInfo(
                    cityAreaCode = switchAreaData.shopInfo?.areaId,
                    cityAreaName = switchAreaData.shopInfo?.areaName,
                    provinceAreaName = switchAreaData.shopInfo?.provinceName,
                    hasShop = switchAreaData.hasShop,
                    latitude = switchAreaData.location?.lat,
                    longitude = switchAreaData.location?.lot,
                    distance = switchAreaData.shopInfo?.distance,
                    engineerCount = switchAreaData.shopInfo?.engineerCount
                )
                // Read back later by the home-data collector for the city text and by the grid
                // click handler for hasShop, distance and engineer count.
                ServeLocationStore.setLocation(location)
            }
        }
        viewModel.combinedAreaDataFlow.collectIn(this) {
            // A null or empty area list shows a toast and opens no dialog, so the !! below cannot
            // throw.
            if (it.first.isNullOrEmpty()) {
                ToastHelper.showPlainFormattedText("地区列表获取失败")
                return@collectIn
            } else {
                LocationDialog(it.first!!, it.second).showDialog(childFragmentManager)
            }
        }
        // Null emissions are dropped; every other emission builds a fresh DelegateAdapter and
        // replaces the list's adapter, so the entire list is rebuilt each time.
        viewModel.homeDataFlow.filterNotNull().collectIn(this) { data ->
            mBinding.city.text = ServeLocationStore.getLocation()?.cityAreaName.orEmpty()
            // A null extra-data object or a false flag both hide the icon.
            mBinding.customerServiceIcon.setVisibleOrGone(
                data.configIndexExtraData?.isAiServiceVisible() == true
            )
            // 使用统一的adapter列表，按类型分发渲染
            val delegateAdapter = DelegateAdapter(layoutManager)
            val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
            // 添加banner列表
            data.configIndexExtraData?.adList?.let {
                // The banner is added only for a non-empty ad list and always comes before every
                // config section.
                if (it.isNotEmpty()) adapters.add(ServeBannerDelegateAdapter(this@ServeCustomerFragment, it))
            }
            // Sections appear in the order of configIndexDatas. Null entries are skipped, and ids
            // other than 2, 16, 7 and 12 add nothing.
            data.configIndexDatas?.forEach { configIndexData ->
                if (configIndexData == null) return@forEach
                when (configIndexData.id) {
                    2 -> {
                        // The second argument is true only when extra data exists and
                        // isInquireVisible returns true.
                        adapters.add(ServeHeaderAdapter(configIndexData.configValue.orEmpty(), data.configIndexExtraData?.isInquireVisible() == true))
                        configIndexData.childs?.run {
                            adapters.add(
                                if (size > columnCount * 2) {
                                    ConfigGridDelegate(this, data.configIndexExtraData?.signType, columnCount, columnCount * 2, 0)
                                } else {
                                    // 服务menu
                                    ServiceMenuAdapter(configIndexData.childs, data.configIndexExtraData?.signType, columnCount, 0, DensityUtils.dpToPx(16f))
                                }
                            )
                        }
                        // Added even when childs is null, so section 2 always ends with the sign
                        // area.
                        adapters.add(SignAreaDelegate(data.configIndexExtraData?.signType))
                    }
                    16 -> {
                        adapters.add(SectionHeaderDelegate(configIndexData.configValue.orEmpty(), isGradient = false))
                        configIndexData.childs?.run {
                            val marginEnd = DensityUtils.dpToPx(10f)
                            adapters.add(
                                if (size > columnCount) {
                                    ConfigGridDelegate(this, data.configIndexExtraData?.signType, columnCount, columnCount, marginEnd)
                                } else {
                                    ServiceMenuAdapter(configIndexData.childs, data.configIndexExtraData?.signType, columnCount, marginEnd, DensityUtils.dpToPx(16f))
                                }
                            )
                        }
                        adapters.add(BottomSpaceSection(0f))
                    }
                    7 -> {
                        adapters.add(SectionHeaderDelegate(title = configIndexData.configValue.orEmpty()))
                        // childs is passed as it stands, including null.
                        adapters.add(ServeItemAdapter(configIndexData.childs))
                        adapters.add(BottomSpaceSection(0f))
                    }
                    12 -> {
                        adapters.add(SectionHeaderDelegate(title = configIndexData.configValue.orEmpty()))
                        adapters.add(
                            ServeGridAdapter(configIndexData.childs).apply {
                                // The first listener handles the location entry and the second the
                                // phone entry; each checks login first and sends logged-out users
                                // to the login page.
                                setClickListeners({
                                    if (!LoginHelper.isLogin()) {
                                        UserJumpUtil.jumpLoginHomePage()
                                        return@setClickListeners
                                    }
                                    // Only an explicit false blocks. With no stored location the
                                    // check passes and the dialog opens with null distance and
                                    // engineer count.
                                    if (ServeLocationStore.getLocation()?.hasShop == false) {
                                        ToastHelper.showIconToast("当前区域暂不支持", BaseR.drawable.base_toast_left_icon_info)
                                        return@setClickListeners
                                    }
                                    // Whether the dialog opens in located mode depends only on the
                                    // current location permission.
                                    ServeLocDialog(
                                        isLoc = LocationHelper.hasLocationPermission(),
                                        distance = ServeLocationStore.getLocation()?.distance,
                                        engineerCount = ServeLocationStore.getLocation()?.engineerCount
                                    )
                                        .showIfNotShown(childFragmentManager)
                                    // The location event is logged only after the login and shop
                                    // checks pass.
                                    CalvoVanStatistics.eventCustomerServeLocation()
                                }, {
                                    if (!LoginHelper.isLogin()) {
                                        UserJumpUtil.jumpLoginHomePage()
                                        return@setClickListeners
                                    }
                                    // The fallback text and number apply separately, when params
                                    // or either field is null.
                                    DialDialog(
                                        configIndexData.params?.telTip ?: "拨打服务热线4000-000000",
                                        configIndexData.params?.tel ?: "4000-000000"
                                    ).showSafely(childFragmentManager)
                                    CalvoVanStatistics.eventCustomerServeTel()
                                })
                            }
                        )
                        // Unlike the other sections, this spacer uses the constructor's default
                        // argument instead of 0f.
                        adapters.add(BottomSpaceSection())
                    }
                }
            }
            // Assigning the new adapter discards the previous one along with all its section
            // adapters.
            delegateAdapter.setAdapters(adapters)
            mBinding.list.adapter = delegateAdapter
        }
    }
}
