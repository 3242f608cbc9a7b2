/*
 * Lets the user rename a favorite. The current name from the injected favInfo is put into the
 * input, the toolbar's right action checks the text and asks FavoriteViewModel to modify the
 * favorite, and each result emitted on updateResults closes this screen and the detail screen and
 * fires a list refresh. A null favInfo makes the save action do nothing.
 */
package com.welvodor.calvovan.favorite.activity

import androidx.activity.viewModels
import app.binding.WarehouseNameBinding
import app.res.style.ColorIds
import app.res6.FavoriteLayoutRes
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import favorite.di.FavoriteModifyNameActivityBase
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_favorite/favorite/detail/info/modifyName")
@ExperimentalCoroutinesApi
@FlowPreview
class FavoriteModifyNameActivity : FavoriteModifyNameActivityBase() {
    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_modify_name_activity

    private val binding by viewBinding(WarehouseNameBinding::bind)
    private val viewModel by viewModels<FavoriteViewModel>()

    @Autowired
    @JvmField
    var favInfo: Favorite? = null

    override fun initView() {
        binding.warehouseNameInput.setText(favInfo?.name ?: "")
        // Moves the cursor to the end of the prefilled name so typing appends to it.
        binding.warehouseNameInput.setSelection(binding.warehouseNameInput.length())
    }

    override fun initListener() {
        binding.toolbar.setRightClickListener {
            val info = favInfo ?: return@setRightClickListener
            val content = binding.warehouseNameInput.text.toString()
            // Only a zero-length name is rejected; text made only of spaces passes this check and
            // is sent as is.
            if (content.isEmpty()) {
                ToastHelper.showPlainFormattedText("收藏夹名称不能为空")
                return@setRightClickListener
            }
            // The id and isDefault flag are passed back unchanged from favInfo alongside the new
            // name.
            viewModel.modifyFavorite(info.id, content, info.isDefault)
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Each emission is handled as a success. The detail screen is closed as well because it
        // reads its name only once, from its own favInfo, and the event asks the favorite list to
        // reload.
        viewModel.updateResults.collectIn(this) {
            ToastHelper.showFormattedText("修改成功")
            finish()
            ActivityStackUtil.finishActivity(FavoriteDetailInfoActivity::class.java)
            //refresh list
            EventHelper.refreshFavoriteContentList(
                3,
                "编辑信息 - 修改收藏夹名")
        }
    }

    override fun initInject() {
        ARouter.getInstance().inject(this)
    }

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }
}
