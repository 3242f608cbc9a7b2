/*
 * Editable detail screen opened by its route; it is not read-only, so share and wear can appear,
 * and it starts loading the detail with medalId.
 */
package com.welvodor.calvovan.user.medal.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_user_medal/medalDetail")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MedalDetailActivity : MedalDetailInjectActivity() {
    override val isReadOnly: Boolean
        get() = false

    override fun loadData() {
        loadMedalDetail(medalId)
    }
}
