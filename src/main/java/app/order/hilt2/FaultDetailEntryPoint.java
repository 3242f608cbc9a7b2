/*
 * Entry point installed in ActivityComponent through which FaultDetailActivityInjector fills a
 * FaultDetailActivity's injected members, one call per activity.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.FaultDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = FaultDetailActivity.class
)
@GeneratedEntryPoint
public interface FaultDetailEntryPoint {
  void injectFaultDetailActivity(FaultDetailActivity activity);
}
