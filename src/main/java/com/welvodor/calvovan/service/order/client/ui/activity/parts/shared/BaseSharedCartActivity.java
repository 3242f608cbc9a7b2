/*
 * Fills this activity's dependencies once, when its context becomes available, via the injector
 * obtained from ObjectSupplier.get() and given this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;

import app.fenvenia.AddSharedProductInjector;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of AddSharedProductActivity: injects it through AddSharedProductInjector once a context is available.
 */
public abstract class BaseSharedCartActivity extends BaseCartBottomActivity {
    public boolean injected = false;

    public BaseSharedCartActivity() {
        super();
        // AndroidX calls context-available listeners inside onCreate, so injection precedes code
        // after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseSharedCartActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Setting the flag before injecting makes every later call, including retries after a
        // failure, a no-op.
        if (!injected) {
            // Unchecked casts: the instance must be an AddSharedProductActivity that implements
            // ObjectSupplier.
            injected = true;
            ((AddSharedProductInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectAddSharedProductActivity((AddSharedProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
