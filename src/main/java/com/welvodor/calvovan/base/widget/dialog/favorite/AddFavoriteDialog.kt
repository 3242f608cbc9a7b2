/*
 * Lets the user pick a favorite folder and adds the resources named in the arguments to it. A
 * selection reaches onFavoriteSelected, which passes the folder id and the content list to the
 * view model. The view model's addResultCounts flow drives the outcome: it dismisses the dialog,
 * shows a success snackbar and fires refresh events. initView must run super first, then register
 * this collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import dialog.favorite.injection.AddFavoriteDialogHiltBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
open class AddFavoriteDialog() : AddFavoriteDialogHiltBase("选择收藏夹") {

    /**
     * The resource ids and their type are kept in the arguments, so the dialog that the framework
     * recreates (rotation, process restore) through the no-argument constructor still adds them.
     */
    constructor(resourceId: String, type: Int) : this() {
        arguments = bundleOf("resourceId" to resourceId, "type" to type)
    }

    val viewModel by viewModels<FavoriteDetailViewModel>()

    // One content entry per comma-separated resource id
    private val favoriteContents get() = requireArguments().getString("resourceId")!!.split(",")
        .map { JaFavoriteContentAddReq.FavoriteContentReq(it, requireArguments().getInt("type")) }

    override fun initView() {
        super.initView()
        initAddWarehouseObserver()
    }

    override fun onFavoriteSelected(favorite: Favorite) {
        // The getter rebuilds the list from the arguments on each call, so every selection sends
        // each id in the stored comma-separated string.
        viewModel.addContentToFavorite(favorite.id, favoriteContents)
    }

    open fun initAddWarehouseObserver() {
        viewModel.observeLoading(this)
        viewModel.addResultCounts.collectIn(this) {
            // This dismisses before the activity check, so the dialog closes even when detached; a
            // null activity then skips the snackbar and both refresh events.
            dismissAllowingStateLoss()
            val activity = activity ?: return@collectIn
            getCheckedFavorite()?.apply {
                SnackHelper.showFavoriteSuccess(
                    activity,
                    "已加入到收藏夹",
                    this
                )
            }
            EventHelper.refreshFavoriteContentList(1, "收藏夹弹框 - 加入到收藏夹")
            // The emitted value is forwarded as the new count.
            EventHelper.refreshFavoriteCount(it)
        }
    }
}
