/*
 * An editable grid of media squares backed by MediaSquareAdapter. Construction reads the span
 * count and onlyImage from XML attributes, builds the grid, requires a BaseActivity host, wires
 * the adapter listeners and empties the list. Tapping the add square opens a picker. Picked media
 * are uploaded through OssSelectorViewModel, observed on the view tree lifecycle, and the results
 * replace the adapter data. After each change, the list is split by MediaSquareMapper into videos
 * and image addresses and reported through mOnMediaUpdateCallback.
 */
package com.welvodor.calvovan.base.selector.widget.square

import app.media.adapter.MediaSquareAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import decoration.GridSpacingItemDecoration
import app.context.findActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.media.square.MediaSquare
import app.media.square.MediaSquareMapper
import app.di.oss.OssMediaResult
import app.picker.PictureSelectorHelper
import picker.R

/*
 * RecyclerView + adapter 实现宫格图，可添加并上传图片/视频
 */
@ExperimentalCoroutinesApi
@FlowPreview
class MediaSquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private lateinit var activity: BaseActivity

    /**
     * Casts the adapter assigned in initView. It must not be read before initView runs, which is
     * why init calls initListeners and clearMedia only afterwards.
     */
    private val mAdapter: MediaSquareAdapter by lazy {
        getAdapter() as MediaSquareAdapter
    }
    /**
     * Resolved on first access from the view tree's ViewModelStoreOwner. If there is no owner (the
     * !! throws) or the lookup fails, the error is logged and the property is null. Lazy keeps
     * that null, so the lookup is never retried and later uploads and loading observation are
     * skipped.
     */
    private val ossViewModel: OssSelectorViewModel? by lazy {
        try {
            ViewModelProvider(
                findViewTreeViewModelStoreOwner()!!
            ).get(
                OssSelectorViewModel::class.java
            )
        } catch (e: Exception) {
            LogUtils.log(
                LogTag.ComponentView.Base,
                e.message + ", parent is " + parent + ", activity is " + findActivity()
            )
            null
        }
    }

    /**
     * Receives the ServerVideo list and the image address list after an upload fills the grid or
     * the adapter reports a change.
     */
    var mOnMediaUpdateCallback: ((MutableList<ServerVideo>, MutableList<String>) -> Unit)? = null

    private var onlyImage: Boolean = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MediaSquareLayout)
        val spanCount =
            array.getInt(R.styleable.MediaSquareLayout_squareSpanCount, 3)
        // Read before initView because the adapter is constructed with this flag.
        onlyImage =
            array.getBoolean(R.styleable.MediaSquareLayout_onlyImage, false)
        initView(spanCount)
        array.recycle()
        // Inflating this view in any activity that is not a BaseActivity throws here.
        activity = findActivity() as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")
        initListeners()
        clearMedia()
    }

    private fun initView(spanCount: Int) {
        layoutManager = FullyGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        val animator: RecyclerView.ItemAnimator? = itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false //取消Item变化动画效果
        }
        addItemDecoration(GridSpacingItemDecoration(spanCount, DensityUtils.dp2px(4f), false))
        adapter = MediaSquareAdapter(onlyImage = onlyImage)
    }

    fun initListeners() {
        // The picker receives the current list. Its result is uploaded without a callback, so the
        // grid is replaced by the upload results.
        mAdapter.setOnAddMediaListener { localList: List<LocalMedia> ->
            if (onlyImage) {
                PictureSelectorHelper.pickImagesWithCamera(context, localList) {
                    //start to upload
                    requestUploadMedias(it)
                }
            } else {
                PictureSelectorHelper.pickImagesAndVideos(context, localList) {
                    //start to upload
                    requestUploadMedias(it)
                }
            }
        }

        mAdapter.setOnMediaChangeListener {
            val videoAndImageList = getVideoAndImageList()
            mOnMediaUpdateCallback?.invoke(videoAndImageList.first, videoAndImageList.second)
        }
    }

    //上传所选媒体；未传 callback 时，上传结果与已上传的媒体一起放入宫格
    fun requestUploadMedias(
        localMedias: List<LocalMedia>,
        callback: ((List<OssMediaResult>) -> Unit)? = null
    ) {
        // Without a lifecycle owner nothing is uploaded or observed.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        // With a null view model, the whole chain does nothing.
        ossViewModel?.uploadMedias(
            with(MediaSquareMapper) { localMedias.toPreviewItems() }
        )?.observe(
            lifecycleOwner
        ) { mediaResults ->
            if (callback == null) {
                // The mapped upload results become the new grid contents. They replace, rather
                // than add to, whatever the adapter held before.
                val medias = with(MediaSquareMapper) { mediaResults.fromUploadItems() }.toMutableList()
                // Media whose path is already an http url skip the upload results and are wrapped from their
                // own path. They go in front of the uploaded items.
                val ossMedias = localMedias.filter { PictureMimeType.isHasHttp(it.path) }.map {
                    MediaSquare(LocalMedia.generateHttpAsLocalMedia(it.path), it.path, it.path, 0)
                }
                if (ossMedias.isNotEmpty()) {
                    medias.addAll(0, ossMedias)
                }
                mAdapter.setList(medias)
                val videoAndImageList = getVideoAndImageList()
                mOnMediaUpdateCallback?.invoke(videoAndImageList.first, videoAndImageList.second)
            } else {
                // With a callback the grid and mOnMediaUpdateCallback are left untouched, and the
                // caller gets the raw results.
                callback.invoke(mediaResults)
            }
        }
    }

    /**
     * When clear is true, the list replaces the grid contents. When it is false, the list is
     * appended after the existing squares.
     */
    fun submitMedias(list: List<MediaSquare>, clear: Boolean) {
        if (clear) {
            mAdapter.setList(list)
        } else {
            mAdapter.appendMedias(list)
        }
    }

    /**
     * Loading observation is tied to the activity and runs only once the view tree has a lifecycle
     * owner. It is repeated on every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (findViewTreeLifecycleOwner() != null) {
            ossViewModel?.observeLoading(activity)
        }
    }

    fun clearMedia() {
        // A null list empties the grid. Init calls this so the grid starts empty.
        mAdapter.setList(null)
    }

    /**
     * @return 视频列表（ServerVideo）和图片地址列表
     */
    fun getVideoAndImageList(): Pair<MutableList<ServerVideo>, MutableList<String>> {
        // The mapper's pair is copied into mutable lists, so callers can modify them.
        return with(MediaSquareMapper) { mAdapter.data.splitUploadUrls() }.let { Pair(it.first.toMutableList(), it.second.toMutableList()) }
    }
}
