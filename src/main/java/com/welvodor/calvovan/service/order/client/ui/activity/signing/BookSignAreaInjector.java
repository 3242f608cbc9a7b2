/*
 * Injects BookSignAreaActivity once a context is available. The constructor registers a context
 * listener, and inject gets the entry point from this activity's ObjectSupplier get() and passes
 * the activity, cast to BookSignAreaActivity, to injectBookSignAreaActivity.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.signing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import app.order.signing.BookSignAreaActivityEntryPoint;

/**
 * The Hilt base of BookSignAreaActivity: injects it through BookSignAreaActivityEntryPoint once a context is available.
 */
public abstract class BookSignAreaInjector extends BaseBookPartsActivity {
    public boolean injected = false;

    public BookSignAreaInjector() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The qualified this means the activity, not the anonymous listener.
                BookSignAreaInjector.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the entry point call, so a repeated or re-entrant inject
            // skips the call.
            injected = true;
            ((BookSignAreaActivityEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookSignAreaActivity((BookSignAreaActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
