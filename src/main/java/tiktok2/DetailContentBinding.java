/*
 * Holds final, typed references to the views of a detail page layout for data binding. This
 * includes a nested DialogBottomBinding whose own fields expose the bottom dialog's card and text.
 */
package tiktok2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailContentBinding extends ViewDataBinding {
  /**
   * Typed as a view-binding object rather than a view, so the dialog's root and text are reached
   * through its own fields.
   */
  @NonNull
  public final DialogBottomBinding bottomDialog;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order must match the order in which a subclass passes the views. Swapping two
   * views of the same type, such as the two FrameLayouts, the two LinearLayouts or the two
   * TextViews, would compile but bind the wrong view.
   */
  public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottomDialog, ConstraintLayout rootLayout, FrameLayout contentFrame,
      FrameLayout videoFrame, ImageView coverImage, NestedScrollView scrollContent,
      LinearLayout actionBar, LinearLayout footerBar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialog = bottomDialog;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.videoFrame = videoFrame;
    this.coverImage = coverImage;
    this.scrollContent = scrollContent;
    this.actionBar = actionBar;
    this.footerBar = footerBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
