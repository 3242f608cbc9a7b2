package com.welvodor.calvovan.base.selector.engine

import android.content.Context
import android.net.Uri
import jk.b
import mk.l_2
import on.e_2
import vk.d_2
import java.util.ArrayList

class ImageFileCompressEngine() : b {

    /**
     * Async compress image files
     * @param context        Context
     * @param source         压缩原图
     * @param listener       压缩完成监听
     */
    override fun a(context: Context, source: ArrayList<Uri>, listener: l_2?) {
        e_2.k(context)
            .r(source)
            .m(100)
            .t { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Keeps the original extension, e.g. "a/photo.png" gives ".png"; a path with no
                // dot gives ".jpg".
                val suffix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                d_2.c("CMP_") + suffix
            }
            .l {
                    filePath -> (gk.d_2.n(filePath)
                        && !gk.d_2.g(filePath)
                        || !gk.d_2.m(filePath))
            }
            .s(CompressCallback(listener))
            .n()
    }

    companion object {
        private val instanceLazy: Lazy<ImageFileCompressEngine> =
            lazy { ImageFileCompressEngine() }

        /**
         * Created once, on first access.
         */
        val instance: ImageFileCompressEngine
            get() = instanceLazy.value
    }
}
