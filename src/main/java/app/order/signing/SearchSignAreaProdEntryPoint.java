/*
 * Declares the Hilt entry point in the activity component that BaseSearchSignAreaActivity.inject()
 * casts its component to, in order to inject a SearchSignAreaProdActivity's members.
 */
package app.order.signing;

import com.welvodor.calvovan.service.order.client.ui.activity.signing.SearchSignAreaProdActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = SearchSignAreaProdActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchSignAreaProdEntryPoint {

    void injectSearchSignAreaProdActivity(SearchSignAreaProdActivity activity);

}
