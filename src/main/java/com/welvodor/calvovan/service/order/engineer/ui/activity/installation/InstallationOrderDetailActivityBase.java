/*
 * Injects the installation order detail activity exactly once. A context-available listener,
 * registered in the constructor, triggers inject. inject retrieves an
 * InstallationOrderDetailActivityEntryPoint from this instance, used as an ObjectSupplier, and
 * injects itself as an InstallationOrderDetailActivity, so the runtime object must implement both.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.engineer.ui.activity.BaseServerOrderDetailActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import app.installation.inject.InstallationOrderDetailActivityEntryPoint;

/**
 * 工程师端安装订单详情
 */
public abstract class InstallationOrderDetailActivityBase extends BaseServerOrderDetailActivity {
    public boolean injected = false;

    public InstallationOrderDetailActivityBase() {
        super();
        this.registerContextListener();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag flips before the entry point runs, so later or nested calls skip injection.
            this.injected = true;
            ((InstallationOrderDetailActivityEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectInstallationOrderDetailActivity((InstallationOrderDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // Registered at construction so injection happens when the context first becomes
        // available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InstallationOrderDetailActivityBase.this.inject();
            }
        });
    }
}
