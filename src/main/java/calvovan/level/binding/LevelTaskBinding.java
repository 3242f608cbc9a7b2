/*
 * Binds the level task screen with plain view binding rather than data binding: a FrameLayout root
 * plus nine child views looked up by id. bind checks the ids in a fixed order and stops at the
 * first lookup that returns null, throwing with that id's resource name. When all nine are found,
 * it builds the binding. The constructor only stores its arguments, and getRoot returns the root,
 * so callers add that view and reach its children through the fields.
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

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.viewpager.WrapContentHeightViewPager;

public final class LevelTaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivTopShadow;

  @NonNull
  public final LinearLayout llAllTask;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView tvLevel;

  /**
   * Stores the arguments without checks. bind is the path that guarantees none of them is null.
   */
  public LevelTaskBinding(@NonNull FrameLayout root, @NonNull ImageView ivTopShadow,
      @NonNull LinearLayout llAllTask, @NonNull RecyclerView rvRights, @NonNull RecyclerView rvTask,
      @NonNull TextView tvTask, @NonNull WrapContentHeightViewPager viewPager,
      @NonNull PageRefreshLayout refreshLayout, @NonNull HouseToolbar toolbar,
      @NonNull TextView tvLevel) {
    this.root = root;
    this.ivTopShadow = ivTopShadow;
    this.llAllTask = llAllTask;
    this.rvRights = rvRights;
    this.rvTask = rvTask;
    this.tvTask = tvTask;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
  }

  /**
   * Returns the same FrameLayout that was passed in as rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LevelTaskBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump past the return, with id still holding the id
    // that was not found. The code after the block runs only in that case.
    missingId: {
      id = Ids.level_iv_top_shadow;
      // findChildViewById searches the root's children rather than the root itself. The generic
      // result takes the variable's type, so a view of another class throws ClassCastException
      // instead of yielding null.
      ImageView ivTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShadow == null) {
        break missingId;
      }

      id = Ids.level_ll_all_task;
      LinearLayout llAllTask = ViewBindings.findChildViewById(rootView, id);
      if (llAllTask == null) {
        break missingId;
      }

      id = Ids.level_rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = Ids.level_rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = Ids.level_tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The id name differs from the field name: level_vp fills viewPager.
      id = Ids.level_vp;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = Ids.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = Ids.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A root of another type
      // therefore throws ClassCastException here rather than the missing-view error.
      return new LevelTaskBinding((FrameLayout) rootView, ivTopShadow, llAllTask, rvRights, rvTask,
          tvTask, viewPager, refreshLayout, toolbar, tvLevel);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // level_rv_task is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a LevelTaskBinding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
