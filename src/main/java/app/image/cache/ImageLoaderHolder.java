/*
 * Lazily creates one shared ImageLoader with a cache size of 512 * 1024 * 1024 = 536,870,912
 * bytes. Only the context from the first getInstance call is used to build it.
 */
package app.image.cache;

import android.content.Context;

import app.image.loader.ImageLoader;

public class ImageLoaderHolder {

    public static ImageLoader instance;

    public static ImageLoader buildInstance(Context context) {
        return new ImageLoader.Builder(context)
                .setCacheSize(512 * 1024 * 1024)
                .build();
    }

    public static ImageLoader getInstance(Context context) {
        if (null == instance) {
            instance = buildInstance(context);
        }
        return instance;
    }
}
