/*
 * Plays the modal-in animation resource on a view and returns that animation's duration.
 */
package app.ui.effects

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.picker.R
import com.luck.picture.lib.interfaces.OnSelectAnimListener

/**
 * Hiệu ứng hoạt hình khi hiện giao diện dạng modal
 */
class ModalAnimator : OnSelectAnimListener {
    /**
     * A null view starts nothing and returns 0. Otherwise the result is the duration read from the
     * loaded resource.
     */
    override fun onSelectAnim(view: View?): Long {
        return if (view != null) {
            val animation: Animation =
                AnimationUtils.loadAnimation(view.context, R.anim.base_anim_modal_in)
            view.startAnimation(animation)
            animation.duration
        } else 0L
    }
}
