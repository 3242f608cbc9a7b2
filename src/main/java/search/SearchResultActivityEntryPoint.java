package search;

import com.welvodor.calvovan.common.ui.activity.SearchResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** SearchResultActivity 的 Dagger Hilt 注入入口*/
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchResultActivity.class)
public interface SearchResultActivityEntryPoint {
    /**
     * Injects the dependencies through Hilt's component.
     * @param injectedActivity The activity that needs injected member.
     */
    void injectSearchResultActivity(SearchResultActivity injectedActivity);
}
