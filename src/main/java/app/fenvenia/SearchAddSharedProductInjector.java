/*
 * Hilt entry point in ActivityComponent. SearchAddSharedProductBaseActivity.inject() casts the
 * supplied component to this type and passes the activity to its one method.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchAddSharedProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchAddSharedProductActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchAddSharedProductInjector {
  public void injectSearchAddSharedProductActivity(SearchAddSharedProductActivity activity);
}
