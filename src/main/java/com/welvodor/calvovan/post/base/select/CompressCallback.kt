/*
 * Adapts Luban's compress listener to the selector's key-value callback. Each source is reported
 * with its compressed file's absolute path, or with null on error, and nothing is reported on
 * start.
 */
package com.welvodor.calvovan.post.base.select

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        callback?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        callback?.onCallback(source, null)
    }
}
