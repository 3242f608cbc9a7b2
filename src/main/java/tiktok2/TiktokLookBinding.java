/*
 * View binding for the look view, holding the root and one count text. inflate attaches the layout
 * into parent and binds parent as the root. bind finds the count text by id, or throws
 * NullPointerException naming the missing id's resource name.
 */
package tiktok2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

/** The views of layout tiktok_look_view. */
public final class TiktokLookBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView tiktokTvLookCount;

  public TiktokLookBinding(@NonNull View root, @NonNull TextView tiktokTvLookCount) {
    this.root = root;
    this.tiktokTvLookCount = tiktokTvLookCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TiktokLookBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(TiktokLayoutIds.tiktok_look_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TiktokLookBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this block with id set, and the message's resource name
    // comes from that id.
    missingId: {
      id = TiktokViewIds.tiktok_tv_look_count;
      TextView tiktokTvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTvLookCount == null) {
        break missingId;
      }
      return new TiktokLookBinding( rootView, tiktokTvLookCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
