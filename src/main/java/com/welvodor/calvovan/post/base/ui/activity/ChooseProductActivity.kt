/*
 * Lets the user pick products grouped by serial and returns them to the caller as the
 * "productList" result. The serial list arrives in the launching intent and feeds two views: a
 * left list built from it and a vertical ViewPager2 with one fragment page per serial. Picking a
 * left item moves the pager to that page, and swiping is turned off, so the left list is the only
 * way to change pages. Per-serial counts come back through EventBus, and the confirm button
 * gathers products from the fragment adapter and closes the screen.
 */
package com.welvodor.calvovan.post.base.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.post.classify.SerialAdapter2
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.post.ChooseProductEvent
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.post.base.ui.adapter.ProductFragmentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.post.ProductPagerBinding
import app.post.hilt.HiltChooseProductActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res3.Layouts
import app.viewbinding3.viewBinding

/**
 * 选择产品，选中结果通过 productList 返回
 */
@Route(path = "/module_post_base/choose/classify/product")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseProductActivity : HiltChooseProductActivity() {

    private val mBinding by viewBinding(ProductPagerBinding::bind)
    private val mLeftAdapter by lazy { SerialAdapter2() }
    private val mRightFragmentAdapter by lazy {
        ProductFragmentsAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun initData() {
        LogUtils.i("二级分类Id：${intent.getStringExtra("secondaryClassifyId")}")
        // Both adapters get the same list, so left positions and pager positions refer to the same
        // serial.
        val serialList = intent.getParcelableArrayListExtra<Serial>("serialList")
        if (!serialList.isNullOrEmpty()) {
            mLeftAdapter.setList(serialList)
            mRightFragmentAdapter.setSerialList(serialList)
            // The empty check above keeps this at 1 or more, which ViewPager2 requires. For 3
            // serials the limit is 3, so every serial page stays alive next to the current one.
            mBinding.pager.offscreenPageLimit = serialList.size
            // Opens on the first serial. The selection listener is set in initListeners, so no
            // pager jump happens here.
            mLeftAdapter.selectItem(0)
        }
    }

    override fun initListeners() {
        mLeftAdapter.setOnItemSelectedListener {
            // Passing false switches pages without a scroll animation.
            mBinding.pager.setCurrentItem(it, false)
        }
        mBinding.ensureButton.setOnSafeClickListener {
            val productList = mRightFragmentAdapter.getProducts().toTypedArray()
            // The spread builds a java.util.ArrayList, the type putParcelableArrayListExtra takes.
            val list = arrayListOf(*productList)
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("productList", list))
            finish()
        }
    }

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ChooseProductActivity)
            adapter = mLeftAdapter
        }
        mBinding.pager.run {
            adapter = mRightFragmentAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // With swiping disabled, the page changes only from the left list's selection
            // callback.
            isUserInputEnabled = false
        }
    }

    override fun getLayoutId() = Layouts.posb_activity_choose_product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer's registration is tied to this activity's lifecycle, and the @Subscribe
        // method below needs it to get events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseProduct(event: ChooseProductEvent) {
        // Runs on the main thread, so the left list's count for the event's serialId can be
        // updated directly.
        mLeftAdapter.updateSelectedProductCount(event.serialId, event.count)
    }

}
