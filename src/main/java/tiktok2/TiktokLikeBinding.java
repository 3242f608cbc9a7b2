/*
 * View binding for the like view, holding the root, the like image and the count text. inflate
 * attaches the layout straight into parent and then binds parent itself, so parent becomes the
 * root. bind looks up each required child by id. At the first one missing, it throws
 * NullPointerException naming that id's resource name.
 */
package tiktok2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

/** The views of layout tiktok_like_view. */
public final class TiktokLikeBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView tiktokIvZan;

  @NonNull
  public final TextView tiktokTvLikeCount;

  public TiktokLikeBinding(@NonNull View root, @NonNull ImageView tiktokIvZan, @NonNull TextView tiktokTvLikeCount) {
    this.root = root;
    this.tiktokIvZan = tiktokIvZan;
    this.tiktokTvLikeCount = tiktokTvLikeCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TiktokLikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(TiktokLayoutIds.tiktok_like_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TiktokLikeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either lookup jump to the error path, with id still holding the id
    // that was not found.
    missingId: {
      id = TiktokViewIds.tiktok_iv_zan;
      ImageView tiktokIvZan = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIvZan == null) {
        break missingId;
      }
      id = com.welvodor.calvovan.R.id.tiktok_tv_like_count;
      TextView tiktokTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTvLikeCount == null) {
        break missingId;
      }
      return new TiktokLikeBinding( rootView, tiktokIvZan, tiktokTvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
