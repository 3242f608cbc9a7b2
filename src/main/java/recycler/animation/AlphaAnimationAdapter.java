package recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades items in as they are bound.
 */
public class AlphaAnimationAdapter extends BaseAnimationAdapter {

    public final float startAlpha;

    /**
     * Creates a new instance
     *
     * @param wrapped the adapter to wrap
     */
    public AlphaAnimationAdapter(RecyclerView.Adapter wrapped) {
        // By default items start fully transparent.
        this(wrapped, 0.0F);
    }

    /**
     * Creates a new instance
     *
     * @param wrapped    the adapter to wrap
     * @param startAlpha the alpha the animated items start from
     */
    public AlphaAnimationAdapter(RecyclerView.Adapter wrapped, float startAlpha) {
        super(wrapped);
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Animates alpha from startAlpha up to fully opaque; with the default 0 an item fades in
        // from invisible.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", this.startAlpha, 1)
        };
    }
}
