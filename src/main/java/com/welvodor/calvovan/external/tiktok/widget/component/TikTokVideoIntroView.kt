/*
 * Shows a vertical block with the author's nickname prefixed by "@", a VIP end icon when isV is
 * true, and the item's content. setVideoBean does all the binding and can be called again with
 * another item.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import app.tiktok.ids.TiktokDrawableIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tiktok2.TiktokVideoIntroBinding
import app.context.setEndDrawable

@ExperimentalCoroutinesApi
@FlowPreview
class TikTokVideoIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: TiktokVideoIntroBinding
    private var bean: TiktokBean? = null

    init {
        binding = if (context is Activity) {
            TiktokVideoIntroBinding.inflate(context.layoutInflater, this)
        } else {
            TiktokVideoIntroBinding.inflate(LayoutInflater.from(context), this)
        }
        orientation = VERTICAL
        setupViews()
    }

    private fun setupViews() {
    }

    fun setVideoBean(item: TiktokBean) {
        bean = item
        binding.tiktokTvNickName.text = "@" + item.nickName
        if (item.isV) {
            binding.tiktokTvNickName.setEndDrawable(TiktokDrawableIds.tiktok_ic_vip)
        } else {
            // The relative array is ordered start, top, end, bottom.
            val drawables = binding.tiktokTvNickName.compoundDrawablesRelative
            // Clearing only the end slot removes a VIP icon left from an earlier item while
            // keeping the other three drawables.
            binding.tiktokTvNickName.setCompoundDrawablesRelative(drawables[0], drawables[1], null, drawables[3])
        }
        binding.tiktokTvDesc.text = item.content
    }

}
