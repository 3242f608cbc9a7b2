/*
 * Pairs an image URL with a PDF URL as one parcelable value.
 */
package com.welvodor.calvovan.base.bridge.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfImage(val imageUrl: String, val pdfUrl: String):Parcelable
