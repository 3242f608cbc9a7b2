/*
 * Passes Luban compression results to the selector's key-value listener. Each source is paired
 * with the compressed file's absolute path, or with null on failure; a null listener drops the
 * result.
 */
package com.welvodor.calvovan.base.selector.engine

import java.io.File
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener

class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    /**
     * 压缩开始前调用
     */
    override fun onStart() {

    }

    /**
     * 压缩完成后调用
     */
    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }

    /**
     * 当压缩过程中出现异常时调用
     */
    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }
}
