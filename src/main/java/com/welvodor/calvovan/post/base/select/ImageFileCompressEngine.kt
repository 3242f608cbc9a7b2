package com.welvodor.calvovan.post.base.select

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import md.d_2
import md.f_2
import md.g_2
import md.h_2
import oa.e_2
import java.io.File

class ImageFileCompressEngine : la.a {


    companion object {
        val instance: ImageFileCompressEngine by lazy { ImageFileCompressEngine() }
    }

    override fun a(
        context: Context,
        source: ArrayList<Uri>,
        call: e_2?
    ) {
        val builder = h_2.a(context)
        // Because source is typed ArrayList<Uri>, items normally take the Uri branch. Any other
        // item throws before any compression is scheduled, and index keeps each item's position.
        source.forEachIndexed { index, item ->
            val obj: Any = item
            if (obj is String) {
                builder.f.add(f_2(obj, index))
            } else if (obj is File) {
                builder.f.add(md.e_2(obj, index))
            } else if (obj is Uri) {
                builder.f.add(g_2(builder, obj, index))
            } else {
                throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
            }
        }
        builder.b = 100
        builder.c = androidx.room.i_2.b
        builder.e = androidx.room.i_2.b
        // Wrapping allows a null call, since CompressCallback checks it before use.
        builder.d = CompressCallback(call)
        val compressor = h_2(builder)
        val builderContext = builder.a
        val inputs = compressor.f
        if (inputs != null && inputs.size != 0) {
            // each input is compressed one after another on the serial executor
            val iterator = compressor.f.iterator()
            while (iterator.hasNext()) {
                val input = iterator.next()
                AsyncTask.SERIAL_EXECUTOR.execute(d_2(compressor, builderContext, input))
                iterator.remove()
            }
        } else {
            // An empty input list is reported as a failure with an empty source string instead of
            // scheduling work.
            compressor.d?.b("", NullPointerException("image file cannot be null"))
        }
    }
}
