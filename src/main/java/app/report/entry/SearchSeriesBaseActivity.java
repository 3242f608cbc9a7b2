/*
 * Injects a SearchSeriesActivity, a paged search screen, as soon as it has a context. The
 * constructor registers a context-available listener that calls inject, which casts this activity
 * to its component manager and injects through SearchSeriesEntryPoint.
 */
package app.report.entry;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.calvovan.base.widget.search.PageSearchActivity;
import com.welvodor.calvovan.report.publish.ui.activity.SearchSeriesActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchSeriesBaseActivity<Request extends JaPageReq,Response extends Parcelable> extends PageSearchActivity<Request, Response> {
  /**
   * The title and hint go to PageSearchActivity first, as Java requires the super call to come
   * first; injection still waits until a context is available.
   */
  public SearchSeriesBaseActivity(
      String title,
      String hintText) {
    super(title, hintText);
    registerInjector();
  }

  /**
   * Set before injecting, so any later inject call, whether from the listener or elsewhere, does
   * nothing.
   */
  public boolean injected;
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchSeriesEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchSeries((SearchSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
