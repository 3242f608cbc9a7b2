/*
 * Shows the list screen for this route. It uses the topId route parameter as sourceId and starts
 * the first load by triggering the refresh layout in initData.
 */
package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import app.tiktok.inject.TikTok2ActivityInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/external_tiktok/list2")
@ExperimentalCoroutinesApi
@FlowPreview
class TikTok2Activity : TikTok2ActivityInjector() {

    @Autowired
    @JvmField
    var topId: String = ""

    override val sourceId: String
        get() = topId

    override fun initData() {
        binding.refreshLayout.autoRefresh()
    }
}
