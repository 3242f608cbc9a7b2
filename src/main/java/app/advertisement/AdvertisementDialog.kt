/*
 * Shows one advertisement image in a frameless, centred dialog. onCreate applies the style,
 * initRequest wires the close icon, initListeners loads the image through Glide into
 * AdBitmapTarget, and onStart sizes the window. The image bounds are computed once and shared by
 * Glide and the target, which sizes the ImageView by the bitmap's orientation. Both taps dismiss
 * the dialog, and the image tap also passes schemaUrl and id to BannerJumper.
 */
package app.advertisement

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.welvodor.calvovan.base.bridge.home.net.response.AdvertisementData
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.ui.util.BannerJumper
import app.res.ids2.LayoutIds
import app.res.ids2.ViewIds
import app.res.style.StyleIds
import app.res4.DrawableIds
import app.context.setOnSafeClickListener
import app.image.BitmapCustomTarget
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.math.min

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class AdvertisementDialog(val data: AdvertisementData) : HiltBaseFragment() {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. The ad and MainActivity's dismiss listener are gone then, and
     * MainActivity shows the ad again itself, so the recreated dialog closes in onCreate.
     */
    constructor() : this(AdvertisementData())

    override fun getLayoutId() = LayoutIds.main_advertisement_dialog

    override fun initRequest() {
        view?.findViewById<ImageView>(ViewIds.close)?.setOnSafeClickListener(::onCloseClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is applied in onCreate.
        setStyle(STYLE_NO_FRAME, StyleIds.FullHeightDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun initListeners() {
        // Tapping outside leaves the dialog open, so the close icon or the image tap is the way
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        val imageView: ImageView? = view?.findViewById<ImageView>(ViewIds.image)
        // The picture bounds are the screen width less 40dp and the screen height less 204dp. They
        // are used both for Glide's decode size and for the target's layout sizing.
        val maxWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)
        val maxHeight = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(204f)
        Glide.with(requireActivity()).asBitmap()
            .placeholder(DrawableIds.base_default_img_staggered)
            .error(DrawableIds.base_default_img_staggered)
            .centerInside()
            .load(data.img ?: "")
            .override(maxWidth, maxHeight)
            .into(AdBitmapTarget(imageView, maxWidth, maxHeight))
        imageView?.setOnSafeClickListener(::onActionClick)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            // The 30dp decor padding, with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2),
            // makes the dialog full width minus 30dp on each side and as tall as its content.
            val padding = DensityUtils.dp2px(30f).toInt()
            decorView.setPadding(padding, 0, padding, 0)
            attributes = attributes.apply {
                width = -1
                height = -2
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onActionClick(view: View) {
        dismiss()
        BannerJumper.jump(data.schemaUrl, data.id)

    }

    class AdBitmapTarget(
        private val imageView: ImageView?,
        private val maxWidth: Int,
        private val maxHeight: Int
    ) :
        BitmapCustomTarget<Bitmap>() {

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            super.onResourceReady(bitmap, transition)
            val params = imageView?.layoutParams
            // A bitmap wider than it is tall caps the width and wraps the height, while a square
            // or tall one caps the height and wraps the width. For example, with maxWidth 1000, a
            // 1200x600 bitmap gets width 1000 and a wrapped height.
            if (bitmap.width > bitmap.height) {
                params?.width = min(maxWidth, bitmap.width)
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params?.height = min(maxHeight, bitmap.height)
                params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            imageView?.layoutParams = params
            imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView?.setImageBitmap(bitmap)
        }
    }
}
