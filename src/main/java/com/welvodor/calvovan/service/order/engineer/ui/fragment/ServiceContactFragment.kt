/*
 * Shows a contact list for a service order through ContactParentAdapter in a RecyclerView.
 * newInstance puts the order id in the arguments under "orderId". loadData fills the adapter with
 * a fixed list of four plain Any objects, so the list always has four items whatever the arguments
 * hold.
 */
package com.welvodor.calvovan.service.order.engineer.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.injection2.HiltServiceContactFragment
import app.recyclerview.setGridLayout
import app.viewbinding3.viewBinding
import serviceorder.ServiceContactListBinding
import com.welvodor.calvovan.service.order.engineer.ui.adapter.ContactParentAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.res.LayoutIds

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ServiceContactFragment :
    HiltServiceContactFragment() {
    companion object {

        /**
         * 可以根据业务需求进行额外的参数配置，详见
         *
         * [Fragment.setArguments]
         */
        fun newInstance(orderId: String?): ServiceContactFragment {
            val fragment = ServiceContactFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding by viewBinding(ServiceContactListBinding::bind)

    override fun initView() {
        mBinding.recyclerView.setGridLayout(mAdapter)
    }

    override fun loadData() {
        // The items carry no fields, so only the count of four affects what the adapter receives.
        val contactList = listOf(Any(), Any(), Any(), Any())
        mAdapter.setList(contactList)
    }

    /**
     * Lazy, so initView and loadData share the one adapter created on first use.
     */
    private val mAdapter: ContactParentAdapter by lazy { ContactParentAdapter() }

    override fun getLayoutId(): Int = LayoutIds.srvoe_fragment_service_contact
}
