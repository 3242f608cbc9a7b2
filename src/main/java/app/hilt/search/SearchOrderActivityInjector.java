/*
 * Declares how the activity component injects members into a SearchOrderActivity.
 */
package app.hilt.search;

import com.welvodor.calvovan.service.order.engineer.ui.activity.search.SearchOrderActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchOrderActivity.class)
@InstallIn({ActivityComponent.class})
public interface SearchOrderActivityInjector {
    void inject(SearchOrderActivity unsafeCasted);
}
