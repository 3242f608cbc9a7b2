/*
 * Declares a Hilt entry point, installed in the activity component, whose one method lets the
 * generated component inject the members of a StatementPaySubmitSuccessActivity.
 */
package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPaySubmitSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = StatementPaySubmitSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatementPaySubmitSuccessInjector {
  void inject(StatementPaySubmitSuccessActivity arg0);
}
