/*
 * Shows one solution type's list in a tab, with paging and search sent through the base class's
 * searchViewModel and a subscribe button sent through SolutionViewModel. The type id and the
 * starting subscribed flag come from the arguments set by newInstance. The subscribe state changes
 * in two ways: from SolutionViewModel's success flows after a click, or from a
 * RefreshSolutionSubscribeStatusEvent received through EventBus. Each successful subscribe or
 * cancel also posts a RefreshSolutionSubscribeListEvent.
 */
package com.welvodor.calvovan.solution.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.hilt.fragment2.HiltSolutionTabFragment
import com.welvodor.calvovan.base.bridge.event.solution.RefreshSolutionSubscribeListEvent
import com.welvodor.calvovan.base.bridge.event.solution.RefreshSolutionSubscribeStatusEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 方案Fragment
 */
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@FlowPreview
class SolutionTabFragment : HiltSolutionTabFragment() {
    private val viewModel: SolutionViewModel by viewModels()

    override fun initView() {
        super.initView()
        // With no arguments or no stored flag, the button starts as unsubscribed.
        updateSubscribeState(arguments?.getBoolean(KEY_SUBSCRIBED) ?: false)
    }

    override fun getEmptyView(): View {
        return RecyclerEmptyView(requireContext()).apply {
            setEmptyViewType(0)
            // Only the top padding changes, to 100dp converted to pixels; the left, right and
            // bottom padding stay as they were.
            setPadding(paddingLeft, DensityUtils.dpToPx(100f), paddingRight, paddingBottom)
        }
    }

    /**
     * Falls back to an empty string when there are no arguments; this id is used for every request
     * and for the event map lookup.
     */
    private val typeId by lazy { arguments?.getString(KEY_TYPE_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * MAIN delivery runs the handler on the main thread, so it can update the button directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSubscribeStatus(event: RefreshSolutionSubscribeStatusEvent) {
        // A map without this tab's id counts as unsubscribed, e.g. a map of only "a" to true gives
        // false for typeId "b".
        val status = event.subscribeMap.getOrDefault(typeId, false)
        updateSubscribeState(status)
    }

    override fun initListener() {
        super.initListener()
        subscribeText.setOnSafeClickListener {
            // A logged-out user is sent to the login page and no subscribe request is made.
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }
            // Toggle the subscription according to the current state
            if (isSubscribed()) {
                viewModel.cancelSubscribe(typeId)
            } else {
                viewModel.subscribe(typeId)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // The button changes only after the request succeeds, not on click, and the posted event
        // tells other listeners to reload the subscribe list.
        viewModel.subscribeSuccess.collectIn(this) {
            updateSubscribeState(true)
            EventBus.getDefault().post(RefreshSolutionSubscribeListEvent())
        }
        viewModel.cancelSubscribeSuccess.collectIn(this) {
            updateSubscribeState(false)
            EventBus.getDefault().post(RefreshSolutionSubscribeListEvent())
        }
    }


    override fun onRequestPage(page: Int, pageSize: Int) {
        // Pages are always requested for this tab's typeId.
        searchViewModel.loadPage(typeId, page, pageSize)
    }

    override fun onSearchTextChanged(searchValue: String) {
        searchViewModel.search(typeId, searchValue)
    }


    companion object {
        private const val KEY_TYPE_ID = "key_type_id"
        private const val KEY_SUBSCRIBED = "isSubscribed"
        /**
         * Values go into the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(typeId: String, isSubscribed: Boolean): SolutionTabFragment {
            return SolutionTabFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE_ID, typeId)
                    putBoolean(KEY_SUBSCRIBED, isSubscribed)
                }
            }
        }

    }
}
