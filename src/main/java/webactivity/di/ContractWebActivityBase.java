/*
 * Runs Hilt member injection for the contract web activity exactly once. The constructor adds a
 * listener whose callback calls inject. inject looks up the component through ObjectSupplier,
 * casts it to ContractWebActivityEntryPoint, and injects the activity.
 */
package webactivity.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.common.webview.activity.BaseWebActivity;
import com.welvodor.calvovan.common.webview.activity.ContractWebActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class ContractWebActivityBase
  extends BaseWebActivity
{
  /**
   * Set before the injector is called, so a second inject call returns without injecting.
   */
  public boolean injected = false;
  
  public ContractWebActivityBase()
  {
    registerInjectionListener();
  }
  
  // Injects as soon as the activity has a context
  private void registerInjectionListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context context)
      {
        ContractWebActivityBase.this.inject();
      }
    });
  }
  
  @Override
  public void inject()
  {
    if (!injected)
    {
      // The casts require the running instance to be a ContractWebActivity that implements
      // ObjectSupplier.
      injected = true;
      ((ContractWebActivityEntryPoint)((ObjectSupplier)UnsafeCasts.unsafeCast(this)).get()).injectContractWebActivity((ContractWebActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
