/*
 * Edits an existing contact address or creates a new one. initView takes the address injected from
 * the route extras, or builds a blank one and hides the delete action, then copies its fields into
 * the form. Taps on the region, industry and company-type rows ask AddressViewModel to load data.
 * The flows collected in initObservers then open picker dialogs, whose callbacks write each choice
 * into addressInfo and its label. Saving checks the form, copies it into addressInfo and passes it
 * to the view model; a save result returns the id to the caller, and a delete result posts a
 * refresh event and closes the screen shortly after.
 */
package com.welvodor.calvovan.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import app.address.di.AbstractAddressEditActivity
import app.attribute2.AttributeCallback
import app.context.setOnSafeClickListener
import app.res.LayoutIds
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import app.address.databinding.ActivityAddressEditBinding
import com.welvodor.calvovan.address.viewmodel.AddressViewModel
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.event.AddressRefreshEvent
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.ContactCompanyType
import com.welvodor.calvovan.base.bridge.module.service.order.ContactIndustry
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.address.AddressPickerDialog
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectDialog
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_address/addressEdit")
class AddressEditActivity : AbstractAddressEditActivity() {

    /**
     * Built lazily on first access, from the view that getSingleContentView returns for the root
     * view.
     */
    private val binding: ActivityAddressEditBinding by viewBinding { rootView ->
        ActivityAddressEditBinding.bind(rootView.getSingleContentView())
    }

    private val viewModel: AddressViewModel by viewModels()

    /**
     * Holds the current industry or company-type choice before a tag dialog opens, so the matching
     * entry in the loaded list can be preselected.
     */
    private var selectedAttribute: AttributeModule? = null

    /**
     * Filled from the intent extra of the same key by the injector called in initView; null means
     * a new address is being created.
     */
    @JvmField
    @Autowired
    var addressInfo: ContactAddress? = null

    override fun getLayoutId(): Int = LayoutIds.activity_address_edit

