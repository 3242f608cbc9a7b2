/*
 * Declares a Hilt entry point, installed in the activity component, that the generated component
 * uses to inject members into a StatementEnsureActivity.
 */
package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = StatementEnsureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatementEnsureInjector {
  void inject(StatementEnsureActivity arg0);
}
