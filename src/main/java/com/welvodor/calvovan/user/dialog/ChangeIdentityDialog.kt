/*
 * A bottom-anchored dialog fragment that switches the user's service role. The engineer text
 * applies role key 1 and the customer text applies role key 0. Each switch goes through
 * LoginHelper, is broadcast as a RoleEvent on the default EventBus, is confirmed with a success
 * toast, and then closes the dialog. Cancel only dismisses it.
 */
package com.welvodor.calvovan.user.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.event.RoleEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import dagger.hilt.android.AndroidEntryPoint
import app.user.dialog.ChangeIdentityDialogBase
import app.res4.DrawableIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import app.toast.ToastHelper
import app.binding2.UserRoleSelectBinding
import app.user.res.LayoutIds
import app.context.setOnSafeClickListener

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ChangeIdentityDialog : ChangeIdentityDialogBase() {

    /**
     * requireView throws before the fragment's view exists, so the binding is only usable from
     * view creation onward.
     */
    private val mBinding by viewBindingFragment { fragment: Fragment ->
        UserRoleSelectBinding.bind(fragment.requireView())
    }

    /**
     * Supplies the loading view's layout as the root view the base class works with, resolved on
     * first access.
     */
    override val rootView by lazy {
        mBinding.loadingView.layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            StyleIds.FullHeightDialog
        )
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        // Clearing the decor view padding lets MATCH_PARENT span the full screen width instead of
        // stopping at the window background's insets.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {

                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }



    override fun getLayoutId(): Int = LayoutIds.user_dialog_change_identity

    override fun initListeners() {
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initRequest() {
        mBinding.engineerText.setOnSafeClickListener {
            changeRole(1)
        }
        mBinding.customerText.setOnSafeClickListener {
            changeRole(0)
        }
        mBinding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    fun changeRole(roleKey: Int){
        LoginHelper.changeServiceRole(roleKey)
        // The event is posted after the LoginHelper call, so subscribers are notified once that
        // call has returned.
        EventBus.getDefault().post(RoleEvent(roleKey))
        ToastHelper.showToast("切换成功",DrawableIds.base_toast_success)
        dismiss()
    }

}
