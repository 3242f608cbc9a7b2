/*
 * Shows a login-gated list of subscribed items for one type id, built on an inherited search-list
 * fragment. Paging and search go to the inherited searchViewModel only while the user is logged
 * in. The header subscribe button and the empty view's button both end in onSubscribeClick, which
 * sends logged-out users to login or asks the local viewModel to subscribe. Each combineDataFlow
 * emission then opens an industry dialog. A RefreshSolutionSubscribeListEvent from EventBus
 * restarts the list refresh.
 */
package com.welvodor.calvovan.solution.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.solution.RefreshSolutionSubscribeListEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.classify.SolutionIndustryDialog
import com.welvodor.calvovan.solution.R
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.hilt.fragment2.HiltSolutionSearchFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionSubscribeTabFragment : HiltSolutionSearchFragment() {

    /**
     * This is distinct from the inherited searchViewModel and handles subscribing, the loading
     * indicator and the industry dialog data.
     */
    private val viewModel: SolutionViewModel by viewModels()

    companion object {
        private const val KEY_TYPE_ID = "key_type_id"

        // The type id is stored in the arguments Bundle, which Android restores when the fragment
        // is recreated.
        fun newInstance(typeId: String) = SolutionSubscribeTabFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE_ID, typeId)
            }
        }
    }

    /**
     * Falls back to an empty string if there are no arguments or no key; it is read lazily on
     * first use.
     */
    private val typeId by lazy { arguments?.getString(KEY_TYPE_ID).orEmpty() }

    override fun initView() {
        super.initView()
        subscribeText.text = "订阅管理"
    }

    override fun getEmptyView(): View {
        val emptyView = LayoutInflateUtil.layoutId2View(R.layout.solut_layout_empty_subscribe)
        val tvEmpty: TextView = emptyView.findViewById(R.id.solut_tv_empty)
        val tvSubscribe: TextView = emptyView.findViewById(R.id.solut_tv_subscribe)
        // Both texts depend on the login state at the moment the empty view is built, not when it
        // is later shown.
        tvEmpty.text =
            if (LoginHelper.isLogin()) "还没有订阅内容呢~" else "请登录后查看订阅内容"
        tvSubscribe.text = if (LoginHelper.isLogin()) "立即订阅~" else "立即登录"
        // Only the top padding is replaced, with 100dp converted to pixels; the other sides keep
        // their existing padding.
        val top = DensityUtils.dp2px(100f)
        emptyView.setPadding(
            /* left = */(emptyView.paddingLeft),
            /* top = */(top),
            /* right = */(emptyView.paddingRight),
            /* bottom = */(emptyView.paddingBottom)
        )
        // The empty view's button behaves like the subscribe button in the header
        tvSubscribe.setOnSafeClickListener {
            // Clicking the header view routes both buttons through the same login-or-subscribe
            // path.
            onEmptyClick(emptyView)
        }
        return emptyView
    }

    override fun onRequestPage(page: Int, pageSize: Int) {
        // When logged out, no page is requested and resetRefresh is called instead.
        if (LoginHelper.isLogin()) {
            searchViewModel.loadPage(typeId, page, pageSize)
        } else {
            resetRefresh()
        }
    }

    override fun onSearchTextChanged(searchValue: String) {
        // Search input is ignored entirely while logged out.
        if (LoginHelper.isLogin()) {
            searchViewModel.search(typeId, searchValue)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached to this fragment's lifecycle so the @Subscribe handler below
        // can receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initListener() {
        super.initListener()
        subscribeText.setOnSafeClickListener {
            onSubscribeClick(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        observeLoading(viewModel, this)
        // Every emission opens a new dialog with its industryList, shown on the parent fragment
        // manager.
        viewModel.combineDataFlow.collectIn(this) {
            SolutionIndustryDialog.newInstance(
                "industryList" to it.industryList
            ).showSafely(parentFragmentManager)
        }
    }

    private fun onEmptyClick(v: View) {
        subscribeText.performClick()
    }

    private fun onSubscribeClick(v: View) {
        // A logged-out user is sent to login, and nothing is subscribed.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        viewModel.subscribeIndustry()
    }

    /**
     * Runs on the main thread because startRefresh drives the list UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSubscribeList(event: RefreshSolutionSubscribeListEvent) {
        startRefresh()
    }

}
