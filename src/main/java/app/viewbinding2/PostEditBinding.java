/*
 * Collects typed references to the views of the post editing layout. Its root is a
 * PanelSwitchLayout holding content and panel containers, an edit text, post content, video,
 * template, circle and bottom action views, and a divider. bind finds each required child under
 * the root by ID in a fixed order and throws on the first one missing. InputToolbarBinding and
 * ToolbarIncludeBinding both call it on their included view.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.post.res.IdRes2;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.welvodor.calvovan.post.base.ui.widget.post.PostBottomActionLayout;
import com.welvodor.calvovan.post.base.ui.widget.post.PostCircleLayout;
import com.welvodor.calvovan.post.base.ui.widget.post.PostContentLayout;
import com.welvodor.calvovan.post.base.ui.widget.post.PostTemplateLayout;
import com.welvodor.calvovan.post.base.ui.widget.post.PostVideoLayout;

public final class PostEditBinding implements ViewBinding {
  /**
   * The view returned by getRoot; after bind it is the same object as root.
   */
  @NonNull
  public final PanelSwitchLayout rootView;

  @NonNull
  public final PostBottomActionLayout bottomActionLayout;

  @NonNull
  public final PostCircleLayout circleLayout;

  /**
   * bind sets this from the same cast of the root view as rootView, so both fields hold one
   * object.
   */
  @NonNull
  public final PanelSwitchLayout root;

  @NonNull
  public final LinearContentContainer contentContainer;

  @NonNull
  public final PostContentLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final PanelView additionPanel;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PostTemplateLayout templateLayout;

  @NonNull
  public final PostVideoLayout videoLayout;

  @NonNull
  public final View divider;

  /**
   * The parameters come in a different order from the field declarations and each is assigned by
   * name, so callers must follow the parameter order, not the field order.
   */
  public PostEditBinding(@NonNull PanelSwitchLayout rootView,
      @NonNull LinearContentContainer contentContainer, @NonNull PanelView additionPanel,
      @NonNull PanelContainer panelContainer, @NonNull PanelSwitchLayout root,
      @NonNull PostBottomActionLayout bottomActionLayout, @NonNull PostCircleLayout circleLayout,
      @NonNull EditText editText, @NonNull PostVideoLayout videoLayout,
      @NonNull PostContentLayout contentLayout, @NonNull PostTemplateLayout templateLayout,
      @NonNull View divider) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.circleLayout = circleLayout;
    this.root = root;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.additionPanel = additionPanel;
    this.panelContainer = panelContainer;
    this.templateLayout = templateLayout;
    this.videoLayout = videoLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public PanelSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code breaks out here with id left at the ID just tried. The order of
    // the lookups below decides which ID is reported when several are missing, content_view first
    // and v_divider last.
    missingId: {
      id = IdRes2.content_view;
      LinearContentContainer contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = IdRes2.panel_addition;
      PanelView additionPanel = ViewBindings.findChildViewById(rootView, id);
      if (additionPanel == null) {
        break missingId;
      }

      id = IdRes2.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a PanelSwitchLayout
      // throws ClassCastException while later children are still unchecked.
      PanelSwitchLayout root = (PanelSwitchLayout) rootView;

      id = IdRes2.posp_action_layout;
      PostBottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = IdRes2.posp_cb_circle;
      PostCircleLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = IdRes2.posp_fake_et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = IdRes2.posp_fl_video;
      PostVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = IdRes2.posp_rv_content;
      PostContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdRes2.posp_template_layout;
      PostTemplateLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = IdRes2.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast again here, and root from the earlier cast is passed as a separate
      // argument.
      return new PostEditBinding((PanelSwitchLayout) rootView, contentContainer, additionPanel,
          panelContainer, root, bottomActionLayout, circleLayout, editText, videoLayout,
          contentLayout, templateLayout, divider);
    }
    // getResourceName turns the numeric ID into its resource name for the message and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
