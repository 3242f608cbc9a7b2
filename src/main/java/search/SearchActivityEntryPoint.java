package search;

import com.welvodor.calvovan.common.ui.activity.SearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** SearchActivity 的 Dagger Hilt 注入入口*/
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchActivity.class)
public interface SearchActivityEntryPoint {
    /**
     * Injects the dependencies through Hilt's component.
     * @param injectedActivity The activity that needs injected member.
     */
    void injectSearchActivity(SearchActivity injectedActivity);
}
