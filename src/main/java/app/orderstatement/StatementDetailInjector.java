/*
 * Declares a Hilt entry point in the activity component with one method, through which the
 * generated component injects a StatementDetailActivity's members.
 */
package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = StatementDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatementDetailInjector {
  void inject(StatementDetailActivity arg0);
}
