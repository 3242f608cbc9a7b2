/*
 * Hooks member injection for the address-list activity into the activity lifecycle. The
 * constructor registers a context-available listener. When the listener fires, inject() casts the
 * activity's Hilt component to AddressListEntryPoint and injects the activity through it.
 */
package app.address.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.welvodor.calvovan.address.ui.activity.AddressListActivity;
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AbstractAddressListActivity extends BaseActivity {
  public boolean injected = false;

  public AbstractAddressListActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injection call, so a call made while injection is still running
    // also returns early.
    injected = true;
    ((AddressListEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddressListActivity) UnsafeCasts.unsafeCast(this));
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }
}
