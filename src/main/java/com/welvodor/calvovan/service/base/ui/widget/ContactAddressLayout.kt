/*
 * Shows a bound contact address as a card, or shows a choose-address entry when no address is
 * bound, and opens the address list screen to pick one. bindAddress stores the service type and
 * address, switches between the two views and fills in the region, detail, name, mobile, default
 * badge and the optional industry and company type. Tapping either view calls chooseAddress, which
 * starts AddressListActivity through a headless ActivityResultFragment and passes the returned
 * address to mOnAddressChooseCallback. The layout does not bind the picked address itself, so the
 * caller must call bindAddress with it.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.base.binding.ActivityResultFragment
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.binding4.ContactAddressBinding
import app.base.binding.RequestCodeGenerator
import com.welvodor.calvovan.address.ui.activity.AddressListActivity
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress

/**
 * 联系信息模块，选择地址之后展示
 */
class ContactAddressLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Sent as the "serviceType" extra; if bindAddress has not run yet, that extra is null.
     */
    private var serviceType: Int? = null

    private var contactAddress: ContactAddress? = null


    /**
     * Receives the parcelable stored under "addressInfo", or null when the result Intent is null
     * or lacks that key.
     */
    var mOnAddressChooseCallback: ((ContactAddress?) -> Unit)? = null

    /**
     * Inflates into this layout the first time it is used, which happens in init through
     * initClickListeners.
     */
    private val mBinding by lazy {
        ContactAddressBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initClickListeners()
    }

    fun getAddressId(): String? = contactAddress?.id


    fun initClickListeners() {
        mBinding.clContactAddress.setOnSafeClickListener { chooseAddress() }
        mBinding.liChooseAddress.setOnSafeClickListener { chooseAddress() }
    }

    /**
     * Does nothing when the context does not resolve to a FragmentActivity.
     */
    fun chooseAddress() {
        (this@ContactAddressLayout.findActivity() as? FragmentActivity)?.apply {
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtras(bundleOf("serviceType" to serviceType))
            val fragmentManager = supportFragmentManager
            val chooseAddressFragment = ActivityResultFragment()
            // The counter is shared, so each launch from any widget gets a new request code.
            RequestCodeGenerator.requestCode++
            chooseAddressFragment.startForResult(
                RequestCodeGenerator.requestCode, intent
            ) { data ->
                mOnAddressChooseCallback?.invoke(data?.getParcelableExtra("addressInfo"))
                // Detaches the helper fragment once the result callback runs;
                // commitAllowingStateLoss lets this commit even after the host has saved its
                // state.
                fragmentManager.beginTransaction().remove(chooseAddressFragment).commitAllowingStateLoss()
            }
            // Adds the helper fragment to the host by its class-name tag, which starts the
            // request.
            fragmentManager.beginTransaction()
                .add(chooseAddressFragment, ActivityResultFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    fun bindAddress(type: Int, newAddress: ContactAddress?) {
        serviceType = type
        this@ContactAddressLayout.contactAddress = newAddress
        // With no address, the card is hidden and only the choose entry is visible.
        if (null == newAddress) {
            mBinding.clContactAddress.setVisibleOrGone(false)
            mBinding.liChooseAddress.setVisibleOrGone(true)
        } else {
            mBinding.clContactAddress.setVisibleOrGone(true)
            mBinding.liChooseAddress.setVisibleOrGone(false)
            mBinding.tvProvince.text = newAddress.provinceInfo.provinceCityDistrict
            mBinding.tvDetailAddress.text = newAddress.detailAddress
            mBinding.tvContactName.text = newAddress.name
            mBinding.tvContactMobile.text = newAddress.mobile
            mBinding.tvAddrIsDefault.setVisibleOrGone(newAddress.isDefault)

            // Industry and company type are each shown only when they are non-null, using their
            // value.
            val industry = newAddress.industry
            if (null == industry) {
                mBinding.tvContactIndustry.setVisibleOrGone(false)
            } else {
                mBinding.tvContactIndustry.setVisibleOrGone(true)
                mBinding.tvContactIndustry.text = industry.value
            }
            val companyType = newAddress.companyType
            if (null == companyType) {
                mBinding.tvContactCompanyType.setVisibleOrGone(false)
            } else {
                mBinding.tvContactCompanyType.setVisibleOrGone(true)
                mBinding.tvContactCompanyType.text = companyType.value
            }
        }

    }

    /**
     * Returns true only when a bound address has a non-empty id, so an address whose id is empty
     * counts as no address.
     */
    fun hasAddress(): Boolean {
        return !getAddressId().isNullOrEmpty()
    }
}