    override fun getStatusBarConfig(): BarConfig? = object : BarConfig {
        override fun apply() {
            ImmersionBar.with(this@AddressEditActivity)
                .statusBarColorInt(0)
                .navigationBarColor(R.color.common_color_F5F7F8)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun initView() {
        super.initView()
        // Injection must run before the null check below, or addressInfo would still be null there
        // and an existing address would open as a blank form.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        // Sizes the placeholder view to the real status bar height, since getStatusBarConfig sets
        // the status bar colour int to 0.
        binding.statusBarView.layoutParams = binding.statusBarView.layoutParams.apply {
            height = ImmersionBar.getStatusBarHeight(this@AddressEditActivity)
        }
        // For a new address the delete action is hidden and every field starts as an empty string,
        // with both flags false. This guarantees that provinceInfo exists for the region picker to
        // write into.
        if (addressInfo == null) {
            binding.titleBar.rightView.visibility = View.GONE
            addressInfo = ContactAddress("", "", "", ProvinceInfo(
                "",
                "",
                "",
                "",
                "",
                ""), "", ContactIndustry("", ""), ContactCompanyType("", ""), false, false)
        } else {
            binding.titleBar.rightView.visibility = View.VISIBLE
        }

        fillViews()
    }

    override fun initListeners() {
        super.initListeners()
        // Reachable only when an address was passed in, because the right view is hidden
        // otherwise; addressInfo is non-null after initView.
        binding.titleBar.setRightClickListener {
            viewModel.deleteAddress(addressInfo!!)
        }
        binding.tvSave.setOnSafeClickListener { onSaveClick(it) }
        binding.tvPca.setOnSafeClickListener { onPcaClick(it) }
        binding.tvIndustryAttr.setOnSafeClickListener { onIndustryClick(it) }
        binding.tvEnterpriseType.setOnSafeClickListener { onCompanyTypeClick(it) }
        binding.swDefault.setOnSafeClickListener { onDefaultSwitchClick(it) }
    }

    override fun initData() {
        super.initData()
        LogUtils.i("addressInfo:$addressInfo")
        // These fixed values are replaced from addressInfo whenever the region row is tapped.
        province = "江苏省"
        city = "苏州市"
        district = "吴中区"
    }

    override fun initObservers() {
        viewModel.observeLoading(this)
        // Returns the saved address id to the launching activity under the extra key addressId,
        // then closes.
        viewModel.saveResult.collectIn(this){ addressId ->
            setResult(Activity.RESULT_OK, Intent().also { it.putExtra("addressId", addressId) })
            finish()
        }
        // A null or empty area list shows a failure toast and opens no dialog. Otherwise the
        // picker opens preselected on the current province, city and district ids. A selection
        // writes each id and name into provinceInfo, using an empty string for any level that
        // comes back null.
        viewModel.areaData.collectIn(this) { areaList ->
            if (areaList.isNullOrEmpty()) {
                ToastHelper.showPlainFormattedText("地区列表获取失败")
                return@collectIn
            }
            AddressPickerDialog(
                areaList,
                addressInfo?.provinceInfo?.provinceId,
                addressInfo?.provinceInfo?.cityId,
                addressInfo?.provinceInfo?.districtId
            )
                .apply {
                    setAreaSelectListener { province, city, district ->
                        addressInfo?.provinceInfo?.apply {
                            this.provinceId = province?.id ?: ""
                            this.province = province?.areaName ?: ""
                            this.cityId = city?.id ?: ""
                            this.city = city?.areaName ?: ""
                            this.districtId = district?.id ?: ""
                            this.district = district?.areaName ?: ""
                        }
                        // The label joins the three names with no separator, and saveAddress
                        // checks only this label, not the ids.
                        binding.tvPca.text = "${addressInfo?.provinceInfo?.province}${addressInfo?.provinceInfo?.city}${addressInfo?.provinceInfo?.district}"
                    }
                }
                .showSafely(supportFragmentManager)
        }
        // Notifies EventBus subscribers with AddressRefreshEvent and shows a toast, then finishes
        // after a 200 ms delay on the main looper.
        viewModel.deleteResult.collectIn(this) {
            EventBus.getDefault().post(AddressRefreshEvent())
            ToastHelper.showPlainFormattedText("删除成功")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                finish()
            }, 200)
        }
        // Each tag becomes an unselected AttributeModule, and the one whose id matches
        // selectedAttribute is marked selected. The dialog type falls back to 4 when attributeType
        // is null. The type handed back to the callback picks the field to update, so type 5 from
        // onCompanyTypeClick writes companyType and tvEnterpriseType.
        viewModel.tagList.collectIn(this) { tags ->
            val tagList: MutableList<AttributeModule> = tags
                .map { AttributeModule(it.id, it.value, false) }
                .toMutableList()
            selectedAttribute?.let { selected ->
                tagList.find { it.id == selected.id }?.isSelected = true
            }
            AttributeSelectDialog(dialogTitle, attributeType ?: 4, tagList)
                .setSelectListener(object : AttributeCallback {
                    override fun applyAttribute(type: Int, attribute: AttributeModule) {
                        // 4 is the industry attribute, anything else the company type
                        if (type == 4) {
                            // A missing industry, or company type below, is first created empty so
                            // the following assignments are not skipped by the safe calls.
                            if (addressInfo?.industry == null) addressInfo?.industry = ContactIndustry("","")
                            addressInfo?.industry?.id = attribute.id
                            addressInfo?.industry?.value = attribute.name
                            binding.tvIndustryAttr.text = addressInfo?.industry?.value
                        } else {
                            if (addressInfo?.companyType == null) addressInfo?.companyType = ContactCompanyType("","")
                            addressInfo?.companyType?.id = attribute.id
                            addressInfo?.companyType?.value = attribute.name
                            binding.tvEnterpriseType.text = addressInfo?.companyType?.value
                        }

                    }
                }).showSafely(supportFragmentManager)
        }
    }

