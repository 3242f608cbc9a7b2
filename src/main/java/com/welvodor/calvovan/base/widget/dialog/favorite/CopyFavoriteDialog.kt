/*
 * Shows a folder-picking dialog that copies a fixed set of content items from one favorite folder
 * into the folder the user picks. The source folder id and item ids come from the fragment
 * arguments, and the copy runs in FavoriteDetailViewModel. initView subscribes to the loading
 * state and the copy result before any pick, so each result closes the dialog, shows a success
 * snackbar and requests a content list refresh.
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
import dialog.favorite.injection.CopyFavoriteDialogHiltBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class CopyFavoriteDialog() : CopyFavoriteDialogHiltBase("选择收藏夹") {

    /**
     * The source folder and the content ids are kept in the arguments, so the dialog that the
     * framework recreates (rotation, process restore) through the no-argument constructor still
     * copies them.
     */
    constructor(favoriteId: String, contentIds: List<String>) : this() {
        arguments = bundleOf("favoriteId" to favoriteId, "contentIds" to ArrayList(contentIds))
    }

    /**
     * Both getters read the arguments on every access. requireArguments throws if the dialog was
     * built through the bare constructor, and the !! fails if a key is absent.
     */
    private val favoriteId: String get() = requireArguments().getString("favoriteId")!!
    private val contentIds: List<String> get() = requireArguments().getStringArrayList("contentIds")!!

    private val viewModel by viewModels<FavoriteDetailViewModel>()

    override fun initView() {
        super.initView()
        viewModel.observeLoading(this)
        observeCopyResult()
    }

    override fun onFavoriteSelected(favorite: Favorite) {
        viewModel.copyFavoriteContent(favoriteId, favorite.id, contentIds)
    }

    private fun observeCopyResult() {
        viewModel.copyResult.collectIn(this) {
            dismiss()
            // Once dismissed, the dialog may already be detached; with no activity, both the
            // snackbar and the list refresh are skipped.
            val act = activity ?: return@collectIn
            getCheckedFavorite()?.let {
                SnackHelper.showFavoriteSuccess(
                    act,
                    "已复制到收藏夹",
                    it
                )
            }
            EventHelper.refreshFavoriteContentList(1, "批量操作 - 复制到")
        }
    }
}
