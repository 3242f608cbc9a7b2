/*
 * Holds the views of a post detail layout as public final fields assigned once in the constructor.
 * They include a toolbar, a refresh layout around scrolling content, attachment lists, a
 * best-answer block, two comment headers each with tabs, a title and a count, a comment container,
 * a no-comment layout and a status view. One field is a nested bar binding rather than a view.
 * PostDetailBindingImpl finds the views in the inflated tree and supplies them, and
 * ViewDataBinding receives the first three arguments for rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.PostDetailToolbar;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.shuyu.textutillib.RichTextView;

public abstract class PostDetailBinding extends ViewDataBinding {
  @NonNull
  public final View attachDividerLine;

  @NonNull
  public final RecyclerView bestAnswerAttach;

  @NonNull
  public final LinearLayout bestAnswerContainer;

  @NonNull
  public final RichTextView bestAnswerContent;

  @NonNull
  public final LinearLayout bestAnswerContentContainer;

  @NonNull
  public final ImageView bestAnswerLike;

  @NonNull
  public final LinearLayout bestAnswerLikeContainer;

  @NonNull
  public final TextView bestAnswerLikeCount;

  @NonNull
  public final TextView bestAnswerTime;

  @NonNull
  public final AvatarView bestAnswerUserAvatar;

  @NonNull
  public final TextView bestAnswerUserName;

  /**
   * Unlike the other fields, this is a ViewBinding for a nested bar, not a view. Its child views
   * are reached through its own fields, such as zanBar.tvZanNum, and its CardView through
   * getRoot().
   */
  @NonNull
  public final ZanBarBinding zanBar;

  @NonNull
  public final ConstraintLayout clCommentTop;

  /**
   * The fields ending in Mounted form a second set beside clCommentTop, tabLayout, tvTitle and
   * tvCommentCount. Each is found by its own id, so text or tab changes made to one set do not
   * appear in the other.
   */
  @NonNull
  public final ConstraintLayout clCommentTopMounted;

  @NonNull
  public final FrameLayout flComments;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llMounted;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rVAttach;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlNoComment;

  @NonNull
  public final LinearLayout rltContainer;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutMounted;

  @NonNull
  public final PostDetailToolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountMounted;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMounted;

  /**
   * Argument order follows field declaration order, not the slot order in the bindings array. A
   * new view must be added at the same position here, in the field list and in
   * PostDetailBindingImpl's super call. Values are stored without checks; the caller shown passes
   * null for zanBar when no bar view was found.
   */
  public PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attachDividerLine, RecyclerView bestAnswerAttach, LinearLayout bestAnswerContainer,
      RichTextView bestAnswerContent, LinearLayout bestAnswerContentContainer,
      ImageView bestAnswerLike, LinearLayout bestAnswerLikeContainer,
      TextView bestAnswerLikeCount, TextView bestAnswerTime, AvatarView bestAnswerUserAvatar,
      TextView bestAnswerUserName, ZanBarBinding zanBar, ConstraintLayout clCommentTop,
      ConstraintLayout clCommentTopMounted, FrameLayout flComments, FrameLayout frameLayout,
      LinearLayout llAttach, LinearLayout llMounted, NestedScrollView nsvContent,
      RecyclerView rVAttach, PageRefreshLayout refreshLayout, LinearLayout rlNoComment,
      LinearLayout rltContainer, StatusView statusView, TabLayout tabLayout,
      TabLayout tabLayoutMounted, PostDetailToolbar toolbar, TextView tvCommentCount,
      TextView tvCommentCountMounted, TextView tvTitle, TextView tvTitleMounted) {
    // Hands the component, root and local field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachDividerLine = attachDividerLine;
    this.bestAnswerAttach = bestAnswerAttach;
    this.bestAnswerContainer = bestAnswerContainer;
    this.bestAnswerContent = bestAnswerContent;
    this.bestAnswerContentContainer = bestAnswerContentContainer;
    this.bestAnswerLike = bestAnswerLike;
    this.bestAnswerLikeContainer = bestAnswerLikeContainer;
    this.bestAnswerLikeCount = bestAnswerLikeCount;
    this.bestAnswerTime = bestAnswerTime;
    this.bestAnswerUserAvatar = bestAnswerUserAvatar;
    this.bestAnswerUserName = bestAnswerUserName;
    this.zanBar = zanBar;
    this.clCommentTop = clCommentTop;
    this.clCommentTopMounted = clCommentTopMounted;
    this.flComments = flComments;
    this.frameLayout = frameLayout;
    this.llAttach = llAttach;
    this.llMounted = llMounted;
    this.nsvContent = nsvContent;
    this.rVAttach = rVAttach;
    this.refreshLayout = refreshLayout;
    this.rlNoComment = rlNoComment;
    this.rltContainer = rltContainer;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutMounted = tabLayoutMounted;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountMounted = tvCommentCountMounted;
    this.tvTitle = tvTitle;
    this.tvTitleMounted = tvTitleMounted;
  }
}
