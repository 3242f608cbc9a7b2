package app.failure;

import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookAddFailureServerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component: fills the injected members of a BookAddFailureServerActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BookAddFailureServerActivity.class)
public interface FailureAddBookComponent {
  void injectBookAddFailureServerActivity(BookAddFailureServerActivity activity);
}
