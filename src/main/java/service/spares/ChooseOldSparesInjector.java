package service.spares;

import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.ChooseOldSparesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * This entry point is installed in component ActivityComponent. Calling its method injects the activity's fields.
 */
@OriginatingElement(
    topLevelClass = ChooseOldSparesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseOldSparesInjector {
  void injectChooseOldSpares(ChooseOldSparesActivity activity);
}
