/*
 * Declares the entry point that SearchNewSparesBase.inject() reaches: the activity's component is
 * cast to this interface and injectSearchNewSpares fills the SearchNewSparesActivity's members.
 */
package spares.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.SearchNewSparesActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = SearchNewSparesActivity.class
)
@GeneratedEntryPoint
public interface SearchNewSparesInjector {
  void injectSearchNewSpares(SearchNewSparesActivity activity);
}
