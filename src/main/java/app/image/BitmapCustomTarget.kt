package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide 目标：子类在 onResourceReady 里使用加载好的资源，清除时不持有任何资源
 */
open class BitmapCustomTarget<T : Any> : CustomTarget<T>() {

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
