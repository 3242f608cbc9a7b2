/*
 * Shows a folder-picking dialog that moves a fixed set of content items out of one favorite folder
 * into the folder the user picks. The source folder id and item ids are read from the fragment
 * arguments, and the move runs in FavoriteDetailViewModel. initView subscribes to the loading
 * state and the move result before any pick is possible. Each result closes the dialog, shows a
 * success snackbar, posts a DeleteFavoriteContentEvent carrying the moved ids and requests a
 * content list refresh.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.favorite.DeleteFavoriteContentEvent
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import dialog.favorite.injection.MoveFavoriteDialogHiltBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class MoveFavoriteDialog() : MoveFavoriteDialogHiltBase("选择收藏夹") {

    /**
     * The source folder and the content ids are kept in the arguments, so the dialog that the
     * framework recreates (rotation, process restore) through the no-argument constructor still
     * moves them.
     */
    constructor(favoriteId: String, contentIds: List<String>) : this() {
        arguments = bundleOf("favoriteId" to favoriteId, "contentIds" to ArrayList(contentIds))
    }

    private val favoriteId: String get() = requireArguments().getString("favoriteId")!!
    /**
     * This is read from the arguments on each access, so, like favoriteId, it throws when only the
     * bare constructor was used.
     */
    val contentIds: List<String> get() = requireArguments().getStringArrayList("contentIds")!!

    private val viewModel by viewModels<FavoriteDetailViewModel>()

    override fun initView() {
        super.initView()
        observeMoveResult()
    }

    override fun onFavoriteSelected(favorite: Favorite) {
        viewModel.moveFavoriteContent(favoriteId, favorite.id, contentIds)
    }

    private fun observeMoveResult() {
        viewModel.observeLoading(this)
        viewModel.moveResult.collectIn(this) {
            dismissAllowingStateLoss()
            // Without an activity, the snackbar, the delete event and the refresh are all skipped.
            val act = activity ?: return@collectIn
            getCheckedFavorite()?.let {
                SnackHelper.showFavoriteSuccess(
                    act,
                    "已移动到收藏夹",
                    it
                )
            }
            EventBus.getDefault().post(DeleteFavoriteContentEvent(contentIds))
            EventHelper.refreshFavoriteContentList(2, "批量操作 - 移动到")
        }
    }
}
