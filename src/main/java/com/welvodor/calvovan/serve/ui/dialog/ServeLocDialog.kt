/*
 * Bottom sheet that reports the result of locating the user, driven by the isLoc, distance and
 * engineerCount values given to the constructor. On success it shows the distance in km and the
 * number of engineers nearby. On failure it shows a retry hint and a toast, and its button also
 * calls AppUtils.launchCurrentApp. showIfNotShown keeps the same instance from being added twice.
 */
package com.welvodor.calvovan.serve.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.NumberFormatUtil
import app.viewbinding3.viewBinding
import app.databinding5.LocationTipBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.hilt.HiltServeLocBottomSheet
import app.res4.DrawableIds
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resources.serve.ServeLayouts
import app.res.style.StyleIds
import app.toast.ToastHelper
import app.context.setOnSafeClickListener

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ServeLocDialog(
    private val isLoc: Boolean,
    private val distance: Double?,
    private val engineerCount: String?
) : HiltServeLocBottomSheet() {

    val mBinding: LocationTipBinding by viewBinding(LocationTipBinding::bind)

    override fun getTheme(): Int = StyleIds.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet inflates its own layout here, and mBinding binds to this view.
        return inflater.inflate(ServeLayouts.serve_loc_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, giving the sheet a white navigation bar with dark icons.
        ImmersionBar.with(this, true)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        // The button always closes the sheet; only in the failure state does it also call
        // launchCurrentApp.
        mBinding.ensureText.setOnSafeClickListener {
            dismiss()
            if (!isLoc) {
                AppUtils.launchCurrentApp()
            }
        }

        if (isLoc) {
            // The BigDecimal is built from the Double's string, and divide keeps that scale with
            // HALF_EVEN rounding: 1250.0 becomes 1.25, which rounds to 1.2, and formatDecimal then
            // limits it to one decimal place.
            val bigDecimal = BigDecimal(distance.toString())
            val divide = bigDecimal.divide(BigDecimal("1000"), RoundingMode.HALF_EVEN)
            mBinding.distanceText.text = "距您附近服务网点：${
                NumberFormatUtil.formatDecimal(divide.toDouble(), 1)
            }km"
            // The station count is fixed at 1, and engineerCount is inserted exactly as given.
            mBinding.countText.text = "附近总计共1个服务网点，${engineerCount}名服务工程师"
            mBinding.ensureText.text = "我知道了"
        } else {
            mBinding.distanceText.text = "定位失败"
            mBinding.countText.text = "请开启定位或检查网络设置后重试"
            mBinding.ensureText.text = "去开启定位"
            // The toast fires each time the view is created in the failure state.
            ToastHelper.showIconToast(
                "定位开启失败",
                DrawableIds.base_ic_close
            )
        }
    }

    fun showIfNotShown(fragmentManager: FragmentManager) {
        // Skips show while the sheet is already added, visible or being removed, so repeated calls
        // add it only once, tagged with the class's simple name.
        if (!isAdded && !isVisible && !isRemoving) {
            show(fragmentManager, ServeLocDialog::class.java.simpleName)
        }
    }
}
