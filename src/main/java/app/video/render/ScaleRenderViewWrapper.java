package app.video.render;

import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * Wraps a render view; the default scale type (SCREEN_SCALE_DEFAULT) is applied whenever a valid video size is set.
 *
 * @noinspection SuspiciousNameCombination
 */
public class ScaleRenderViewWrapper implements IRenderView {

    public final IRenderView renderView;

    public ScaleRenderViewWrapper(@NonNull IRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Sizes of zero or less are dropped before they reach the wrapped view, and the scale type
        // is left unchanged for them.
        if (width <= 0 || height <= 0) return;
        renderView.setVideoSize(width, height);
        if (height > width) {
            // The call goes straight to the wrapped view, so the no-op setScaleType override below
            // does not block it.
            renderView.setScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT);
        } else {
            renderView.setScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT);
        }
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void attachToPlayer(@NonNull xyz.doikki.videoplayer.player.AbstractPlayer player){
        renderView.attachToPlayer(player);
    }

    /**
     * Outside callers cannot change the scale type, so it is only set from setVideoSize() with a valid size.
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

    @Override
    public android.graphics.Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }
}
