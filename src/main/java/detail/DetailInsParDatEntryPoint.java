package detail;

import com.welvodor.calvovan.detail.ui.activity.DetailInsParDatActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** DetailInsParDatActivity 的 Dagger Hilt 注入入口*/
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DetailInsParDatActivity.class)
public interface DetailInsParDatEntryPoint {
    /**
     * Injects the dependencies through Hilt's component.
     * @param injectedActivity The activity that needs injected member.
     */
    void injectDetailInsParDatActivity(DetailInsParDatActivity injectedActivity);
}
