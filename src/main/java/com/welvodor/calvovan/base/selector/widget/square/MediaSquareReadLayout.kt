/*
 * A read-only grid that shows remote addresses through MediaGridAdapter. The span count comes from
 * an XML attribute and defaults to 3, with 8dp spacing. Callers pass plain address strings, or
 * videos plus images. Each call replaces the whole grid.
 */
package com.welvodor.calvovan.base.selector.widget.square

import app.media.adapter.MediaGridAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo
import com.welvodor.calvovan.base.utils.DensityUtils
import com.luck.picture.lib.entity.LocalMedia
import decoration.GridSpacingItemDecoration
import picker.R

//只读的宫格图
class MediaSquareReadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Created eagerly, so it is set on the RecyclerView during init, before any list is supplied.
     */
    private val mAdapter: MediaGridAdapter = MediaGridAdapter()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediaSquareReadLayout)
        val spanCount = a.getInt(R.styleable.MediaSquareReadLayout_squareSpanCount, 3)

        initView(spanCount)
        a.recycle()
    }

    private fun initView(spanCount: Int) {
        layoutManager = FullyGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        val animator: RecyclerView.ItemAnimator? = itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false //取消Item变化动画效果
        }
        addItemDecoration(GridSpacingItemDecoration(spanCount, DensityUtils.dp2px(8f), false))
        setAdapter(mAdapter)
    }

    fun setMediaList(list: List<String>) {
        // Every address is wrapped as a LocalMedia through generateHttpAsLocalMedia(). An empty list clears the grid.
        mAdapter.setList(list.map {
            LocalMedia.generateHttpAsLocalMedia(it)
        })
    }

    fun setVideosAndImages(videos: List<ServerVideo>, images: List<String>) {
        // Videos come first, then images. For example, videos [v1] and images [i1, i2] show as
        // v1.url, i1, i2.
        setMediaList((videos.map { it.url } + images))
    }
}
