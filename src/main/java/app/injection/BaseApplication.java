/*
 * Builds the application-wide component when it is first needed and injects the application before
 * its onCreate finishes. inject() and generatedComponent() share componentManager, and the
 * injected flag makes sure injection runs only once.
 */
package app.injection;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.welvodor.calvovan.CalvoVanApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 应用基类：创建单例组件，并在 onCreate 之前完成应用的注入。
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

  /**
   * The flag is set before injecting starts, so a second or re-entrant call to inject() does
   * nothing.
   */
  public boolean injected = false;

  /**
   * The supplier only describes how to build the component, with this application as its context;
   * the manager calls it when generatedComponent() needs a component.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override public Object get() {
      return JaBridgeComponent.newBuilder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  /**
   * This object must be a CalvoVanApp and the built component must implement
   * ApplicationEntryPoint, or a cast fails at runtime.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationEntryPoint) generatedComponent()).injectApp(UnsafeCasts.<CalvoVanApp>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so fields are filled before any subclass code that
    // comes after its super call.
    inject();
    super.onCreate();
  }

  @Override public final ApplicationComponentManager componentManager() { return componentManager; }
  @Override public final Object generatedComponent() { return componentManager().generatedComponent(); }

}
