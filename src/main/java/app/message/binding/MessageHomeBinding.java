/*
 * Binds a LinearLayout root to sixteen views: four FrameLayouts, each paired by name with a
 * TextView and a MessageRedDotView, plus a RecyclerView, a PageRefreshLayout and a HouseToolbar.
 * The static bind finds each view by its MessageViewIds ID in a fixed order and passes them all to
 * the constructor. The first lookup that fails stops the bind, and a NullPointerException names
 * that ID. getRoot returns the root the binding was built from.
 */
package app.message.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

import app.message.ids.MessageViewIds;

public final class MessageHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * First of four FrameLayout entries, found under msg_fl_fans, msg_fl_mention, msg_fl_reply and
   * msg_fl_zang.
   */
  @NonNull
  public final FrameLayout fansLayout;

  @NonNull
  public final FrameLayout mentionLayout;

  @NonNull
  public final FrameLayout replyLayout;

  @NonNull
  public final FrameLayout zangLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView fansText;

  /**
   * Count view for the fans entry. MessageRedDotView is a separate type from the TextView labels,
   * so labels and counts cannot be swapped silently.
   */
  @NonNull
  public final MessageRedDotView fansAmount;

  @NonNull
  public final TextView mentionText;

  @NonNull
  public final MessageRedDotView mentionAmount;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final MessageRedDotView replyAmount;

  @NonNull
  public final TextView zangText;

  @NonNull
  public final MessageRedDotView zangAmount;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Argument order must match the call at the end of bind. Four FrameLayouts, four TextViews and
   * four MessageRedDotViews share types, so swapping two of the same type still compiles but binds
   * the wrong view.
   */
  public MessageHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fansLayout,
      @NonNull FrameLayout mentionLayout, @NonNull FrameLayout replyLayout,
      @NonNull FrameLayout zangLayout, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull TextView fansText,
      @NonNull MessageRedDotView fansAmount, @NonNull TextView mentionText,
      @NonNull MessageRedDotView mentionAmount, @NonNull TextView replyText,
      @NonNull MessageRedDotView replyAmount, @NonNull TextView zangText,
      @NonNull MessageRedDotView zangAmount, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.fansLayout = fansLayout;
    this.mentionLayout = mentionLayout;
    this.replyLayout = replyLayout;
    this.zangLayout = zangLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.fansText = fansText;
    this.fansAmount = fansAmount;
    this.mentionText = mentionText;
    this.mentionAmount = mentionAmount;
    this.replyText = replyText;
    this.replyAmount = replyAmount;
    this.zangText = zangText;
    this.zangAmount = zangAmount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. After a break it names the first missing view.
    int id;
    // Labeled block: every null lookup breaks out to the throw after it, so the return is reached
    // only when all fifteen child views exist.
    missingId: {
      // Lookup order is the four layouts, then the list and its refresh layout, then the text and
      // count pairs, and the toolbar last.
      id = MessageViewIds.msg_fl_fans;
      FrameLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = MessageViewIds.msg_fl_mention;
      FrameLayout mentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionLayout == null) {
        break missingId;
      }

      id = MessageViewIds.msg_fl_reply;
      FrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = MessageViewIds.msg_fl_zang;
      FrameLayout zangLayout = ViewBindings.findChildViewById(rootView, id);
      if (zangLayout == null) {
        break missingId;
      }

      // The list and its refresh layout are looked up by msg_rv_message and msg_srl_list, which
      // are distinct from the IDs MessageChildBinding uses.
      id = MessageViewIds.msg_rv_message;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = MessageViewIds.msg_srl_list;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Each entry's text view is checked before its count. A layout whose count view is absent
      // still fails the whole bind, with the count's ID in the message.
      id = MessageViewIds.msg_tv_fans;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_fans_amount;
      MessageRedDotView fansAmount = ViewBindings.findChildViewById(rootView, id);
      if (fansAmount == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_mention;
      TextView mentionText = ViewBindings.findChildViewById(rootView, id);
      if (mentionText == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_mention_amount;
      MessageRedDotView mentionAmount = ViewBindings.findChildViewById(rootView, id);
      if (mentionAmount == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_reply_amount;
      MessageRedDotView replyAmount = ViewBindings.findChildViewById(rootView, id);
      if (replyAmount == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_zang;
      TextView zangText = ViewBindings.findChildViewById(rootView, id);
      if (zangText == null) {
        break missingId;
      }

      id = MessageViewIds.msg_tv_zang_amount;
      MessageRedDotView zangAmount = ViewBindings.findChildViewById(rootView, id);
      if (zangAmount == null) {
        break missingId;
      }

      // The toolbar is checked last. If it and any earlier view are both missing, the error names
      // the earlier one, because lookups stop at the first failure.
      id = MessageViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another type throws
      // ClassCastException after all lookups succeed.
      return new MessageHomeBinding((LinearLayout) rootView, fansLayout, mentionLayout, replyLayout,
          zangLayout, recyclerView, refreshLayout, fansText, fansAmount, mentionText, mentionAmount,
          replyText, replyAmount, zangText, zangAmount, toolbar);
    }
    // Example: if msg_tv_reply_amount is missing, id still holds it here, and getResourceName
    // turns it into the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
