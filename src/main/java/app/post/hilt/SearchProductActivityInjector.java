/*
 * Hilt entry point installed in the activity component; calling injectSearchProduct on the
 * generated component fills in the injected members of a SearchProductActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.SearchProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SearchProductActivity.class
)
public interface SearchProductActivityInjector {
    void injectSearchProduct(SearchProductActivity activity);
}
