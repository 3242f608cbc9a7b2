package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.BookFenveNiaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent through which BookFenveNiaActivity receives
 * its injected members.
 */
@OriginatingElement(
    topLevelClass = BookFenveNiaActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BookFenveNiaInjector {
  public void injectBookFenveNiaActivity(BookFenveNiaActivity activity);
}
