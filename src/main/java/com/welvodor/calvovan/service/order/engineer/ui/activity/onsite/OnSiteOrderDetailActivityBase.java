/*
 * Injects this activity's dependencies once it has a context. The constructor registers a
 * context-available listener, and that listener calls injectDependencies. That method asks the
 * component supplied by this activity to inject it as an OnSiteOrderDetailActivity. The injected
 * flag turns any later call into a no-op.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.onsite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.service.order.engineer.ui.activity.BaseServerOrderDetailActivity;

import engineer.onsite.entrypoints.OnSiteOrderDetailInjector;

/**
 * 上门服务工程师订单详情
 */
public abstract class OnSiteOrderDetailActivityBase extends BaseServerOrderDetailActivity {
  public boolean injected = false;

  public OnSiteOrderDetailActivityBase() {
    _initHiltInternal();
  }

  // Injects the activity's members once, when a context first becomes available.
  @Override
  public void injectDependencies() {
    // The cast below requires the concrete instance to be an OnSiteOrderDetailActivity; the flag
    // is set before injecting, so a repeated callback skips the work.
    if (!injected) {
      injected = true;
      ((OnSiteOrderDetailInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnSiteOrderDetail(((OnSiteOrderDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectDependencies();
      }
    });
  }
}
