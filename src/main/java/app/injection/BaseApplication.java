package app.injection;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.welvodor.calvovan.CalvoVanApp;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

/**
 * 应用基类：创建单例组件，并在 onCreate 之前完成应用的注入。
 */
public abstract class BaseApplication extends Application implements dm.c {

  public boolean injected = false;

  public final d_2 componentManager = new d_2(new e_2() {
    @Override public Object get() {
      return JaBridgeComponent.newBuilder()
          .applicationContextModule(new am.b(BaseApplication.this))
          .build();
    }
  });

  /**
   * The flag is set before injecting, so the application is injected only once even if inject() is
   * called again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationEntryPoint) d()).injectApp((CalvoVanApp) dm.e_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Subclasses must call super.onCreate() before using injected fields, since injection happens
    // here.
    inject();
    super.onCreate();
  }

  public final d_2 a() { return componentManager; }
  @Override public final Object d() { return a().d(); }

}
