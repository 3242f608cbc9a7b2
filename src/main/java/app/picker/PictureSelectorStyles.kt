package app.picker

import android.content.Context
import androidx.core.content.ContextCompat
import app.res.style.ColorIds
import app.res.style.DrawableIds
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * Colors and strings are resolved from the context when each style is built, so a theme or locale
 * change needs new style objects.
 */
object PictureSelectorStyles {

    /**
     * 主列表样式
     */
    fun createMainStyle(context: Context, isVideo: Boolean): SelectMainStyle =
        SelectMainStyle().apply {
            val whiteColor = ContextCompat.getColor(context, ColorIds.common_white)
            val grayBgColor = ContextCompat.getColor(context, ColorIds.common_bg_gray)

            e2(whiteColor)
            O1(whiteColor)
            N1(grayBgColor)

            // X1 and R1 receive the same checkbox choice, so keep their two conditions in step.
            X1(
                if (isVideo) PickerDrawableIds.base_select_circle_checkbox else PickerDrawableIds.base_select_round_checkbox
            )
            G1(PickerDrawableIds.base_ic_capture)
            H1(" ")
            Y1(ak.g_2.ps_select_complete_bg)
            Z1(ak.g_2.ps_select_complete_normal_bg)

            // White is looked up again here instead of reusing whiteColor; both give the same
            // value.
            b2(ContextCompat.getColor(context, ColorIds.common_white))
            d2(ContextCompat.getColor(context, ColorIds.common_white))
            a2(context.getString(PickerStringIds.base_send))
            c2(context.getString(PickerStringIds.base_send_num))

            R1(
                if (isVideo) PickerDrawableIds.base_select_circle_checkbox else PickerDrawableIds.base_select_round_checkbox
            )
            U1(context.getString(PickerStringIds.base_select))
            W1(14)
            S1(vk.e_2.a(context, 6f))
            P1(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_bg_gray
                )
            )
            V1(
                ContextCompat.getColor(context, ColorIds.common_text_light_dark)
            )
            L1(vk.e_2.a(context, 52f))
            Q1(true)
            J1(ak.g_2.ps_preview_gallery_bg)
            K1(ak.g_2.ps_preview_gallery_frame)
            M1(true)
            T1(true)
            I1(false)
        }

    fun createTitleBarStyle(context: Context): TitleBarStyle = TitleBarStyle().apply {
        d1(true)
        f1(ContextCompat.getColor(context, ColorIds.common_white))

        i1(
            ContextCompat.getColor(
                context,
                ColorIds.common_text_dark
            )
        )
        j1(18)

        c1(true)
        g1(
            DrawableIds.base_arrow_down
        )

        // One drawable is shared by h1 and e1, so changing it affects both.
        val backArrowId = DrawableIds.base_back_arrow
        h1(backArrowId)
        e1(backArrowId)
    }

    /**
     * 导航栏样式
     */
    fun createBottomNavStyle(context: Context): BottomNavBarStyle =
        BottomNavBarStyle().apply {
            c1(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_white
                )
            )
            d1(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_white
                )
            )
            f1(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_text_gray
                )
            )
            i1(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_text_normal
                )
            )
            e1(context.getString(PickerStringIds.base_preview))
            h1(context.getString(PickerStringIds.base_preview_num))
            g1(16)
            j1(false)
        }

    /**
     * 选择器整体样式
     */
    fun createUiConfig(context: Context): uk.a {
        // createMainStyle always receives isVideo = true here, so image pickers also get the
        // circle checkbox.
        return uk.a().apply {
            // 标题栏样式
            this.h(createTitleBarStyle(context))
            // 底部导航栏样式
            this.f(createBottomNavStyle(context))
            // 主体
            this.g(createMainStyle(context, true))
        }
    }

}
