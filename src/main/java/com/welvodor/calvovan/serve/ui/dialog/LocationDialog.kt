/*
 * Shows a full-height bottom sheet where the user picks a service city from a two-level
 * province/district wheel, from history or hot-city chips, or by device location. The area tree
 * and home data come from the fragment arguments. Every confirmed pick goes to the parent
 * fragment's ServeCustomerVM through switchArea. The sheet then listens to switchAreaState: it
 * dismisses and saves the location on success, or keeps itself open with a toast when the area has
 * no shop.
 */
package com.welvodor.calvovan.serve.ui.dialog

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.dialogs.hilt.HiltLocationBottomSheet
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.serve.R
import app.databinding5.SelectCityBinding
import com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import location.LocationHelper
import permission.PermissionSettings
import app.serve.text.ServeLocationStore
import app.toast.showFailToast
import app.toast.showIconToast
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * Must be shown from a fragment's child fragment manager, because the view model lookup calls
 * requireParentFragment, which throws when there is no parent fragment.
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class LocationDialog() : HiltLocationBottomSheet() {

    /**
     * The areas are kept in the arguments, and the view model is the customer page's (the parent
     * fragment's), so the sheet that the framework recreates (rotation, process restore) through
     * the no-argument constructor still lists the areas and switches the page's city.
     */
    constructor(areaList: List<AreaData>, homeAreaData: HomeAreaData?) : this() {
        // The list is copied into an ArrayList so it can be stored as a Serializable, since the
        // getters below read both entries back with getSerializable.
        arguments = bundleOf("areaList" to ArrayList(areaList), "homeAreaData" to homeAreaData)
    }

    /**
     * The getters re-read the arguments on every access, and requireArguments throws if the sheet
     * was built with the no-argument constructor and never given arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val areaList get() = requireArguments().getSerializable("areaList") as List<AreaData>
    private val homeAreaData get() = requireArguments().getSerializable("homeAreaData") as HomeAreaData?
    private val viewModel by viewModels<ServeCustomerVM>({ requireParentFragment() })

    /**
     * The binding wraps the view inflated in onCreateView, so it is only usable between
     * onViewCreated and view destruction.
     */
    private val mBinding by viewBindingFragment(SelectCityBinding::bind)

    /**
     * The bottom sheet container exists only once the dialog is shown, so sizing happens here
     * rather than in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this, true)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .init()

        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val layoutParams = bottomSheet.layoutParams
        //固定高度
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        //获取BottomSheetBehavior实例
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With the peek height equal to the screen height, the collapsed position is already full
        // height, so the sheet never rests half-open.
        behavior.setPeekHeight(ScreenUtils.getScreenHeight())
        behavior.setState(3)
    }

    /**
     * Listeners are attached first, then the wheel data, and only then the saved area is echoed.
     * setDefaultValue can only match names present in data the wheel already holds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.addressWheel.firstWheelView.setCurtainCorner(
            4
        )
        mBinding.addressWheel.secondWheelView.setCurtainCorner(
            5
        )

        // Closing without confirming leaves the current area unchanged, because switchArea is
        // never called.
        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        //确认
        mBinding.ensureText.setOnSafeClickListener {
            confirmSelectedCity()
        }

        // The locate icon and the refresh text share the same permission check and the same
        // location request.
        mBinding.locIcon.setOnSafeClickListener {            //定位
            onLocateClick()
        }

        mBinding.refreshLocText.setOnSafeClickListener {     //重新定位
            onRefreshLocateClick()
        }
        // A null response counts as success here: only a response that says the area has no shop
        // keeps the sheet open. The state flow's current value (the tab's last switch) is not an
        // answer to a pick made here.
        viewModel.switchAreaState.drop(1).collectIn(this) { switchAreaResp ->
            if (switchAreaResp != null && !switchAreaResp.hasShop) {
                // The sheet stays open so the user can choose another area.
                showIconToast("当前区域暂不支持", com.welvodor.calvovan.base.R.drawable.base_toast_left_icon_info)
            } else {
                // The view model's scope outlives this sheet, so the IO save keeps running after
                // dismiss tears the sheet down. The two child launches run independently, so
                // dismissal does not wait for the save to finish.
                viewModel.viewModelScope.launch {
                    launch(Dispatchers.IO) {
                        ServeLocationStore.saveLocation()
                    }
                    launch(Dispatchers.Main) {
                        dismiss()
                    }
                }
            }
        }
        // This must run before selectArea below, which positions the wheel within this data.
        bindCityData(areaList)
        //当前区域名称
        mBinding.cityName.text = "当前：${ServeLocationStore.getLocation()?.cityAreaName.orEmpty()}${if (LocationHelper.hasLocationPermission()) "" else "/定位失败"}"

        //回显区域名称
        selectArea(ServeLocationStore.getLocation()?.cityAreaCode.orEmpty(), ServeLocationStore.getLocation()?.cityAreaName.orEmpty())
    }


    /**
     * Finds the province whose districts contain the given code, then positions the wheel by
     * names. For example, code "X1" listed under province "P" yields setDefaultValue("P",
     * districtName). An unknown code gives an empty province name, so the wheel keeps whatever the
     * library falls back to. With confirm set to true, the pick is sent at once.
     */
    private fun selectArea(areaCode: String, districtName: String, confirm: Boolean = false) {
        val provinceName = areaList.firstOrNull { province ->
            province.districts?.any { it?.areaCode == areaCode } == true
        }?.areaName.orEmpty()
        mBinding.addressWheel.setDefaultValue(provinceName, districtName, null)
        if (confirm)
            confirmSelectedCity()
    }

    /**
     * Reads whichever district the second wheel currently shows, so after selectArea this is the
     * echoed district. A missing code is sent as an empty string.
     */
    private fun confirmSelectedCity() {
        val currentCity = mBinding.addressWheel.secondWheelView.currentItem as CityEntity
        viewModel.switchArea(currentCity.code.orEmpty())
    }

    override fun getTheme(): Int {
        return com.welvodor.calvovan.base.R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.serve_location_dialog, container, false)
    }

    /**
     * Converts the area tree into wheel entities. A province whose districts are null gets an
     * empty city list, and a null list leaves the wheel with no provinces. The history and hot
     * chips are rebuilt afterwards from the home data.
     */
    private fun bindCityData(list: List<AreaData>?) {
        val addressList = arrayListOf<ProvinceEntity>()
        list?.forEach {
            val provinceEntity = ProvinceEntity().apply {
                code = it.areaCode
                name = it.areaName
            }
            val cityList = arrayListOf<CityEntity>().apply {
                it.districts?.forEach { city ->
                    add(
                        CityEntity().apply {
                            code = city?.areaCode.orEmpty()
                            name = city?.areaName.orEmpty()
                        }
                    )
                }
            }
            provinceEntity.cityList = cityList
            addressList.add(provinceEntity)
        }
        mBinding.addressWheel.setData(com.github.gzuliyujiang.wheelpicker.impl.AddressProvider(addressList, 1))

        bindHistoryAndHotCities(homeAreaData?.historyList, homeAreaData?.hotCityList)
    }

    /**
     * Entries with a blank code or name are dropped, and a section whose filtered list is null or
     * empty is hidden.
     */
    private fun bindHistoryAndHotCities(historyList: List<AreaData>?, hotList: List<AreaData>?) {
        //历史城市
        val filterHistory = historyList?.filterNot { it.areaCode.isNullOrBlank() || it.areaName.isNullOrBlank() }
        val noHistory = filterHistory.isNullOrEmpty()
        mBinding.historyLayout.setVisibleOrGone(!noHistory)
        if (!noHistory) {
            // Old chips are cleared so that a second bind does not duplicate them.
            mBinding.historyFlex.removeAllViews()
            filterHistory?.forEachIndexed { index, bean ->
                layoutInflater.inflate(R.layout.serve_location_city_item, null, false).also { view ->
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The width is a quarter of the screen after 56dp, e.g. a 1080px screen at
                        // density 3 gives (1080 − 168) / 4 = 228px per chip.
                        width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(56f)) / 4
                        height = DensityUtils.dp2px(32f)
                        // Only the last chip has no right margin, so gaps appear only between
                        // chips.
                        rightMargin = DensityUtils.dp2px(if (index < filterHistory.size - 1) 8f else 0f)
                    }
                    view.layoutParams = layoutParams
                    mBinding.historyFlex.addView(view)
                    view.findViewById<TextView>(R.id.tv_city).text = bean.areaName.orEmpty()
                    view.setOnSafeClickListener {
                        onHistoryCityClick(bean)
                    }
                }
            }
        }
        //热门城市
        val filterHot = hotList?.filterNot { it.areaCode.isNullOrBlank() || it.areaName.isNullOrBlank() }
        val noHot = filterHot.isNullOrEmpty()
        mBinding.hotLayout.setVisibleOrGone(!noHot)
        if (!noHot) {
            // Built the same way as the history chips; only the container and the click handler
            // differ.
            mBinding.hotFlex.removeAllViews()
            filterHot?.forEachIndexed { index, bean ->
                layoutInflater.inflate(R.layout.serve_location_city_item, null, false).also { view ->
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(56f)) / 4
                        height = DensityUtils.dp2px(32f)
                        rightMargin = DensityUtils.dp2px(if (index < filterHot.size - 1) 8f else 0f)
                    }
                    view.layoutParams = layoutParams
                    mBinding.hotFlex.addView(view)
                    view.findViewById<TextView>(R.id.tv_city).text = bean.areaName.orEmpty()
                    view.setOnSafeClickListener {
                        onHotCityClick(bean)
                    }
                }
            }
        }
    }

    /**
     * Matches the reported province and city to the area tree by exact name. On a match, it
     * updates the label and moves the wheel but does not confirm, so the user still has to press
     * confirm. When nothing matches, nothing visible changes.
     */
    private fun startLocation() {
        LocationHelper.requestLocation { locationBean ->
            if (locationBean == null) {
                showFailToast("定位失败", com.welvodor.calvovan.base.R.drawable.base_toast_left_icon_failed)
                return@requestLocation
            }
            val provinceName = areaList.firstOrNull { it.areaName == locationBean.province }
            provinceName?.also { province ->
                province.districts?.firstOrNull { it?.areaName == locationBean.city }?.also { city ->
                    mBinding.cityName.text = "当前：${city.areaName.orEmpty()}"
                    mBinding.addressWheel.setDefaultValue(province.areaName, city.areaName, null)
                }
            }
            // Runs for every non-null location, matched or not.
            StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.LOCATION))
        }
    }

    /**
     * Checks the permission against the top activity of the stack and throws if there is none.
     */
    private fun hasLocationPermission(): Boolean {
        return PermissionSettings.isGranted(
            ActivityStackUtil.getTopActivity()!!, arrayOf(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            )
        )
    }

    /**
     * Without permission, it only explains and offers the settings screen. Nothing re-checks the
     * permission or starts location when the user returns.
     */
    private fun onLocateClick() {
        if (hasLocationPermission()) {
            startLocation()
        } else {
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val activity = ActivityStackUtil.getTopActivity()!!
            showPermissionDialog(activity, permissions)
        }
    }

    /**
     * Behaves exactly like onLocateClick.
     */
    private fun onRefreshLocateClick() {
        if (hasLocationPermission()) {
            startLocation()
        } else {
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val activity = ActivityStackUtil.getTopActivity()!!
            showPermissionDialog(activity, permissions)
        }
    }

    /**
     * The positive button opens the system permission settings for the given permissions, and the
     * negative button only closes the prompt.
     */
    private fun showPermissionDialog(activity: Activity, permissions: List<String>) {
        AlertDialog.Builder(activity).setTitle("授权提醒").setMessage("获取权限失败，请手动授予，为了提供更贴近您所在区域的示例服务（获取服务网点，预约服务），我们需要获取您设备的所在区域信息，不授权不影响您使用app").setPositiveButton("前往授权") { dialog, _ ->
            dialog.dismiss()
            PermissionSettings.openPermissionSettings(activity, permissions)
        }.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    /**
     * Hot-city chips take the same path: select and confirm in one tap, so the switchArea response
     * decides whether the sheet closes.
     */
    private fun onHistoryCityClick(data: AreaData) {
        selectArea(data.areaCode.orEmpty(), data.areaName.orEmpty(), true)
    }

    private fun onHotCityClick(data: AreaData) {
        selectArea(data.areaCode.orEmpty(), data.areaName.orEmpty(), true)
    }

    /**
     * Skips the call when the sheet is already added, visible or being removed, so repeated taps
     * do not attach a second instance under the same tag.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        if (!isAdded && !isVisible && !isRemoving) {
            show(fragmentManager, LocationDialog::class.java.simpleName)
        }
    }
}
