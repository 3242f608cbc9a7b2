/*
 * Compresses picked images with Luban and reports each result through CompressCallback. One shared
 * instance is created lazily on first access to instance.
 */
package com.welvodor.calvovan.base.selector.engine

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import java.util.ArrayList

class ImageFileCompressEngine() : CompressFileEngine {

    /**
     * Async compress image files
     * @param context        Context
     * @param source         压缩原图
     * @param listener       压缩完成监听
     */
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
        // Luban's ignoreBy leaves files under 100 KB uncompressed.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Keeps the original extension, so photo.png becomes a generated CMP_ name plus
                // .png; a path with no dot gets .jpg.
                val suffix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + suffix
            }
            .filter {
                    // By operator precedence, a path passes when it is a non-http image url or
                    // when it is not a gif; Luban compresses only paths that pass.
                    filePath -> (PictureMimeType.isUrlHasImage(filePath)
                        && !PictureMimeType.isHasHttp(filePath)
                        || !PictureMimeType.isUrlHasGif(filePath))
            }
            .setCompressListener(CompressCallback(listener))
            .launch()
    }

    companion object {
        private val instanceLazy: Lazy<ImageFileCompressEngine> =
            lazy { ImageFileCompressEngine() }

        val instance: ImageFileCompressEngine
            get() = instanceLazy.value
    }
}
