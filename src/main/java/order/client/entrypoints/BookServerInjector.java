/*
 * A Hilt entry point in the activity component whose single method injects the members of a
 * BaseBookServerActivity, the class named as its originating element.
 */
package order.client.entrypoints;

import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BaseBookServerActivity.class
)
public interface BookServerInjector {
  void injectBookServer(BaseBookServerActivity baseBookServerActivity);
}
