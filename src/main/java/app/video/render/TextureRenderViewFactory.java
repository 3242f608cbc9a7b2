/*
 * Builds render views for the video player: each createRenderView call makes a new
 * TextureRenderView and wraps it in ScaleRenderViewWrapper, so callers get the wrapper's fixed
 * scale handling. create() is a static shorthand for the constructor.
 */
package app.video.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;

import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {

    public TextureRenderViewFactory() {
        super();
    }

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new ScaleRenderViewWrapper(new TextureRenderView(context));
    }
}
