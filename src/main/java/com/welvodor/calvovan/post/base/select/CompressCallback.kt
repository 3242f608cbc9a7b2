package com.welvodor.calvovan.post.base.select

import md.j_2
import oa.e_2
import java.io.File

class CompressCallback(private val callback: e_2?) : j_2 {
    override fun onStart() {
    }

    override fun a(source: String, compressFile: File) {
        callback?.a(source, compressFile.absolutePath)
    }

    /**
     * Failure reuses callback.a with a null path, so receivers must treat null as failure.
     */
    override fun b(source: String, e: Throwable) {
        callback?.a(source, null)
    }
}
