/*
 * Runs one-time member injection for this activity when AndroidX makes its context available,
 * using the injector that ObjectSupplier.get() returns for this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import app.fenvenia.BookFenveNiaInjector;

/**
 * The Hilt base of BookFenveNiaActivity: injects it through BookFenveNiaInjector once a context is available.
 */
public abstract class BaseFenveNiaActivity extends BaseBookPartsActivity {
    public boolean injected = false;

    public BaseFenveNiaActivity() {
        super();
        // The listener fires inside onCreate, so members are set before code after super.onCreate
        // uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseFenveNiaActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Only the first call injects; the flag is set first, so failures are not retried.
        if (!injected) {
            // This must be a BookFenveNiaActivity implementing ObjectSupplier; the casts are
            // unchecked.
            injected = true;
            ((BookFenveNiaInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookFenveNiaActivity((BookFenveNiaActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
