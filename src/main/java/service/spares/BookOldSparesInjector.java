package service.spares;

import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.BookOldSparesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * This entry point is installed in component a. Calling its method injects the activity's fields.
 */
@OriginatingElement(
    topLevelClass = BookOldSparesActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface BookOldSparesInjector {
  void injectBookOldSpares(BookOldSparesActivity activity);
}
