/*
 * Shows a level-up congratulation dialog whose background, icon and colours are picked by the new
 * level, with a default style for levels that have no entry. Both the confirm button and the close
 * icon call the view model's closeLevel with the current user id. The dialog does not close on
 * click; it dismisses itself when the view model's sign-in success flow emits, while the view
 * model's loading state drives the loading view returned as rootView. A dialog restored from saved
 * state closes at once in onCreate.
 */
package com.example.module_user_score.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.module_user_score.R
import calvovan.level.binding.LevelUpDialogBinding
import com.example.module_user_score.vm.UserLevelViewModel
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.level.UserLevelRights
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import dagger.hilt.android.AndroidEntryPoint
import base.BaseDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.userlevel.UserLevelDialogStyles
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener
import app.context.tintResource
import kotlin.math.roundToInt

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class LevelUpdateDialog(private val updateLevel: Int, private val rightsList: List<UserLevelRights>?) :
    BaseDialog() {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. UserLevelActivity asks for the new level again then and shows its
     * own prompt, so the recreated dialog closes in onCreate.
     */
    constructor() : this(0, null)

    private val mBinding by viewBindingFragment(LevelUpDialogBinding::bind)
    private val viewModel by viewModels<UserLevelViewModel>()
    private val loadingView by lazy { mBinding.loadingBinding.root }

    override fun initView() {
        viewModel.observeLoading(this)
        // Dismissal waits for this flow rather than happening in the click listeners, so a click
        // alone never closes the dialog.
        viewModel.getSignInSuccessState().collectIn(this) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
        // savedInstanceState is non-null only when the dialog is recreated, and then updateLevel
        // is the 0 passed by the no-argument constructor.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.run {
            this.setGravity(Gravity.CENTER)
            // Clearing the decor padding lets the width computed below apply to the content
            // without extra padding around it.
            this.decorView.setPadding(0, 0, 0, 0)
            // For example, a screen 1080 pixels wide gives 1080 × 295 / 375 = 849.6, which rounds
            // to 850 pixels.
            val params = this.attributes
            // 295/375 of the screen width
            params.width =
                (ScreenUtils.getScreenWidth() * 295.0f / 375.0f).roundToInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.attributes = params
        }
    }

    override fun initData() {

        // A level with no entry in dialogStylesByLevel, including the 0 of a recreated dialog,
        // gets the default style.
        val dialogStyle =
            UserLevelDialogStyles.dialogStylesByLevel[updateLevel] ?: UserLevelDialogStyles.defaultDialogStyle
        mBinding.layout.setBackgroundResource(dialogStyle.bgDialogLayout)
        mBinding.ivIcon.setImageResource(dialogStyle.iconLevel)
        mBinding.tvCongratulation.setTextColor(ColorUtils.getColor(dialogStyle.textColorDialog))
        mBinding.tvName.setTextColor(ColorUtils.getColor(dialogStyle.textColorDialog))
        mBinding.tvLevel.setTextColor(ColorUtils.getColor(dialogStyle.textColorDialog))
        mBinding.tvLevel.text = "LV.$updateLevel"
        // The button's existing background drawable is tinted with the style's colour resource and
        // set back, so only its colour changes with the level.
        mBinding.btnEnsure.background =
            mBinding.btnEnsure.background.tintResource(dialogStyle.bgColorBtn)
    }

    override fun initListeners() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initRequest() {
        mBinding.btnEnsure.setOnSafeClickListener {
            viewModel.closeLevel(LoginHelper.getUserId())
        }
        mBinding.ivClose.setOnSafeClickListener {
            // The close icon has no behaviour of its own; it triggers the confirm button's
            // listener, so both send closeLevel for the current user.
            mBinding.btnEnsure.performClick()
        }
    }

    override fun getLayoutId() = R.layout.level_dialog_update

    override val rootView: View get() = loadingView
}
