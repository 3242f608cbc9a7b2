/*
 * Entry point on ActivityComponent that MyServiceActivityInjector uses to inject a
 * MyServiceActivity's members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = MyServiceActivity.class
)
@GeneratedEntryPoint
public interface MyServiceEntryPoint {
  void injectMyServiceActivity(MyServiceActivity activity);
}
