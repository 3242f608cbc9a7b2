/*
 * A bottom-anchored dialog fragment that lets the user pick one favorite folder from a list loaded
 * by FavoriteViewModel, or create a new folder through an input dialog. initObserver feeds
 * favoriteGroups into the adapter, marking the first or last entry as checked, and handles
 * addResults by closing the input dialog, reloading with the last entry selected and broadcasting
 * a refresh event. initData sets the title and starts the first load. On confirm, the checked
 * folder goes first to the subclass's onFavoriteSelected and then to an optional external
 * listener. Showing the dialog is allowed only after a login and network check passes.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite

import dialog.favorite.injection.FavoriteDialogAdapter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.utils.dp
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.FavoriteDialogBinding
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.recyclerview.DividerDecoration
import app.base.binding.BaseDialogFragment
import app.ui.util.LoginGuard
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.res.style.StyleIds
import app.toast.ToastHelper

/**
 * **收藏夹选择弹框父类**
 */
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseFavoriteDialog(private val title: String) : BaseDialogFragment() {
    /**
     * Binds lazily to requireView(), so it may only be read once the fragment's view exists.
     */
    private val mBinding: FavoriteDialogBinding by viewBinding {
        FavoriteDialogBinding.bind(requireView())
    }

    /** 收藏夹弹框Vm */
    private val viewModel: FavoriteViewModel by viewModels()

    //点击确定的回调
    private var ensureClickListener: View.OnClickListener? = null


    /** 收藏夹适配器 */
    private val mAdapter: FavoriteDialogAdapter by lazy { FavoriteDialogAdapter() }

    /** 添加收藏夹弹窗 */
    private val addDialog by lazy {
        // Only requests the add here; the input dialog is closed by the addResults collector after
        // the add succeeds.
        DialogHelper.createInputDialog(
            requireContext(),
            "新增收藏夹",
            "默认收藏夹"
        ) { _, inputText ->
            viewModel.addFavorite(inputText)
            false
        }
    }

    /** 加载中布局 */
    private val loadingView by lazy { mBinding.vLoading.layout }

    /** 返回加载中布局 */
    override val rootView: View?
        get() = loadingView

    override fun initObserver() {
        viewModel.observeLoading(this)

        viewModel.favoriteGroups.collectIn(this) {
            // An empty list checks nothing, so confirming would show the "choose a folder" toast.
            if (it.list.isNotEmpty()) {
                // selectLast is true only for the reload after a creation, so the new folder,
                // which this logic assumes is last, becomes checked; the first load passes false
                // and checks the first entry instead.
                if (it.selectLast) {
                    it.list.last().isChecked = true
                } else {
                    it.list.first().isChecked = true
                }
            }
            mAdapter.setList(it.list)
            // Scrolls so the newly checked last entry is visible; on the first load the list stays
            // at the top.
            if (it.selectLast) {
                mBinding.rvFavorite.scrollToPosition(it.list.lastIndex)
            }
        }

        // Each successful add runs this block: close input, toast, reload with selectLast true,
        // then notify other screens.
        viewModel.addResults.collectIn(this) {
            addDialog.dismiss()

            ToastHelper.showToast(
                "创建成功",
                DrawableIds.base_toast_success
            )

            // 重新请求收藏夹
            viewModel.loadDialogFavoriteList(true)

            // 更新收藏夹列表
            EventHelper.refreshFavoriteList(
                1,
                "收藏夹弹框 - +"
            )
        }
    }

    override fun initListeners() {
        mBinding.run {
            rvFavorite.run {
                layoutManager = LinearLayoutManager(context)
                val itemDecoration = DividerDecoration(context).apply {
                    setShowLastDivider(false)
                    // The !! throws if the divider drawable cannot be resolved.
                    setDrawable(ContextCompat.getDrawable(
                        context,
                        DrawableIds.base_inset_rv_1dp_divider
                    )!!)
                }
                addItemDecoration(itemDecoration)
                adapter = mAdapter
            }
        }

        // onStart sets this flag to true, so the effective value is whichever of the two calls
        // runs last.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Passing false makes the first folder the default choice.
     */
    override fun initData() {
        mBinding.tvTitle.text = title
        // 加载收藏夹列表
        viewModel.loadDialogFavoriteList(false)
    }

    override fun initRequest() {
        mBinding.run {
            btnEnsure.setOnSafeClickListener {
                // find returns the first item whose isChecked flag is set; with none, the toast
                // shows and neither callback runs.
                val checkedFavorite = getCheckedFavorite()
                if (checkedFavorite == null) {
                    ToastHelper.showPlainFormattedText("请选择一个收藏夹")
                    return@setOnSafeClickListener
                }

                // Runs before the external listener, so the listener sees the subclass's handling
                // already done.
                onFavoriteSelected(checkedFavorite)

                //回调确定点击监听
                ensureClickListener?.onClick(it)
            }

            btnNewFavorite.setOnSafeClickListener {
                addDialog.show()
            }
        }
    }

    override fun getLayoutId() = LayoutRes2.base_favorite_dialog

    /**
     * 当前选中的收藏夹，没有选中时为 null
     */
    fun getCheckedFavorite(): Favorite? = mAdapter.data.find { item -> item.isChecked }

    /**
     * 选择收藏夹后的回调
     *
     * @param favorite 收藏夹
     */
    abstract fun onFavoriteSelected(favorite: Favorite)

    fun setEnsureClickListener(ensureClickListener: View.OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }


    /**
     * 校验通过后才展示弹框
     */
    override fun showSafely(manager: FragmentManager) {
        // When the check fails, the dialog simply is not shown.
        if (LoginGuard.checkLoginAndNetwork()) {
            super.showSafely(manager)
        }
    }

    /**
     * 设置Dialog主题
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    /**
     * 设置Dialog底部弹出
     */
    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            decorView.run {
                // Top padding on the decor view leaves 44dp of space above the sheet content.
                val padding = 44f.dp
                setPadding(0, padding, 0, 0)
            }
            // Reassigning attributes applies full width and content height to the window.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        dialog?.setCanceledOnTouchOutside(true)
    }
}
