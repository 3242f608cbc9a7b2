package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target at the original size whose subclasses take the loaded resource in
 * [onResourceReady]; a cleared load leaves the views as they are.
 */
abstract class BitmapCustomTarget<T : Any> : CustomTarget<T>() {

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
