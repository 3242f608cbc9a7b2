package recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps another adapter and animates its items as they are bound; subclasses supply the animators.
 **/
public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In milliseconds, applied to every animator this adapter starts.
     */
    public int duration = 250;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest adapter position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    public int lastPosition = -1;
    /**
     * When true, binds at or below lastPosition are not animated, so scrolling back shows items
     * without animation.
     */
    public boolean animateOnce = true;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    public BaseAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped) {
        this.wrappedAdapter = wrapped;
    }

    /**
     * Lifecycle callbacks are forwarded so the wrapped adapter sees them as if it were set on the
     * RecyclerView directly.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The wrapped adapter binds first, so the view holds its data before any animation starts.
        this.wrappedAdapter.onBindViewHolder(holder, position);
        // May be RecyclerView.NO_POSITION (-1), which never exceeds lastPosition, so with
        // animateOnce such a bind resets instead of animating.
        int adapterPosition = holder.getAdapterPosition();
        if (!this.animateOnce || adapterPosition > this.lastPosition) {
            for (Animator anim : this.createAnimators(holder.itemView)) {
                anim.setDuration(this.duration)
                        .start();
                anim.setInterpolator(this.interpolator);
            }
            // With animateOnce, binds at 0, 1 and 2 animate and leave lastPosition at 2; a later
            // bind at 1 is reset, not animated.
            this.lastPosition = adapterPosition;
        } else {
            ViewAnimationHelper.reset(holder.itemView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    public abstract Animator[] createAnimators(View view);

    /**
     * Count, ids, view types and holders all come from the wrapped adapter; this adapter adds no
     * items of its own.
     */
    @Override
    public int getItemCount() {
        return this.wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return this.wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return this.wrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Registered on both adapters so change notifications raised by the wrapped adapter reach the
     * RecyclerView directly.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        this.wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
