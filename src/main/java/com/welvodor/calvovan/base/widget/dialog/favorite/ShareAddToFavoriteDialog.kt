/*
 * Lets the user pick a target folder and copies a shared item from its source folder into that
 * folder through FavoriteDetailViewModel. Picking a folder starts the request. Each emitted result
 * closes the dialog, shows a snackbar for the checked folder and posts a refresh event.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite

import androidx.core.os.bundleOf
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
class ShareAddToFavoriteDialog() : ShareAddToFavoriteDialogHiltBase("选择收藏夹") {

    /**
     * The shared folder and the share id are kept in the arguments, so the dialog that the
     * framework recreates (rotation, process restore) through the no-argument constructor still
     * adds them.
     */
    constructor(favId: String, shareId: String) : this() {
        arguments = bundleOf("favId" to favId, "shareId" to shareId)
    }

    /**
     * Both getters read the arguments on every access, and the !! makes them throw if the dialog
     * was built without the two-argument constructor.
     */
    private val favId: String get() = requireArguments().getString("favId")!!
    private val shareId: String get() = requireArguments().getString("shareId")!!

    val viewModel by viewModels<FavoriteDetailViewModel>()

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)

        viewModel.shareAddResult.collectIn(this) {
            dismiss()
            // Once detached, the fragment has no activity, so this return skips both the snackbar
            // and the refresh event.
            val act = activity ?: return@collectIn
            getCheckedFavorite()?.let { favorite -> SnackHelper.showFavoriteSuccess(act, "已复制到收藏夹", favorite) }
            EventHelper.refreshFavoriteContentList(1, "批量操作 - 复制到")
        }
    }

    override fun onFavoriteSelected(favorite: Favorite) {
        // Arguments go source folder, chosen target folder id, then share id.
        viewModel.shareAddToFavorite(favId, favorite.id, shareId)
    }
}
