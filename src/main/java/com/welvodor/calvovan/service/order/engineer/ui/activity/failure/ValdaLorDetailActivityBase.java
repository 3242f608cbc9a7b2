/*
 * Injects this failure order detail activity once. The constructor registers a listener that calls
 * inject when a context becomes available. inject gets a ValdaLorDetailEntryPoint from this
 * instance, used as an ObjectSupplier, and passes itself as a ValdaLorDetailActivity, so the
 * concrete object must be that type.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.failure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.engineer.ui.activity.BaseServerOrderDetailActivity;

import failure.ValdaLorDetailEntryPoint;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * 工程师端故障订单详情
 */
public abstract class ValdaLorDetailActivityBase extends BaseServerOrderDetailActivity {
    public boolean injected = false;

    public ValdaLorDetailActivityBase() {
        super();
        this.registerContextListener();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injection, so repeated calls do nothing.
            this.injected = true;
            ((ValdaLorDetailEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).inject((ValdaLorDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // Added in the constructor so it is registered before the context is attached.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ValdaLorDetailActivityBase.this.inject();
            }
        });
    }
}
