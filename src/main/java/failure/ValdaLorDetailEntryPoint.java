package failure;

import com.welvodor.calvovan.service.order.engineer.ui.activity.failure.ValdaLorDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ValdaLorDetailActivity.class
)
public interface ValdaLorDetailEntryPoint {
  // Fills ValdaLorDetailActivity's @Inject members from ActivityComponent; OriginatingElement
  // ties this interface to that class.
  void inject(ValdaLorDetailActivity activity);
}
