package com.welvodor.calvovan.base.widget.dialog.favorite

import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import dialog.favorite.injection.ShareAddToFavoriteDialogHiltBase

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ShareAddToFavoriteDialog(private val favId: String, private val shareId: String) :
    ShareAddToFavoriteDialogHiltBase("选择收藏夹") {

    val viewModel by viewModels<FavoriteDetailViewModel>()

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)

        viewModel.shareAddResult.collectIn(this) {
            dismiss()
            // Runs after dismiss(); if the dialog is already detached from its activity, both the
            // snack and the list refresh event are skipped.
            val act = activity ?: return@collectIn
            getCheckedFavorite()?.let { favorite -> SnackHelper.showFavoriteSuccess(act, "已复制到收藏夹", favorite) }
            EventHelper.refreshFavoriteContentList(1, "批量操作 - 复制到")
        }
    }

    override fun onFavoriteSelected(favorite: Favorite) {
        // The outcome is handled by the getShareAddResult collector in initObserver, which closes
        // the dialog.
        viewModel.shareAddToFavorite(favId, favorite.id, shareId)
    }
}
