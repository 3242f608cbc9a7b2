/*
 * Binds the level-up dialog layout with view binding: a FrameLayout root, eight child views, and a
 * view at Ids.v_loading that is wrapped in its own LoadingBinding. bind resolves nine ids in a
 * fixed order and throws with the resource name of the first one it cannot find. Only when all
 * nine lookups succeed does it build the nested binding and then this one. Fields are final and
 * set once in the constructor, and getRoot hands back the root view.
 */
package calvovan.level.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;

import app.ui.binding.LoadingBinding;

public final class LevelUpDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Nested binding for the view at Ids.v_loading. That view's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LoadingBinding loadingBinding;

  /**
   * Stores the arguments in order without checks. bind supplies them only after every lookup has
   * succeeded.
   */
  public LevelUpDialogBinding(@NonNull FrameLayout root, @NonNull TextView btnEnsure,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull LinearLayout layout,
      @NonNull RecyclerView rvRights, @NonNull TextView tvCongratulation, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull LoadingBinding loadingBinding) {
    this.root = root;
    this.btnEnsure = btnEnsure;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.rvRights = rvRights;
    this.tvCongratulation = tvCongratulation;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LevelUpDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      // The same missing-id pattern as the task binding: each null result breaks out, with id
      // naming the view that was not found.
      id = Ids.level_btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = Ids.level_iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // level_iv_icon and level_layout also appear in the item layout's id map, but here they are
      // looked up within this dialog's root only.
      id = Ids.level_iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = Ids.level_layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = Ids.level_rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = Ids.level_tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = Ids.level_tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = Ids.level_tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Looked up as a plain View because only the id is checked here; LoadingBinding.bind
      // resolves its children.
      id = Ids.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Called only after the null check, so it always receives a view. Anything it throws
      // propagates out of this bind.
      LoadingBinding loadingBinding = LoadingBinding.bind(vLoading);

      // The root is cast to FrameLayout only at this point, after every lookup has succeeded.
      return new LevelUpDialogBinding((FrameLayout) rootView, btnEnsure, ivClose, ivIcon, layout,
          rvRights, tvCongratulation, tvLevel, tvName, loadingBinding);
    }
    // Reached only through a break, so id is the first one in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so that a layout lacking any of the nine views fails before a binding
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
