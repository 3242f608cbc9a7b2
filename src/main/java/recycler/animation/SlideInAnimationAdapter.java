package recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides items up into place as they are bound.
 */
public class SlideInAnimationAdapter extends BaseAnimationAdapter {

    /**
     * Creates a new instance
     *
     * @param wrapped the adapter to wrap
     */
    public SlideInAnimationAdapter(RecyclerView.Adapter wrapped) {
        super(wrapped);
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Starts one measured height below its place and slides to 0; an unmeasured view has
        // height 0 and does not move.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)
        };
    }
}
