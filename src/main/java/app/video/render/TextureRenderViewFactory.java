package app.video.render;

import android.content.Context;

import un.a;
import un.c;

import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends c {

    public TextureRenderViewFactory() {
        super();
    }

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public a a(Context context) {
        // Every TextureRenderView is wrapped, so views made here keep the scale type that the
        // wrapper sets.
        return new ScaleRenderViewWrapper(new TextureRenderView(context));
    }
}
