/*
 * Injects this activity's members once, at the point its context becomes available, by asking
 * ObjectSupplier.get() for the injector and passing it this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import app.fenvenia.ChooseSharedProductInjector;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of ChooseSharedProductActivity: injects it through ChooseSharedProductInjector once a context is available.
 */
public abstract class BaseChooseSharedProductActivity extends BaseChooseMachineSparesActivity {
    /**
     * Public and mutable; while true, inject() does nothing, which keeps injection to one run.
     */
    public boolean injected = false;

    public BaseChooseSharedProductActivity() {
        super();
        // AndroidX dispatches this during onCreate, so injected fields are ready after
        // super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseChooseSharedProductActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Unchecked casts: the instance must implement ObjectSupplier and be a
            // ChooseSharedProductActivity, or ClassCastException is thrown.
            injected = true;
            ((ChooseSharedProductInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseSharedProductActivity((ChooseSharedProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
