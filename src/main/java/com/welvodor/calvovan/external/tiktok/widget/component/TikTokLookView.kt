/*
 * Shows a view count for one feed item. The binding is inflated into this FrameLayout at
 * construction. bindItem stores the item and position and sets the count text from lookCount,
 * formatted by BridgeUtil.numTransW with a label.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tiktok2.TiktokLookBinding

@ExperimentalCoroutinesApi
@FlowPreview
class TikTokLookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: TiktokLookBinding
    private var position: Int = 1
    private var bean: TiktokBean? = null

    init {
        // An Activity context uses the Activity's layoutInflater; any other context uses
        // LayoutInflater.from.
        binding = if (context is Activity) {
            TiktokLookBinding.inflate(context.layoutInflater, this)
        } else {
            TiktokLookBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun bindItem(position: Int, item: TiktokBean) {
        this.bean = item
        this.position = position
        binding.tiktokTvLookCount.text = BridgeUtil.numTransW(item.lookCount, "浏览量")
    }
}
