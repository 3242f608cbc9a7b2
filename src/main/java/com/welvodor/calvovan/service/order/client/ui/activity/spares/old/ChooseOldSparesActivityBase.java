/*
 * Injects this choose-old-spares activity's dependencies exactly once. The constructor registers a
 * context-available listener that calls inject. inject takes a ChooseOldSparesInjector from this
 * instance, used as an ObjectSupplier, and hands itself over as a ChooseOldSparesActivity, so the
 * concrete object must be of that type.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.old;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import service.spares.ChooseOldSparesInjector;

/**
 * 选择旧件
 */
public abstract class ChooseOldSparesActivityBase extends BaseChooseMachineSparesActivity {
    public boolean injected = false;

    public ChooseOldSparesActivityBase() {
        this.registerContextListener();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so any repeat call is a no-op.
            this.injected = true;
            ((ChooseOldSparesInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseOldSpares((ChooseOldSparesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // Registered in the constructor so it is in place before the context arrives.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChooseOldSparesActivityBase.this.inject();
            }
        });
    }

}
