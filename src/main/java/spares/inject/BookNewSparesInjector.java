/*
 * Declares the single injection method for BookNewSparesActivity, installed in the activity
 * component, so a component cast to this interface can fill that activity's members in one call.
 */
package spares.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.BookNewSparesActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = BookNewSparesActivity.class
)
@GeneratedEntryPoint
public interface BookNewSparesInjector {
  void injectBookNewSpares(BookNewSparesActivity activity);
}
