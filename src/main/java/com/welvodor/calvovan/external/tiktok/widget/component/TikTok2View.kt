package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import app.tiktok.ids.TiktokLayoutIds

/** A page of the second feed over its video, with that feed's controller. */
class TikTok2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TikTokView(context, attrs, TiktokLayoutIds.tiktok2_layout)
