/*
 * Shows a bottom action sheet for one favorite folder, with edit, batch, clear, delete and cancel
 * buttons. The favorite and list type are stored in the fragment arguments and read back from them
 * on each access. Clear and delete first open a confirmation dialog that calls the matching view
 * model. initView collects the view model results, closes the dialogs and posts a refresh event.
 * Edit and batch close the sheet and navigate through FavoriteJumpUtil.
 */
package com.welvodor.calvovan.favorite.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.favorite.hilt.BaseBatchDialog
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.utils.FavoriteJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.binding.UserBatchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res6.FavoriteLayoutRes
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class BatchDialog() : BaseBatchDialog() {

    /**
     * The favorite and the list type are kept in the arguments, so the sheet that the framework
     * recreates (rotation, process restore) through the no-argument constructor still has them.
     */
    constructor(favorite: Favorite, listType: Int) : this() {
        arguments = bundleOf("favorite" to favorite, "listType" to listType)
    }

    /**
     * Each access reads the arguments bundle again. If the sheet is built with the no-argument
     * constructor and never given arguments, requireArguments throws.
     */
    private val favorite get() = requireArguments().getSerializable("favorite") as Favorite
    private val listType get() = requireArguments().getInt("listType")

    private val mBinding by viewBindingFragment(UserBatchBinding::bind)
    private val loadingView by lazy { mBinding.loadingView.root }
    private val favoriteViewModel: FavoriteViewModel by viewModels()
    private val detailViewModel: FavoriteDetailViewModel by viewModels()
    /**
     * The dialog is built lazily on its first show, so requireContext runs only once the fragment
     * is attached. Confirming clears the contents of this favorite by its id.
     */
    private val clearDialog: Dialog by lazy {
        DialogHelper.createTwoButtonDialog(requireContext(), "是否确定清空收藏夹") { e ->
            detailViewModel.clearFavoriteContent(favorite.id)
        }
    }
    /**
     * Confirming deletes the folder itself by id. The result is handled by the deleteResults
     * collector in initView.
     */
    private val deleteDialog: Dialog by lazy {
        DialogHelper.createTwoButtonDialog(requireContext(), "是否确定删除收藏夹") { e ->
            favoriteViewModel.deleteFavorite(favorite.id)
        }
    }

    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_batch_dialog

    override val rootView: View
        get() = loadingView

    /**
     * 删除或清空成功后关闭弹框并刷新列表
     */
    override fun initView() {
        favoriteViewModel.observeLoading(this)
        detailViewModel.observeLoading(this)
        // A delete removes the whole folder, so the host activity is finished as well, and the
        // folder list is told to refresh.
        favoriteViewModel.deleteResults.collectIn(this) {
            deleteDialog.dismiss()
            dismiss()
            activity?.finish()
            EventHelper.refreshFavoriteList(2, "更多操作弹框 - 删除")
        }
        // A clear keeps the folder, so only its content list is refreshed and the activity stays
        // open.
        detailViewModel.clearResult.collectIn(this) {
            clearDialog.dismiss()
            dismiss()
            EventHelper.refreshFavoriteContentList(2, "更多操作弹框 - 清空")
        }
    }

    /**
     * 注释：默认收藏夹不能编辑和删除
     */
    override fun initListeners() {
        mBinding.editButton.setVisibleOrGone(!favorite.isDefault)
        mBinding.deleteButton.setVisibleOrGone(!favorite.isDefault)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the frameless style
        // to take effect.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and
            // content height. With bottom gravity and zero decor padding, the sheet sits flush
            // against the bottom edge.
            lp.width = -1
            lp.height = -2
            it.attributes = lp
        }
    }

    override fun initRequest() {
        // 注释：收藏夹信息编辑
        mBinding.editButton.setOnSafeClickListener {
            // The sheet is dismissed before the jump, so it is already closed when the target
            // screen opens.
            dismiss()
            FavoriteJumpUtil.jumpFavoriteDetailInfoActivity(favorite)
        }
        mBinding.batchButton.setOnSafeClickListener {
            dismiss()
            FavoriteJumpUtil.jumpFavoriteBatchActivity(favorite.id, listType)
        }
        mBinding.clearButton.setOnSafeClickListener {
            // Clear and delete only open a confirmation here. The actual request runs from that
            // dialog's confirm callback.
            clearDialog.show()
        }
        mBinding.deleteButton.setOnSafeClickListener {
            deleteDialog.show()
        }
        mBinding.cancelButton.setOnSafeClickListener {
            dismiss()
        }
    }
}
