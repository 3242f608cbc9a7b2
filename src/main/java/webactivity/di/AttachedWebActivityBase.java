/*
 * Base for the attached web activity that runs Hilt member injection once. The constructor
 * registers a context-available listener that calls inject. inject takes the component from the
 * ObjectSupplier the running instance provides, casts it to AttachedWebActivityEntryPoint, and
 * injects the activity through it.
 */
package webactivity.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.common.webview.activity.AttachedWebActivity;
import com.welvodor.calvovan.common.webview.activity.BaseWebActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class AttachedWebActivityBase
  extends BaseWebActivity
{
  /**
   * Set before the injector runs, so any later inject call returns at once.
   */
  public boolean injected = false;
  
  public AttachedWebActivityBase()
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
        AttachedWebActivityBase.this.inject();
      }
    });
  }
  
  @Override
  public void inject()
  {
    if (!injected)
    {
      // Both casts need the running object to be an AttachedWebActivity that also implements
      // ObjectSupplier.
      injected = true;
      ((AttachedWebActivityEntryPoint)((ObjectSupplier)UnsafeCasts.unsafeCast(this)).get()).injectAttachedWebActivity((AttachedWebActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
