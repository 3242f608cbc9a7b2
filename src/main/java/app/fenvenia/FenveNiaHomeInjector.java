/*
 * Installing in ActivityComponent makes the activity's component implement this interface. The
 * base-class cast of ObjectSupplier.get() relies on that.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaHomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent, reached from FenveNiaHomeBaseActivity.inject(), that
 * fills FenveNiaHomeActivity's members.
 */
@OriginatingElement(
    topLevelClass = FenveNiaHomeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FenveNiaHomeInjector {
  /**
   * Called with the base-class instance cast to FenveNiaHomeActivity.
   */
  public void injectFenveNiaHomeActivity(FenveNiaHomeActivity activity);
}
