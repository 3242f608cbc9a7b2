/*
 * View binding for the video intro, holding the root, the nickname text and the description text.
 * inflate attaches the layout straight into parent and then binds parent itself, so parent becomes
 * the root. bind looks up both texts by id. At the first one missing, it throws
 * NullPointerException naming that id's resource name.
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

/** The views of layout tiktok_video_intro. */
public final class TiktokVideoIntroBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView tiktokTvNickName;

  @NonNull
  public final TextView tiktokTvDesc;

  public TiktokVideoIntroBinding(@NonNull View root, @NonNull TextView tiktokTvNickName, @NonNull TextView tiktokTvDesc) {
    this.root = root;
    this.tiktokTvNickName = tiktokTvNickName;
    this.tiktokTvDesc = tiktokTvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TiktokVideoIntroBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(TiktokLayoutIds.tiktok_video_intro, parent);
    return bind(parent);
  }

  @NonNull
  public static TiktokVideoIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either lookup jump to the error path, with id still holding the id
    // that was not found.
    missingId: {
      id = TiktokViewIds.tiktok_tv_nick_name;
      TextView tiktokTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTvNickName == null) {
        break missingId;
      }
      id = com.welvodor.calvovan.R.id.tiktok_tv_desc;
      TextView tiktokTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTvDesc == null) {
        break missingId;
      }
      return new TiktokVideoIntroBinding( rootView, tiktokTvNickName, tiktokTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
