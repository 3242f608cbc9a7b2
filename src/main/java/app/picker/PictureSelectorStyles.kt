/*
 * Builds the PictureSelector theme objects from app color, drawable and string resources,
 * resolving each value from the given context at build time. createUiConfig combines the title
 * bar, bottom bar and main list styles into one PictureSelectorStyle, which PictureSelectorHelper
 * passes in applyUiStyle. Colors and strings are copied into the style objects once, so a theme or
 * language change needs a fresh call to pick up new values.
 */
package app.picker

import android.content.Context
import androidx.core.content.ContextCompat
import app.res.style.ColorIds
import app.res.style.DrawableIds
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureSelectorStyles {

    /**
     * 主列表样式
     */
    fun createMainStyle(context: Context, isVideo: Boolean): SelectMainStyle =
        SelectMainStyle().apply {
            // Resolved once as color ints, and the same white is used for the status bar,
            // navigation bar and complete-button text.
            val whiteColor = ContextCompat.getColor(context, ColorIds.common_white)
            val grayBgColor = ContextCompat.getColor(context, ColorIds.common_bg_gray)

            setStatusBarColor(whiteColor)
            setNavigationBarColor(whiteColor)
            setMainListBackgroundColor(grayBgColor)

            // setSelectBackground and setPreviewSelectBackground receive the same checkbox choice, so keep their two conditions in step.
            setSelectBackground(
                if (isVideo) PickerDrawableIds.base_select_circle_checkbox else PickerDrawableIds.base_select_round_checkbox
            )
            // A single space is passed as the camera tile text, so no words appear beside the
            // capture icon.
            setAdapterCameraDrawableTop(PickerDrawableIds.base_ic_capture)
            setAdapterCameraText(" ")
            // Both complete-button backgrounds are the library's own drawables, and both text
            // colors are white. The two states therefore differ by background and by base_send
            // versus base_send_num.
            setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg)
            setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg)

            setSelectNormalTextColor(ContextCompat.getColor(context, ColorIds.common_white))
            setSelectTextColor(ContextCompat.getColor(context, ColorIds.common_white))
            setSelectNormalText(context.getString(PickerStringIds.base_send))
            setSelectText(context.getString(PickerStringIds.base_send_num))

            setPreviewSelectBackground(
                if (isVideo) PickerDrawableIds.base_select_circle_checkbox else PickerDrawableIds.base_select_round_checkbox
            )
            setPreviewSelectText(context.getString(PickerStringIds.base_select))
            setPreviewSelectTextSize(14)
            // dip2px converts dp to pixels for this context's density; for example, 6 dp becomes
            // about 18 px at density 3.0.
            setPreviewSelectMarginRight(com.luck.picture.lib.utils.DensityUtil.dip2px(context, 6f))
            setPreviewBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_bg_gray
                )
            )
            setPreviewSelectTextColor(
                ContextCompat.getColor(context, ColorIds.common_text_light_dark)
            )
            // Each thumbnail in the preview gallery strip is 52 dp, which is about 156 px at
            // density 3.0. The strip is turned on by setPreviewDisplaySelectGallery just below.
            setAdapterPreviewGalleryItemSize(com.luck.picture.lib.utils.DensityUtil.dip2px(context, 52f))
            setPreviewDisplaySelectGallery(true)
            setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg)
            setAdapterPreviewGalleryFrameResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_frame)
            setDarkStatusBarBlack(true)
            setPreviewSelectRelativeBottom(true)
            setAdapterItemIncludeEdge(false)
        }

    fun createTitleBarStyle(context: Context): TitleBarStyle = TitleBarStyle().apply {
        setDisplayTitleBarLine(true)
        setTitleBackgroundColor(ContextCompat.getColor(context, ColorIds.common_white))

        setTitleTextColor(
            ContextCompat.getColor(
                context,
                ColorIds.common_text_dark
            )
        )
        setTitleTextSize(18)

        setAlbumTitleRelativeLeft(true)
        setTitleDrawableRightResource(
            DrawableIds.base_arrow_down
        )

        // One drawable is shared by setTitleLeftBackResource and setPreviewTitleLeftBackResource, so changing it affects both.
        val backArrowId = DrawableIds.base_back_arrow
        setTitleLeftBackResource(backArrowId)
        setPreviewTitleLeftBackResource(backArrowId)
    }

    /**
     * 导航栏样式
     */
    fun createBottomNavStyle(context: Context): BottomNavBarStyle =
        BottomNavBarStyle().apply {
            // The list bar and the preview bar both use white, so the bar color does not change
            // when moving into preview.
            setBottomNarBarBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_white
                )
            )
            setBottomPreviewNarBarBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_white
                )
            )
            // The two preview-button states differ in both color and string: gray with
            // base_preview, or common_text_normal with base_preview_num.
            setBottomPreviewNormalTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_text_gray
                )
            )
            setBottomPreviewSelectTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.common_text_normal
                )
            )
            setBottomPreviewNormalText(context.getString(PickerStringIds.base_preview))
            setBottomPreviewSelectText(context.getString(PickerStringIds.base_preview_num))
            setBottomPreviewNormalTextSize(16)
            setCompleteCountTips(false)
        }

    /**
     * 选择器整体样式
     */
    fun createUiConfig(context: Context): com.luck.picture.lib.style.PictureSelectorStyle {
        // createMainStyle always receives true here, so every picker built from this config uses
        // base_select_circle_checkbox in both grid and preview, image pickers included. The round
        // checkbox is used only when createMainStyle is called directly with false.
        return com.luck.picture.lib.style.PictureSelectorStyle().apply {
            // 标题栏样式
            this.setTitleBarStyle(createTitleBarStyle(context))
            // 底部导航栏样式
            this.setBottomBarStyle(createBottomNavStyle(context))
            // 主体
            this.setSelectMainStyle(createMainStyle(context, true))
        }
    }

}
