/*
 * Binds a card-shaped bottom dialog view. bind looks up the single TextView child by id under the
 * given root and, if it is absent, throws a NullPointerException naming the missing resource.
 * Otherwise it wraps the root, cast to CardView, together with that text view.
 */
package tiktok2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tiktok.ids.TiktokViewIds;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView bottomText;

  public DialogBottomBinding(@NonNull CardView root, @NonNull TextView bottomText) {
    this.root = root;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    int id = TiktokViewIds.tv_bottom_view_dialog;
    TextView bottomText = ViewBindings.findChildViewById(rootView, id);
    if (bottomText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a CardView fails here with ClassCastException, even though the text view
    // was found.
    return new DialogBottomBinding((CardView) rootView, bottomText);
  }
}
