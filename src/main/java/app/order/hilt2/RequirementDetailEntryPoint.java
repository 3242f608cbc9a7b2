/*
 * Declares the call that the ActivityComponent in @InstallIn provides so
 * RequirementDetailActivityInjector can fill a RequirementDetailActivity's injected members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.RequirementDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = RequirementDetailActivity.class
)
@GeneratedEntryPoint
public interface RequirementDetailEntryPoint {
  void injectRequirementDetailActivity(RequirementDetailActivity activity);
}
