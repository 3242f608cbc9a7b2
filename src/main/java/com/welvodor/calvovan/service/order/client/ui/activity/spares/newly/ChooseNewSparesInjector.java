/*
 * Injects ChooseNewSparesActivity once its context is available. The constructor's listener calls
 * inject, which reads this activity's ObjectSupplier, casts the result to
 * spares.inject.ChooseNewSparesInjector and passes the activity to injectChooseNewSpares.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.newly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of ChooseNewSparesActivity: injects it through ChooseNewSparesInjector once a context is available.
 */
public abstract class ChooseNewSparesInjector extends BaseChooseMachineSparesActivity {
    /**
     * False until the first inject; once it is true, inject returns without touching the supplier,
     * so the activity is injected at most once.
     */
    public boolean injected = false;

    public ChooseNewSparesInjector() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChooseNewSparesInjector.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((spares.inject.ChooseNewSparesInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseNewSpares((ChooseNewSparesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
