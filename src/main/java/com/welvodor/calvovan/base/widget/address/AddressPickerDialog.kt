/*
 * A bottom dialog with a three-level province, city and county wheel picker built from an AreaData
 * tree. loadData turns the tree into wheel entities and preselects the names whose ids match the
 * ids given to the constructor. Confirming dismisses the dialog, maps each selected wheel entity
 * back to its AreaData by area code and passes the three results to the listener set through
 * setAreaSelectListener. Closing the dialog or tapping outside dismisses it without reporting.
 */
package com.welvodor.calvovan.base.widget.address

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import base.BaseDialog
import app.context.setOnSafeClickListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.utils.getActivity
import app.ui.binding.WheelPickerDialogBinding
import app.res.style.StyleIds
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding3.viewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddressPickerDialog(
    private val areaList: List<AreaData>,
    private var selectProvinceId: String?,
    private var selectCityId: String?,
    private var selectDistrictId: String?
) :
    BaseDialog() {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. The area list and the page's select listener are gone then, so the
     * recreated dialog closes in onCreate, and the user opens it again from the page.
     */
    constructor() : this(emptyList(), null, null, null)

    /**
     * Bound lazily from requireView, so it is valid only once the view exists.
     */
    private val mBinding: WheelPickerDialogBinding by viewBinding { WheelPickerDialogBinding.bind(requireView()) }

    private var activity: ComponentActivity? = null
    override fun initView() {
        super.initView()
        this.activity = context.getActivity() as ComponentActivity
        mBinding.addressWheel.firstWheelView.setCurtainCorner(4)
        mBinding.addressWheel.thirdWheelView.setCurtainCorner(5)
    }


    /**
     * Maps the selected wheel items back to their area entries and reports them.
     */
    private fun submitSelection() {
        dismiss()
        // Entries are matched by areaCode, not id; if no province matches, the city and county are
        // null through the safe calls. The casts assume the wheels hold the entities built in
        // fillWheel.
        val province = areaList.find { it.areaCode == (mBinding.addressWheel.firstWheelView.currentItem as ProvinceEntity).code }
        val city = province?.districts?.find { it?.areaCode == (mBinding.addressWheel.secondWheelView.currentItem as CityEntity).code }
        val county = city?.districts?.find { it?.areaCode == (mBinding.addressWheel.thirdWheelView.currentItem as CountyEntity).code }
        // Any level may be null; with no listener set, nothing is reported.
        areaSelectListener?.invoke(province, city, county)
    }

    /**
     * Builds the wheel entities from the area tree and resolves the names of the preselected areas.
     */
    private fun fillWheel(receiverArea: List<AreaData>?) {
        // setDefaultValue takes names, so the loops record the name of the area whose id matches
        // each preselected id. Cities and counties are compared across all branches, not only
        // under the selected parent, and on duplicate ids the last match wins.
        val province = mutableListOf<ProvinceEntity>()
        var selectProvinceString: String? = null
        var selectCityString: String? = null
        var selectCountyString: String? = null
        receiverArea?.forEach {
            val provinceEntity = ProvinceEntity()
            provinceEntity.code = it.areaCode
            provinceEntity.name = it.areaName
            if (selectProvinceId == it.id) {
                selectProvinceString = it.areaName
            }
            val city = mutableListOf<CityEntity>()
            it.districts?.forEach { cityArea ->
                val cityEntity = CityEntity()
                // A null child entry still yields an entity with an empty code and name.
                cityEntity.code = cityArea?.areaCode ?: ""
                cityEntity.name = cityArea?.areaName ?: ""
                if (selectCityId == cityArea?.id) {
                    selectCityString = cityArea?.areaName
                }

                val county = mutableListOf<CountyEntity>()
                cityArea?.districts?.forEach { county2 ->
                    val countyEntity = CountyEntity()
                    countyEntity.code = county2?.areaCode ?: ""
                    countyEntity.name = county2?.areaName ?: ""
                    if (selectDistrictId == county2?.id) {
                        selectCountyString = county2?.areaName
                    }

                    county.add(countyEntity)
                }
                cityEntity.countyList = county
                city.add(cityEntity)
            }
            provinceEntity.cityList = city
            province.add(provinceEntity)
        }


        mBinding.addressWheel.setData(AddressProvider(province, 0))
        // A level whose id matched nothing passes a null name.
        mBinding.addressWheel.setDefaultValue(selectProvinceString, selectCityString, selectCountyString)
    }

    /**
     * Uses the constructor's list, which is empty after recreation.
     */
    override fun loadData() {
        fillWheel(receiverArea = areaList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, hence here in onCreate.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The window exists only once the dialog is shown; it is made full width with content height
     * and pinned to the bottom.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Close only dismisses; confirm goes through submitSelection.
     */
    override fun bindListeners() {
        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        mBinding.ensureText.setOnSafeClickListener {
            submitSelection()
        }
    }


    /**
     * Null until set, and not restored when the framework recreates the dialog.
     */
    private var areaSelectListener: ((AreaData?, AreaData?, AreaData?) -> Unit)? = null
    fun setAreaSelectListener(areaSelectListener: ((AreaData?, AreaData?, AreaData?) -> Unit)?) {
        this.areaSelectListener = areaSelectListener
    }


    override fun getLayoutId() = LayoutRes2.base_address_picker
}
