/*
 * Because it is installed in ActivityComponent, the activity's component implements this
 * interface. That is what lets the base class cast the object from ObjectSupplier.get() to it.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent, reached from FenveNiaAuditDetailBaseActivity.inject(),
 * that fills FenveNiaAuditDetailActivity's injected members.
 */
@OriginatingElement(
    topLevelClass = FenveNiaAuditDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FenveNiaAuditDetailInjector {
  /**
   * Receives the activity itself, which the base class casts from its own this reference.
   */
  public void injectFenveNiaAuditDetailActivity(FenveNiaAuditDetailActivity activity);
}
