/*
 * Hilt entry point in ActivityComponent. SearchSharedProductBaseActivity.inject() casts the
 * supplied component to this type and passes the activity in.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchSharedProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSharedProductActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchSharedProductInjector {
  public void injectSearchSharedProductActivity(SearchSharedProductActivity activity);
}
