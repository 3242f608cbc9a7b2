/*
 * Holds typed references to four child views under a LinearLayout root: two text views, a recycler
 * view and a toolbar. bind finds each by id in order and throws a NullPointerException naming the
 * first id it cannot find. Only a complete set reaches the constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class ServiceFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnToDetail;

  @NonNull
  public final RecyclerView rvOtherServer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final HouseToolbar toolbar;

  public ServiceFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToDetail,
      @NonNull RecyclerView rvOtherServer, @NonNull TextView tvTips,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.btnToDetail = btnToDetail;
    this.rvOtherServer = rvOtherServer;
    this.tvTips = tvTips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The toolbar id is also used by other bindings here, but the lookup is scoped to rootView's
   * descendants, so only a toolbar under this root counts.
   */
  @NonNull
  public static ServiceFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = ViewIds.srvoc_btn_to_detail;
      TextView btnToDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnToDetail == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rv_other_server;
      RecyclerView rvOtherServer = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherServer == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new ServiceFeedbackBinding((LinearLayout) rootView, btnToDetail, rvOtherServer, tvTips,
          toolbar);
    }
    // Example: with srvoc_rv_other_server absent, the first lookup succeeds, id is left at
    // srvoc_rv_other_server, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
