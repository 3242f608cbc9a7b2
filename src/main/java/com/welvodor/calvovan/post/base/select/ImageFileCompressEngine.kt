package com.welvodor.calvovan.post.base.select

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban

class ImageFileCompressEngine : CompressFileEngine {


    companion object {
        val instance: ImageFileCompressEngine by lazy { ImageFileCompressEngine() }
    }

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Luban builds one input per Uri, in source order, and compresses them one after another on
        // its serial executor; an empty source is reported as a failure instead of scheduling work.
        // Wrapping allows a null call, since CompressCallback checks it before use.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setCompressListener(CompressCallback(call))
            .launch()
    }
}
