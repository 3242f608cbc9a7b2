/*
 * Shows a borderless, full-screen dialog that congratulates the user on the first medal in the
 * list it is given. It has a close button and a button that opens the user's medal wall. The list
 * travels in the fragment arguments and is read back on each access through the medals property.
 * When the dialog is dismissed, the dismiss listener hands the ids of every medal in the list to
 * the view model to be marked as popped, not only the id of the medal shown.
 */
package com.welvodor.calvovan.base.widget.dialog.medal

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.medal.hilt.HiltBaseFragment
import databinding.BaseDialogMedalFetchBinding
import app.ui.util.ImageLoader
import app.res4.LayoutRes2
import app.res.style.DrawableIds
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.utils.MedalJumpUtil
import com.welvodor.calvovan.base.utils.ScreenUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 获取勋章
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MedalFetchDialog() : HiltBaseFragment() {

    /**
     * The medals are kept in the arguments, so the dialog that the framework recreates (rotation,
     * process restore) through the no-argument constructor still shows and marks them.
     */
    constructor(medals: List<Medal>) : this() {
        // The key must match the one read in the medals getter, which reads the value back as a
        // parcelable array list.
        arguments = bundleOf("medals" to ArrayList(medals))
    }

    /**
     * On a fragment built without arguments this throws from requireArguments, and a missing key
     * fails on the non-null assertion.
     */
    private val medals: List<Medal> get() = requireArguments().getParcelableArrayList<Medal>("medals")!!

    private val mBinding by viewBindingFragment { fragment: Fragment ->
        BaseDialogMedalFetchBinding.bind(fragment.requireView())
    }

    private val viewModel by viewModels<MedalDialogViewModel>()

    private val _loadingView by lazy { mBinding.layoutLoading.loadingContainer }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun initRequest() {

        mBinding.medalBtnToWall.setOnSafeClickListener {
            dismiss()
            // Dismissing first also fires the dismiss listener, so the medals are marked before
            // the wall opens.
            MedalJumpUtil.jumpMyMedalWallActivity(LoginHelper.getUserId())
        }

        mBinding.medalIvClose.setOnSafeClickListener { dismiss() }

        setOnDismissListener {
            // An empty medal list still reaches the view model, as an empty id list.
            viewModel.markMedalsPopped(medals.map { it.id })
        }
    }

    override fun initListeners() {

        mBinding.medalIvFlag.apply {
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            // The flag takes 288/817 of the screen height and keeps a 210:288 width-to-height
            // ratio. For example, a screen height of 1634 gives a height of 576 and a width of
            // 420.
            val height = (288 * ScreenUtils.getScreenHeight() / 817.toDouble()).roundToInt()
            params.width = (210 * height / 288.toDouble()).roundToInt()
            params.height = height
            layoutParams = params
        }
        mBinding.medalBtnToWall.background =
            ContextCompat.getDrawable(
                mBinding.root.context,
                DrawableIds.base_btn_gradient_blue
            )

        // Taps outside the dialog do not dismiss it, so it closes through the buttons or other
        // dismiss paths.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()

        // 下面这几行代码为了让布局充满全屏
        val metrics = DisplayMetrics()
        val windowManager: WindowManager? = activity?.windowManager
        windowManager?.defaultDisplay?.getMetrics(metrics)

        val window: Window? = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)

            // fix1 Dialog全屏 : 去除padding
            val dialogDecorView = window.decorView
            // Removing the decor padding and forcing MATCH_PARENT below let the layout reach every
            // edge of the window.
            dialogDecorView.setPadding(0, 0, 0, 0)
            // fix2 Dialog全屏 : 重新设置width
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
    }

    override fun initData() {
        // With no medals, the layout keeps its default image and text.
        if (medals.isEmpty()) return

        val medal = medals.first()

        ImageLoader.loadImage(
            mBinding.medalIvFlag,
            medal.iconUrl,
            DrawableIds.base_ic_default_big_medal
        )
        // The Chinese message congratulates the user on earning the named medal.
        mBinding.fetchNameText.text = "恭喜获得“${medal.name}”勋章"
    }

    override fun initView() {
    }

    override fun getLayoutId() = LayoutRes2.base_dialog_medal_fetch

    override fun getLoadingView(): View? = _loadingView
}
