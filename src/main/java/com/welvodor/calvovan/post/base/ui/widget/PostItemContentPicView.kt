/*
 * A row of up to three post images whose cell sizes come from the screen width and the image
 * count. Construction inflates the binding and converts the corner radii to pixels. setData or
 * setBreakDownData then choose which image and mask views are visible, size them and load the URLs
 * through ImageLoader. The source string, set through setFrom, chooses between normal and
 * search-result margins, so it must be set before the data calls for those calls to use it.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.context.setHeight
import app.context.setWidth
import app.databinding.post.PostItemContentPicBinding
import app.ui.util.ImageLoader
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostImageRes
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils

class PostItemContentPicView : FrameLayout {
    lateinit var mBinding: PostItemContentPicBinding
    @JvmField
    var smallRadius = 0
    @JvmField
    var largeRadius = 0
    @JvmField
    var source: String? = ""

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Multiplies before dividing so integer truncation happens once. For example, a 1080 px screen
     * at density 3 with one or two images gives (1080 - 120) / 2 = 480 wide and 480 * 86 / 109 =
     * 378 high. Three or more images give (1080 - 144) / 3 = 312 wide and 208 high.
     */
    fun getPicSize(count: Int): Pair<Int, Int> {
        if (source == "SearchResultPostFragment") {
            return getSearchPicSize(count)
        }
        val screenWidth = ScreenUtils.getScreenWidth()
        val itemWidth: Int
        val itemHeight: Int
        if (count == 1 || count == 2) {
            itemWidth = (screenWidth - DensityUtils.dp2px(40f)) / 2
            itemHeight = itemWidth * 86 / 109
        } else {
            itemWidth = (screenWidth - DensityUtils.dp2px(48f)) / 3
            itemHeight = itemWidth * 112 / 168
        }
        return Pair(itemWidth, itemHeight)
    }

    /**
     * Same ratios as getPicSize but with larger margins. On a 1080 px screen at density 3 this
     * gives 432 x 340 for one or two images and 280 x 186 for three or more.
     */
    fun getSearchPicSize(count: Int): Pair<Int, Int> {
        val screenWidth = ScreenUtils.getScreenWidth()
        val itemWidth: Int
        val itemHeight: Int
        if (count == 1 || count == 2) {
            itemWidth = (screenWidth - DensityUtils.dp2px(72f)) / 2
            itemHeight = itemWidth * 86 / 109
        } else {
            itemWidth = (screenWidth - DensityUtils.dp2px(80f)) / 3
            itemHeight = itemWidth * 112 / 168
        }
        return Pair(itemWidth, itemHeight)
    }

    fun initView() {
        setViewSize(resources.configuration)
        // Uses the Activity's own inflater when the context is an Activity, and otherwise one
        // obtained from the context.
        mBinding = if (context is Activity) PostItemContentPicBinding.inflate(
            (context as Activity).layoutInflater,
            this
        ) else PostItemContentPicBinding.inflate(LayoutInflater.from(context), this)
        // Converted to pixels once, at init, from 10 dp and 20 dp.
        smallRadius = DensityUtils.dp2px(10F)
        largeRadius = DensityUtils.dp2px(20F)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setData(urlList: List<JaPostImageRes>?) {
        // An empty result hides the whole row and returns, so the urlList!! below is reached only
        // when CollectionUtils reports a non-empty list.
        val isEmpty = CollectionUtils.isListEmpty(urlList)
        if (isEmpty) {
            mBinding.picLayout.visibility = GONE
            return
        }
        mBinding.picLayout.visibility = VISIBLE
        // The first image is loaded as a thumbnail, while the second and third go through
        // loadSquareImage.
        ImageLoader.loadSquareThumbnail(mBinding.leftImage, urlList!![0].url)
        // Lists longer than three take the else branch, so only the first three URLs are shown.
        when (urlList.size) {
            1 -> {
                mBinding.leftMask.visibility = GONE
                mBinding.middleImage.visibility = GONE
                mBinding.rightMask.visibility = GONE
                mBinding.rightImage.visibility = GONE
                val size = getPicSize(1)
                mBinding.leftImage.setWidth(size.first)
                mBinding.leftImage.setHeight(size.second)
            }
            2 -> {
                // The left mask is shown whenever a second image sits beside the first, and the
                // right mask only when there is a third.
                mBinding.leftMask.visibility = VISIBLE
                mBinding.middleImage.visibility = VISIBLE
                mBinding.rightMask.visibility = GONE
                mBinding.rightImage.visibility = GONE
                val size = getPicSize(2)
                mBinding.leftImage.setWidth(size.first)
                mBinding.leftImage.setHeight(size.second)
                mBinding.middleImage.setWidth(size.first)
                mBinding.middleImage.setHeight(size.second)
                ImageLoader.loadSquareImage(mBinding.middleImage, urlList[1].url)
            }
            else -> {
                mBinding.leftMask.visibility = VISIBLE
                mBinding.middleImage.visibility = VISIBLE
                mBinding.rightMask.visibility = VISIBLE
                mBinding.rightImage.visibility = VISIBLE
                // Any count of three or more uses the three-column size.
                val size = getPicSize(3)
                mBinding.leftImage.setWidth(size.first)
                mBinding.leftImage.setHeight(size.second)
                mBinding.middleImage.setWidth(size.first)
                mBinding.middleImage.setHeight(size.second)
                mBinding.rightImage.setWidth(size.first)
                mBinding.rightImage.setHeight(size.second)
                ImageLoader.loadSquareImage(mBinding.middleImage, urlList[1].url)
                ImageLoader.loadSquareImage(mBinding.rightImage, urlList[2].url)
            }
        }
    }

    /**
     * Lays out one image like setData's single-image case, but always shows the row, even when url
     * is null.
     */
    fun setBreakDownData(url: String?) {
        mBinding.picLayout.visibility = VISIBLE
        mBinding.leftMask.visibility = GONE
        mBinding.middleImage.visibility = GONE
        mBinding.rightMask.visibility = GONE
        mBinding.rightImage.visibility = GONE
        val size = getPicSize(1)
        mBinding.leftImage.setWidth(size.first)
        mBinding.leftImage.setHeight(size.second)
        ImageLoader.loadSquareThumbnail(mBinding.leftImage, url)
    }

    fun setFrom(from: String) {
        // Affects only later size calculations, so views that were already sized keep their
        // dimensions until data is set again.
        source = from
    }

    fun setViewSize(config: Configuration?) {

    }
}
