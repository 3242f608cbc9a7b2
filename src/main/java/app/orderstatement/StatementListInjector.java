/*
 * Declares a Hilt entry point in the activity component whose single method lets the generated
 * component inject a StatementListActivity's members.
 */
package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = StatementListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatementListInjector {
  void inject(StatementListActivity arg0);
}
