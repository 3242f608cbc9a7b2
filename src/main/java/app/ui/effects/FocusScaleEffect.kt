/*
 * Scales a grid item up to 1.12 when it gains focus and back to 1 when it loses focus, running the
 * X and Y scale animations together.
 */
package app.ui.effects

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener

/**
 * Phóng to các phần tử khi chúng có trọng tâm
 *
 */
class FocusScaleEffect : OnGridItemSelectAnimListener {
    override fun onSelectItemAnim(view: View?, focusIn: Boolean) {
        val animatorSet = AnimatorSet()
        // Both axes share the same start and end values, so the view scales evenly: focusIn true
        // animates 1 to 1.12, and false animates 1.12 to 1.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(
                view,
                "scaleX",
                if (focusIn) 1f else 1.12f,
                if (focusIn) 1.12f else 1f
            ),
            ObjectAnimator.ofFloat(
                view,
                "scaleY",
                if (focusIn) 1f else 1.12f,
                if (focusIn) 1.12f else 1f
            )
        )
        // Duration in milliseconds; the set applies it to both child animators.
        animatorSet.duration = 350
        animatorSet.start()
    }
}
