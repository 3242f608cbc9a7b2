package com.welvodor.calvovan.base.selector.engine

import java.io.File
import mk.l_2
import on.h_2

class CompressCallback(private val listener: l_2?) : h_2 {
    /**
     * 压缩开始前调用
     */
    override fun onStart() {

    }

    /**
     * 压缩完成后调用
     */
    override fun a(source: String, compressFile: File) {
        listener?.a(source, compressFile.absolutePath)
    }

    /**
     * 当压缩过程中出现异常时调用
     */
    override fun b(source: String, e: Throwable) {
        // A failure reports a null path, so the listener still gets one call per source.
        listener?.a(source, null)
    }
}
