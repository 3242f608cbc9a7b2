/*
 * Injects this book-old-spares activity's dependencies exactly once. The constructor registers a
 * listener that calls inject when the activity's context becomes available. inject asks this
 * instance, used as an ObjectSupplier, for a BookOldSparesInjector and passes itself in as a
 * BookOldSparesActivity, so the runtime object must be both.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.old;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import service.spares.BookOldSparesInjector;

/**
 * 预约旧件
 */
public abstract class BookOldSparesActivityBase extends BaseBookPartsActivity {
    public boolean injected = false;

    public BookOldSparesActivityBase() {
        super();
        this.registerContextListener();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a later or nested call returns without
            // injecting again.
            this.injected = true;
            ((BookOldSparesInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookOldSpares((BookOldSparesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // Registered from the constructor so the listener exists before the context is attached.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BookOldSparesActivityBase.this.inject();
            }
        });
    }
}
