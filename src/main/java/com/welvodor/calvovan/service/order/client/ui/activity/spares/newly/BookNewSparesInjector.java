/*
 * Injects BookNewSparesActivity when its context becomes available. The listener registered in the
 * constructor calls inject, which takes the object from this activity's ObjectSupplier, casts it
 * to spares.inject.BookNewSparesInjector and calls injectBookNewSpares with the activity.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.newly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of BookNewSparesActivity: injects it through BookNewSparesInjector once a context is available.
 */
public abstract class BookNewSparesInjector extends BaseBookPartsActivity {
    public boolean injected = false;

    public BookNewSparesInjector() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BookNewSparesInjector.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Marked before injecting, so only the first call does any work, whether it comes from
            // the listener or from elsewhere.
            injected = true;
            ((spares.inject.BookNewSparesInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookNewSpares((BookNewSparesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
