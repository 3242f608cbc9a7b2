package detail;

import com.welvodor.calvovan.detail.ui.activity.DetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** DetailActivity/详情页面 Dagger Hilt 注入入口*/
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DetailActivity.class)
public interface DetailActivityEntryPoint {
    /**
     * Injects the dependencies through Hilt's component.
     * @param injectedActivity The activity that needs injected member.
     */
    void injectDetailActivity(DetailActivity injectedActivity);
}
