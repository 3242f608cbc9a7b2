/*
 * Declares a Hilt entry point, installed in the activity component, through which the generated
 * component injects the members of a StatementEnsureSuccessActivity.
 */
package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = StatementEnsureSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatementEnsureSuccessInjector {
  void inject(StatementEnsureSuccessActivity arg0);
}
