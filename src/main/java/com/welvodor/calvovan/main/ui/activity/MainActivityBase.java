/*
 * Injects the activity's dependencies at most once, triggered when a context is attached. The
 * constructor registers a context-available listener, and its callback calls injectPresenter. That
 * method gets the entry point from the activity viewed as an object supplier and passes it this
 * instance, cast on the assumption that the concrete class is MainActivity.
 */
package com.welvodor.calvovan.main.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.update.ui.BaseAppUpdateActivity;

import app.hilt.MainActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class MainActivityBase extends BaseAppUpdateActivity {
    /**
     * Set before injecting, so any later call of injectPresenter returns early instead of
     * injecting a second time.
     */
    public boolean injected = false;

    public MainActivityBase() {
        setupContextListener();
    }

    @Override
    public void injectPresenter() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MainActivityEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }

    // Runs the injection as soon as a context is attached
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                MainActivityBase.this.injectPresenter();
            }
        });
    }
}
