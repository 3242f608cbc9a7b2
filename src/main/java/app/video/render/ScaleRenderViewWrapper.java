package app.video.render;

import android.view.View;

import androidx.annotation.NonNull;

import un.a;

/**
 * Wraps a render view; scale type 0 is applied whenever a valid video size is set.
 *
 * @noinspection SuspiciousNameCombination
 */
public class ScaleRenderViewWrapper implements a {

    public final a renderView;

    public ScaleRenderViewWrapper(@NonNull a renderView) {
        this.renderView = renderView;
    }

    @Override
    public void b(int width, int height) {
        // Sizes of zero or less are dropped before they reach the wrapped view, and the scale type
        // is left unchanged for them.
        if (width <= 0 || height <= 0) return;
        renderView.b(width, height);
        if (height > width) {
            // The call goes straight to the wrapped view, so the no-op setScaleType override below
            // does not block it.
            renderView.setScaleType(0);
        } else {
            renderView.setScaleType(0);
        }
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void a(@NonNull xyz.doikki.videoplayer.player.a player){
        renderView.a(player);
    }

    /**
     * Outside callers cannot change the scale type, so it is only set from b() with a valid size.
     */
    @Override
    public void setScaleType(int scaleType) {
        // 阻止设置scaleType
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void release() {
        renderView.release();
    }
}
