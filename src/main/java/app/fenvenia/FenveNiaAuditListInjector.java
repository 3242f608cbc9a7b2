/*
 * Installing in ActivityComponent makes the activity's component implement this interface. The
 * base class depends on that when it casts ObjectSupplier.get() to this type.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent, reached from FenveNiaAuditListBaseActivity.inject(),
 * that fills FenveNiaAuditListActivity's injected members.
 */
@OriginatingElement(
    topLevelClass = FenveNiaAuditListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FenveNiaAuditListInjector {
  /**
   * The argument is the base-class instance cast down to FenveNiaAuditListActivity.
   */
  public void injectFenveNiaAuditListActivity(FenveNiaAuditListActivity activity);
}