    /**
     * Copies addressInfo into the form and puts each edit text's cursor at the end of its text.
     * For a new address every field shows empty, because all its values are empty strings.
     */
    private fun fillViews() {
        if (addressInfo != null) {
            binding.etName.setText(addressInfo?.name)
            binding.etName.setSelection(binding.etName.length())
            binding.container.setText(addressInfo?.mobile)
            binding.container.setSelection(binding.container.length())
            binding.tvPca.text = "${addressInfo?.provinceInfo?.province}${addressInfo?.provinceInfo?.city}${addressInfo?.provinceInfo?.district}"
            binding.tiktokViewLazy.setText(addressInfo?.detailAddress)
            binding.tiktokViewLazy.setSelection(binding.tiktokViewLazy.length())
            binding.tvIndustryAttr.text = addressInfo?.industry?.value
            binding.tvEnterpriseType.text = addressInfo?.companyType?.value
            binding.swDefault.isChecked = addressInfo?.isDefault == true
        }
    }

    private var province: String? = ""
    private var city: String? = ""
    private var district: String? = ""
    private var dialogTitle: String? = ""
    private var attributeType: Int? = -1
    /**
     * Refreshes the stored names from addressInfo, then requests area data; the picker opens only
     * once areaData emits in initObservers.
     */
    fun onPcaClick(view: View) {
        if (addressInfo != null) {
            province = addressInfo?.provinceInfo?.province
            city = addressInfo?.provinceInfo?.city
            district = addressInfo?.provinceInfo?.district
        }
        viewModel.loadAreaData()
    }

    fun onIndustryClick(view: View) {
        // The current industry becomes the preselection, and type 4 and the title are stored for
        // the dialog that opens when tagList emits. A null id turns into the text null through
        // toString, so it matches no tag with a real id.
        selectedAttribute = AttributeModule(addressInfo?.industry?.id.toString(), addressInfo?.industry?.value.toString(), false)
        attributeType = 4
        dialogTitle = "选择行业属性"
        viewModel.loadTagList(4)
    }

    fun onCompanyTypeClick(view: View) {
        // Same flow as onIndustryClick but with type 5, so the dialog callback takes the
        // company-type branch.
        selectedAttribute = AttributeModule(addressInfo?.companyType?.id.toString(), addressInfo?.companyType?.value.toString(), false)
        attributeType = 5
        dialogTitle = "选择企业类型"
        viewModel.loadTagList(5)
    }

    /**
     * Checks the six fields in form order and stops with a toast at the first empty one, so
     * nothing reaches the view model until all of them pass. Name, mobile and detail are written
     * into addressInfo as each passes, so a failed attempt can leave earlier fields already
     * updated. Region, industry and company type are checked only through their labels, because
     * the dialogs already stored their values.
     */
    private fun saveAddress() {
        val name = binding.etName.text
        if (binding.etName.text.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("请输入联系人")
            return
        }
        addressInfo?.name = name.toString()

        val phone = binding.container.text
        if (binding.container.text.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("请输入手机号码")
            return
        }
        addressInfo?.mobile = phone.toString()

        val pca = binding.tvPca.text
        if (pca.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("请选择省、市、区")
            return
        }

        val detail = binding.tiktokViewLazy.text
        if (binding.tiktokViewLazy.text.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("请输入详细地址")
            return
        }
        addressInfo?.detailAddress = detail.toString()

        val industry = binding.tvIndustryAttr.text
        if (industry.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("行业属性不能为空")
            return
        }

        val enterpriseType = binding.tvEnterpriseType.text
        if (enterpriseType.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("企业类型不能为空")
            return
        }

        addressInfo?.isDefault = binding.swDefault.isChecked
        if (addressInfo != null) viewModel.saveOrUpdateAddress(addressInfo!!)
    }

    fun onSaveClick(view: View) {
        saveAddress()
    }

    fun onDefaultSwitchClick(view: View) {
        binding.swDefault.isChecked = !binding.swDefault.isChecked
    }
}
