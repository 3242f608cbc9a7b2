/*
 * Gives the shared activity one-time Hilt member injection. Its constructor registers a listener
 * so inject runs once a context becomes available. inject casts this object to the component
 * manager, uses that component as the shared-activity entry point and injects into the concrete
 * shared activity. Setting injected before injecting makes any repeat call return without doing
 * anything.
 */
package app.tiktok.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.external.tiktok.activity.BaseTikTok2Activity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2SharedActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TikTok2SharedActivityInjector extends BaseTikTok2Activity {
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TikTok2SharedActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((TikTok2SharedActivity) UnsafeCasts.unsafeCast(this));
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

    public TikTok2SharedActivityInjector() {
        super();
        registerContextListener();
    }
}
