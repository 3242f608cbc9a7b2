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
import com.luck.picture.lib.entity.LocalMedia
import fk.k_2
import mk.b0_2

/**
 * Each picker chains the shared apply steps on one builder, and the steps run in the order of the
 * let chain.
 */
object PictureSelectorHelper {

    // 通过 launcher 选择图片
    fun launchImagePicker(
        context: Context,
        launcherResult: ActivityResultLauncher<Intent>,
        selected: List<LocalMedia>? = null
    ) {
        // Image picker passing 12 as maxSelect. The result arrives through the launcher built by
        // registerPicker.
        fk.l_2.a(context)
            .f(gk.e_2.c())
            .y("全部图片")
            .L(2)
            .s(false)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyImageConfig(it, 12) }
            .K(selected)
            .a(launcherResult)
    }

    /**
     * Video picker passing 1 as maxSelect. The result arrives through the launcher built by
     * registerPicker.
     */
    fun launchVideoPicker(
        context: Context,
        launcherResult: ActivityResultLauncher<Intent>,
        selected: List<LocalMedia>? = null
    ) {
        fk.l_2.a(context)
            .f(gk.e_2.d())
            .y("全部视频")
            .L(1)
            .s(false)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyVideoConfig(it, context, 1) }
            .K(selected)
            .a(launcherResult)
    }

    // 注册 launcher 的回调逻辑
    fun registerPicker(
        activity: ComponentActivity,
        onResult: (List<LocalMedia>) -> Unit
    ): ActivityResultLauncher<Intent> {
        // The Activity Result API requires this call before the activity reaches STARTED. Keep the
        // returned launcher for launchImagePicker and launchVideoPicker.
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
        // Codes other than OK and CANCELED are ignored, and a cancel only logs, so onResult runs
        // only on RESULT_OK.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val medias = fk.l_2.d(result.data)
                onResult(prepareMediaResults(medias))
            }
            Activity.RESULT_CANCELED -> {
                LogUtils.i("onActivityResult PictureSelector Cancel")
            }
        }
    }

    // 准备处理图片/视频尺寸信息并打印日志
    private fun prepareMediaResults(result: ArrayList<LocalMedia>): List<LocalMedia> {
        val list = ArrayList<LocalMedia>(result.size)
        for (media in result) {
            // Sizes are filled only when either dimension is 0. Only the first true branch runs,
            // and if neither matches, the zero stays.
            if (media.width == 0 || media.height == 0) {
                when (true) {
                    gk.d_2.h(media.a1()) -> {
                        val imageExtraInfo = vk.j_2.f(ek.b.c().b(), media.g())
                        media.f2(imageExtraInfo.c())
                        media.Q1(imageExtraInfo.b())
                    }

                    gk.d_2.i(media.a1()) -> {
                        val videoExtraInfo = vk.j_2.m(ek.b.c().b(), media.g())
                        media.f2(videoExtraInfo.c())
                        media.Q1(videoExtraInfo.b())
                    }
                }
            }
            // Logged for every item, including those whose size could not be filled.
            LogUtils.i(
                "文件名: " + media.Y0()
                        + " 是否压缩: " + media.m1()
                        + " 压缩: " + media.j()
                        + " 原图: " + media.e1()
                        + " 绝对路径: " + media.g1()
                        + " 是否开启原图: " + media.s1()
                        + " 原图路径: " + media.c1()
                        + " 沙盒路径: " + media.h1()
                        + "原始宽高: " + media.width + " x " + media.height
                        + " 文件大小: " + media.i1()
                        + " \n"
            )
            list.add(media)
        }
        return list
    }

    // UI 样式设置
    private fun applyUiStyle(builder: k_2, context: Context): k_2 {
        // This sets d, o and p to false, and later steps call them again with true. Moving this
        // step after them changes which call comes last.
        return builder
            .M(PictureSelectorStyles.createUiConfig(context))
            .C(0)
            .B(4)
            .d(false)
            .o(false)
            .p(false)
            .m(false)
            .e(true)
            .j(true)
            .n(true)
            .f(false)
            .c(false)
            .k(false)
            .l(true)
            .I(Color.WHITE)
            .J(ModalAnimator())
            .z(FocusScaleEffect())
    }

    // 沙盒目录设置
    private fun applySandboxDir(builder: k_2, context: Context): k_2 {
        // Same path that applyCameraConfig passes to F. Each call also creates the directory if it
        // is missing.
        return builder.H(SandboxPathHelper.getSandboxPath(context))
    }

    // 相机配置
    private fun applyCameraConfig(builder: k_2, context: Context): k_2 {
        // Each extension must match its MIME type: .jpeg with image/jpeg and .mp4 with video/mp4.
        return builder.d(true)
            .A(GlideEngine.createGlideEngine())
            .F(SandboxPathHelper.getSandboxPath(context))
            .t(".jpeg")
            .u("image/jpeg")
            .v(".mp4")
            .w("video/mp4")
    }

    // 图片配置
    private fun applyImageConfig(builder: k_2, maxSelect: Int): k_2 {
        // maxSelect goes to D here, while applyVideoConfig uses E, so the image and video limits
        // are set separately.
        return builder.o(true)
            .A(GlideEngine.createGlideEngine())
            .h(true)
            .r(true)
            .x(ImageFileCompressEngine.createCompressEngine())
            .g(true)
            .G(gk.d_2.t(), gk.d_2.r(), gk.d_2.q(), gk.d_2.u())
            .D(maxSelect) // 最大选择数量
    }

    // 视频配置
    private fun applyVideoConfig(builder: k_2, context: Context, maxSelect: Int): k_2 {
        return builder.p(true) // 是否可预览视频
            .b(true)
            .i(false)
            .q(true)
            .g(true)
            .N(ThumbnailSaver(context))
            .G(gk.d_2.s())
            .E(maxSelect) // 最大选择数量
    }

    // 获取单张压缩图片
    fun pickCompressedImage(activity: FragmentActivity, onResult: (LocalMedia) -> Unit) {
        // Unlike the other pickers, no UI style, sandbox or camera step is applied here.
        fk.l_2.b(activity)
            .e(gk.e_2.c())
            .a(ImageFileCompressEngine.createCompressEngine())
            .forResult(object : b0_2<LocalMedia> {
                override fun a(result: ArrayList<LocalMedia>) {
                    val items = prepareMediaResults(result)
                    // An empty result returns without calling onResult. Otherwise only the first
                    // item is delivered, and a cancel does nothing.
                    if (items.isEmpty()) {
                        return
                    }
                    onResult(items.first())
                }

                override fun onCancel() {}
            })
    }

    // 选择单张图片
    fun pickImage(activity: FragmentActivity, onResult: (LocalMedia) -> Unit) {
        // Same steps as launchImagePicker without the camera step, with 1 as maxSelect.
        fk.l_2.b(activity)
            .f(gk.e_2.c())
            .y("全部图片")
            .L(2)
            .s(false)
            .let { applyUiStyle(it, activity) }
            .let { applySandboxDir(it, activity) }
            .let { applyImageConfig(it, 1) }
            .forResult(object : b0_2<LocalMedia> {
                override fun a(result: ArrayList<LocalMedia>) {
                    val items = prepareMediaResults(result)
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
        // The image limit is 6 and the video limit is 1, and s is true only in this picker.
        fk.l_2.a(context)
            .f(gk.e_2.a())
            .y("全部图片/视频")
            .L(2)
            .s(true)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyImageConfig(it, 6) }
            .let { applyVideoConfig(it, context, 1) }
            .K(selected)
            .forResult(object : b0_2<LocalMedia> {
                // An empty result still reaches onResult as an empty list.
                override fun a(result: ArrayList<LocalMedia>) {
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
        // Same chain as pickImagesAndVideos except for gk.e_2.c() and s(false).
        fk.l_2.a(context)
            .f(gk.e_2.c())
            .y("全部图片")
            .L(2)
            .s(false)
            .let { applyUiStyle(it, context) }
            .let { applySandboxDir(it, context) }
            .let { applyCameraConfig(it, context) }
            .let { applyImageConfig(it, 6) }
            .let { applyVideoConfig(it, context, 1) }
            .K(selected)
            .forResult(object : b0_2<LocalMedia> {
                override fun a(result: ArrayList<LocalMedia>) {
                    onResult(prepareMediaResults(result))
                }

                override fun onCancel() {
                    LogUtils.i("PictureSelector Cancel")
                }
            })
    }

}
