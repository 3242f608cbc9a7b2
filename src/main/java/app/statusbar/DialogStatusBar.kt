package app.statusbar

import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.ColorUtils

class DialogStatusBar(
    @ColorInt
    private val barColor: Int,
    private val fragment: DialogFragment,
) : BarConfig {
    /**
     * This chain matches ActivityStatusBar except that it starts from the DialogFragment; both
     * Boolean arguments come from barColor.
     */
    override fun apply() {
        ImmersionBar
            .A0(fragment)
            .o0(barColor)
            .S(barColor)
            .p0(ColorUtils.isLightColor(barColor))
            .T(ColorUtils.isLightColor(barColor))
            .j(true)
            .J()
    }
}
