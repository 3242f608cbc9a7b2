/*
 * Adds one-time Hilt member injection to an activity base class. The constructor registers a
 * listener that calls inject once a context is available. inject then casts this object to the
 * component manager, treats its component as the matching entry point and injects into the
 * concrete activity. The injected flag turns every later inject call into a no-op.
 */
package app.tiktok.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.external.tiktok.activity.BaseTikTok2Activity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2Activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TikTok2ActivityInjector extends BaseTikTok2Activity {
    public boolean injected = false;
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TikTok2ActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((TikTok2Activity) UnsafeCasts.unsafeCast(this));
        }
    }
    /**
     * Registers a listener for the {@link Context} to be available to inject.
     */
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public TikTok2ActivityInjector() {
        super();
        registerContextListener();
    }
}
