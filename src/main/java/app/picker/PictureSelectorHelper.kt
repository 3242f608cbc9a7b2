/*
 * Configures and opens the PictureSelector gallery or camera, then hands back the chosen media
 * through either an ActivityResultLauncher or an OnResultCallbackListener. Each picker starts with
 * create plus openGallery or openCamera, then runs the private apply* steps in a fixed order, and
 * later steps can flip flags that an earlier step set. The sandbox path comes from
 * SandboxPathHelper and the theme comes from PictureSelectorStyles. Every result list passes
 * through prepareMediaResults, which fills in missing sizes and logs each item before the caller
 * sees it. The launcher-based pickers need registerPicker to have created their launcher first.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.ui.effects.FocusScaleEffect
import app.ui.effects.ModalAnimator
import app.ui.effects.ThumbnailSaver
import com.welvodor.calvovan.base.selector.engine.GlideEngine
import com.welvodor.calvovan.base.selector.engine.ImageFileCompressEngine
import com.welvodor.calvovan.base.utils.LogUtils
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorHelper {

    // 通过 launcher 选择图片
    fun launchImagePicker(
        context: Context,
        launcherResult: ActivityResultLauncher<Intent>,
        selected: List<LocalMedia>? = null
    ) {
        // Opens a gallery of images only, with up to 12 picks in multiple mode. The result does
        // not come back here; it goes to whichever callback registerPicker bound to
        // launcherResult. applyCameraConfig runs after applyUiStyle, so the camera tile is shown.
        // No applyVideoConfig step runs, so isPreviewVideo stays false.
        com.luck.picture.lib.basic.PictureSelector.create(context)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setDefaultAlbumName("全部图片")
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isWithSelectVideoImage(false)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyImageConfig(it, 12) }
            .setSelectedData(selected)
            .forResult(launcherResult)
    }

    /**
     * Opens a video gallery in single-selection mode, and applyVideoConfig caps it at 1 through
     * setMaxVideoSelectNum. No applyImageConfig step runs, so isPreviewImage stays false from
     * applyUiStyle, and the image engine is the GlideEngine set in applyCameraConfig.
     */
    fun launchVideoPicker(
        context: Context,
        launcherResult: ActivityResultLauncher<Intent>,
        selected: List<LocalMedia>? = null
    ) {
        com.luck.picture.lib.basic.PictureSelector.create(context)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())
            .setDefaultAlbumName("全部视频")
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isWithSelectVideoImage(false)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyVideoConfig(it, context, 1) }
            .setSelectedData(selected)
            .forResult(launcherResult)
    }

    // 注册 launcher 的回调逻辑
    fun registerPicker(
        activity: ComponentActivity,
        onResult: (List<LocalMedia>) -> Unit
    ): ActivityResultLauncher<Intent> {
        // registerForActivityResult must be called before the activity reaches the STARTED state,
        // so call this early, for example in onCreate. Keep the returned launcher for
        // launchImagePicker or launchVideoPicker. Every result from that launcher goes to
        // handleActivityResult.
        return activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(onResult, result)
        }
    }

    private fun handleActivityResult(
        onResult: (List<LocalMedia>) -> Unit,
        result: ActivityResult
    ) {
        // Only RESULT_OK and RESULT_CANCELED are handled. Any other result code falls through the
        // when without calling onResult or logging, and a cancel only logs.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Reads the selected items out of the returned Intent, and their sizes are filled
                // in before onResult sees them.
                val medias = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(result.data)
                onResult(prepareMediaResults(medias))
            }
            Activity.RESULT_CANCELED -> {
                LogUtils.i("onActivityResult PictureSelector Cancel")
            }
        }
    }

    // 准备处理图片/视频尺寸信息并打印日志
    private fun prepareMediaResults(result: ArrayList<LocalMedia>): List<LocalMedia> {
        // Builds a new list in the same order as result, but it holds the same LocalMedia
        // instances, and those are changed in place when a size is missing. An empty input gives
        // an empty list.
        val list = ArrayList<LocalMedia>(result.size)
        for (media in result) {
            // The size is looked up only when either side is 0. For example, a 1080 x 0 item is
            // re-read from availablePath, and both width and height are replaced by what
            // MediaUtils returns.
            if (media.width == 0 || media.height == 0) {
                // when (true) takes the first branch whose condition holds, so a type that passes
                // the image check never reaches the video check. Any other type keeps its zero
                // size.
                when (true) {
                    PictureMimeType.isHasImage(media.mimeType) -> {
                        // Uses the application context held by PictureAppMaster, so this helper
                        // needs no Context parameter from its callers.
                        val imageExtraInfo = MediaUtils.getImageSize(PictureAppMaster.getInstance().appContext, media.availablePath)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    }

                    PictureMimeType.isHasVideo(media.mimeType) -> {
                        val videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().appContext, media.availablePath)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }

                    else -> {}
                }
            }
            // Logs one line per item with every path the library may have filled (compressed,
            // original, real, sandbox) plus the size left after the lookup above.
            LogUtils.i(
                "文件名: " + media.fileName
                        + " 是否压缩: " + media.isCompressed
                        + " 压缩: " + media.compressPath
                        + " 原图: " + media.path
                        + " 绝对路径: " + media.realPath
                        + " 是否开启原图: " + media.isOriginal
                        + " 原图路径: " + media.originalPath
                        + " 沙盒路径: " + media.sandboxPath
                        + "原始宽高: " + media.width + " x " + media.height
                        + " 文件大小: " + media.size
                        + " \n"
            )
            list.add(media)
        }
        return list
    }

    // UI 样式设置
    private fun applyUiStyle(builder: PictureSelectionModel, context: Context): PictureSelectionModel {
        // This sets isDisplayCamera, isPreviewImage and isPreviewVideo to false, and later steps call them again with true. Moving this
        // step after them changes which call comes last.
        return builder
            .setSelectorUIStyle(PictureSelectorStyles.createUiConfig(context))
            .setLanguage(LanguageConfig.CHINESE)
            .setImageSpanCount(4)
            .isDisplayCamera(false)
            .isPreviewImage(false)
            .isPreviewVideo(false)
            .isPreviewAudio(false)
            .isDisplayTimeAxis(true)
            .isMaxSelectEnabledMask(true)
            .isPreviewFullScreenMode(true)
            .isFastSlidingSelect(false)
            .isAutomaticTitleRecyclerTop(false)
            .isOpenClickSound(false)
            .isOriginalControl(true)
            .setRecyclerAnimationMode(Color.WHITE)
            .setSelectAnimListener(ModalAnimator())
            .setGridItemSelectAnimListener(FocusScaleEffect())
    }

    // 沙盒目录设置
    private fun applySandboxDir(builder: PictureSelectionModel, context: Context): PictureSelectionModel {
        // Same path that applyCameraConfig passes to setOutputCameraDir. Each call also creates the directory if it
        // is missing.
        return builder.setQuerySandboxDir(SandboxPathHelper.getSandboxPath(context))
    }

    // 相机配置
    private fun applyCameraConfig(builder: PictureSelectionModel, context: Context): PictureSelectionModel {
        // isDisplayCamera(true) overrides the false from applyUiStyle only because this step runs
        // later in each chain that uses it. Camera output goes to the same sandbox directory that
        // applySandboxDir queries, as .jpeg or .mp4 files. The ForQ variants take MIME strings
        // instead of file extensions.
        return builder.isDisplayCamera(true)
            .setImageEngine(GlideEngine.getInstance())
            .setOutputCameraDir(SandboxPathHelper.getSandboxPath(context))
            .setCameraImageFormat(".jpeg")
            .setCameraImageFormatForQ("image/jpeg")
            .setCameraVideoFormat(".mp4")
            .setCameraVideoFormatForQ("video/mp4")
    }

    // 图片配置
    private fun applyImageConfig(builder: PictureSelectionModel, maxSelect: Int): PictureSelectionModel {
        // maxSelect goes to setMaxSelectNum here, while applyVideoConfig uses setMaxVideoSelectNum, so the image and video limits
        // are set separately.
        return builder.isPreviewImage(true)
            .setImageEngine(GlideEngine.getInstance())
            .isGif(true)
            .isWebp(true)
            .setCompressEngine(ImageFileCompressEngine.instance)
            .isFilterSizeDuration(true)
            .setQueryOnlyMimeType(PictureMimeType.ofPNG(), PictureMimeType.ofJPEG(), PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .setMaxSelectNum(maxSelect) // 最大选择数量
    }

    // 视频配置
    private fun applyVideoConfig(builder: PictureSelectionModel, context: Context, maxSelect: Int): PictureSelectionModel {
        // isPreviewVideo(true) overrides the false from applyUiStyle, the same way isPreviewImage
        // does in applyImageConfig. In pickImagesAndVideos and pickImagesWithCamera this step
        // follows applyImageConfig, so its setQueryOnlyMimeType and isFilterSizeDuration calls
        // come after the image ones.
        return builder.isPreviewVideo(true) // 是否可预览视频
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(false)
            .isVideoPauseResumePlay(true)
            .isFilterSizeDuration(true)
            .setVideoThumbnailListener(ThumbnailSaver(context))
            .setQueryOnlyMimeType(PictureMimeType.ofMP4())
            .setMaxVideoSelectNum(maxSelect) // 最大选择数量
    }

    // 获取单张压缩图片
    fun pickCompressedImage(activity: FragmentActivity, onResult: (LocalMedia) -> Unit) {
        // Opens the camera directly and runs none of the apply* steps, so neither the sandbox
        // output directory nor the UI style is set here; only the compress engine is. The result
        // goes through prepareMediaResults.
        com.luck.picture.lib.basic.PictureSelector.create(activity)
            .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine.instance)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val items = prepareMediaResults(result)
                    // An empty list returns without calling onResult; otherwise only the first
                    // item is passed on.
                    if (items.isEmpty()) {
                        return
                    }
                    onResult(items.first())
                }

                // A cancel is ignored silently, unlike the two multi-item pickers below, which log
                // it.
                override fun onCancel() {}
            })
    }

    // 选择单张图片
    fun pickImage(activity: FragmentActivity, onResult: (LocalMedia) -> Unit) {
        // Opens a single-image gallery: the selection mode stays MULTIPLE, but applyImageConfig
        // caps it at 1. There is no applyCameraConfig step, so isDisplayCamera stays false from
        // applyUiStyle and the grid has no camera tile. There is no setSelectedData call either.
        com.luck.picture.lib.basic.PictureSelector.create(activity)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setDefaultAlbumName("全部图片")
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isWithSelectVideoImage(false)
            .let { applyUiStyle(it, activity) }
            .let { applySandboxDir(it, activity) }
            .let { applyImageConfig(it, 1) }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val items = prepareMediaResults(result)
                    // An empty list returns without calling onResult; otherwise only the first
                    // item reaches the caller.
                    if (items.isEmpty()) {
                        return
                    }
                    onResult(items.first())
                }

                override fun onCancel() {}
            })
    }

    // 选择图片+视频，带相机
    fun pickImagesAndVideos(
        context: Context,
        selected: List<LocalMedia>?,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        // The image limit is 6 and the video limit is 1, and isWithSelectVideoImage is true only in this picker.
        com.luck.picture.lib.basic.PictureSelector.create(context)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofAll())
            .setDefaultAlbumName("全部图片/视频")
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isWithSelectVideoImage(true)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyImageConfig(it, 6) }
            .let { applyVideoConfig(it, context, 1) }
            .setSelectedData(selected)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Unlike pickImage, the whole prepared list is passed on, even when it is empty.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    onResult(prepareMediaResults(result))
                }

                override fun onCancel() {
                    LogUtils.i("PictureSelector Cancel")
                }
            })
    }

    // 选择图片（仅图片，带相机）
    fun pickImagesWithCamera(
        context: Context,
        selected: List<LocalMedia>?,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        // Same chain as pickImagesAndVideos except for SelectMimeType.ofImage() and isWithSelectVideoImage(false).
        com.luck.picture.lib.basic.PictureSelector.create(context)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setDefaultAlbumName("全部图片")
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isWithSelectVideoImage(false)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyImageConfig(it, 6) }
            .let { applyVideoConfig(it, context, 1) }
            .setSelectedData(selected)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The whole prepared list is passed on, including any video items the query
                // returns under the video settings applied above.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    onResult(prepareMediaResults(result))
                }

                override fun onCancel() {
                    LogUtils.i("PictureSelector Cancel")
                }
            })
    }

}
