/*
 * Loads a video cover with Glide at 0.6 of its size and re-encodes it as JPEG at quality 60. It
 * writes the result to a timestamped file in a Thumbnail folder under the app's external files
 * directory. The saved path is then passed to the callback together with the cover URL. The folder
 * is resolved, and created if missing, on each write through the thumbnailDirectory getter. If the
 * load is cleared, the callback gets an empty path instead.
 */
package app.ui.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.utils.PictureFileUtils

/**
 * Thu được ảnh thu nhỏ
 *
 */
internal class ThumbnailSaver(private val context: Context) : OnVideoThumbnailEventListener {
    override fun onVideoThumbnail(
        context: Context?, coverUrl: String?, callback: OnKeyValueResultCallbackListener?,
    ) {
        // Glide uses the context argument, not the constructor field, and the non-null assertion
        // throws if that argument is null.
        Glide.with(context!!).asBitmap().sizeMultiplier(0.6f).load(coverUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                var path: String? = null
                val outStream = ByteArrayOutputStream()
                resource.compress(
                    Bitmap.CompressFormat.JPEG, 60,
                    outStream
                )
                var fos: FileOutputStream? = null
                try {
                    val file = File(
                        thumbnailDirectory,
                        "thumbnails_" + System.currentTimeMillis() + ".jpg"
                    )
                    fos = FileOutputStream(file)
                    fos.write(outStream.toByteArray())
                    fos.flush()
                    // Set only after the write and flush succeed; on an IOException path stays
                    // null, and the callback receives null.
                    path = file.absolutePath
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    PictureFileUtils.close(fos)
                    PictureFileUtils.close(outStream)
                }
                if (callback != null) {
                    callback.onCallback(coverUrl, path)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                if (callback != null) {
                    callback.onCallback(coverUrl, "")
                }
            }
        })
    }

    private val thumbnailDirectory: String
        private get() {
            // When getExternalFilesDir returns null, the getter returns an empty string instead of
            // a folder path.
            val appDir = context.getExternalFilesDir("")
                ?: return ""
            val file = File(appDir.absolutePath, "Thumbnail")
            if (!file.exists()) {
                file.mkdirs()
            }
            // A trailing separator is appended, but File(parent, child) joins the parts either
            // way.
            return file.absolutePath + File.separator
        }
}
