/*
 * Connects an inflated account-settings layout to typed references for its child views. The static
 * bind method looks up each required child under the given root by id, in a fixed order, and hands
 * them to the constructor along with the root cast to LinearLayout. The constructor only stores
 * them. The first lookup that returns null stops the sequence and becomes a NullPointerException
 * naming that resource. getRoot returns the same root the binding was built from.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.LabelItem;

public final class AccountSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelItem accountCancel;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final View umDivider;

  @NonNull
  public final LabelItem about;

  @NonNull
  public final LabelItem changeIdentity;

  @NonNull
  public final LabelItem clearCache;

  @NonNull
  public final LabelItem infoCollect;

  @NonNull
  public final LabelItem infoShared;

  @NonNull
  public final LabelItem liNotification;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LabelItem nickName;

  @NonNull
  public final LabelItem phone;

  @NonNull
  public final LabelItem umAccount;

  public AccountSettingsBinding(@NonNull LinearLayout rootView, @NonNull LabelItem accountCancel,
      @NonNull View phoneDivider, @NonNull View umDivider, @NonNull LabelItem about,
      @NonNull LabelItem changeIdentity, @NonNull LabelItem clearCache,
      @NonNull LabelItem infoCollect, @NonNull LabelItem infoShared,
      @NonNull LabelItem liNotification, @NonNull TextView logout, @NonNull LabelItem nickName,
      @NonNull LabelItem phone, @NonNull LabelItem umAccount) {
    this.rootView = rootView;
    this.accountCancel = accountCancel;
    this.phoneDivider = phoneDivider;
    this.umDivider = umDivider;
    this.about = about;
    this.changeIdentity = changeIdentity;
    this.clearCache = clearCache;
    this.infoCollect = infoCollect;
    this.infoShared = infoShared;
    this.liNotification = liNotification;
    this.logout = logout;
    this.nickName = nickName;
    this.phone = phone;
    this.umAccount = umAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every successful path returns from inside this labeled block, so breaking out of it is the
    // only way to reach the error code below.
    missingId: {
      id = ViewIds.account_cancel;
      // findChildViewById is generic, so assigning its result to LabelItem adds a cast. A view
      // with this id but a different type throws ClassCastException instead of reaching the null
      // branch.
      LabelItem accountCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancel == null) {
        break missingId;
      }

      id = ViewIds.phone_divider;
      // The dividers are kept as plain View, so a view of any type with these ids satisfies the
      // lookup.
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = ViewIds.um_divider;
      View umDivider = ViewBindings.findChildViewById(rootView, id);
      if (umDivider == null) {
        break missingId;
      }

      id = ViewIds.user_about;
      LabelItem about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = ViewIds.user_change_identity;
      LabelItem changeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (changeIdentity == null) {
        break missingId;
      }

      id = ViewIds.user_clear_cache;
      LabelItem clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = ViewIds.user_info_collect;
      LabelItem infoCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoCollect == null) {
        break missingId;
      }

      id = ViewIds.user_info_shared;
      LabelItem infoShared = ViewBindings.findChildViewById(rootView, id);
      if (infoShared == null) {
        break missingId;
      }

      id = ViewIds.user_li_notification;
      LabelItem liNotification = ViewBindings.findChildViewById(rootView, id);
      if (liNotification == null) {
        break missingId;
      }

      id = ViewIds.user_logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = ViewIds.user_nick_name;
      LabelItem nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = ViewIds.user_phone;
      LabelItem phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.user_um_account;
      LabelItem umAccount = ViewBindings.findChildViewById(rootView, id);
      if (umAccount == null) {
        break missingId;
      }

      // The root is not looked up by id, only cast. A root that is not a LinearLayout therefore
      // fails here with ClassCastException, after every child was already found.
      return new AccountSettingsBinding((LinearLayout) rootView, accountCancel, phoneDivider,
          umDivider, about, changeIdentity, clearCache, infoCollect, infoShared, liNotification,
          logout, nickName, phone, umAccount);
    }
    // Turns the numeric id into its resource name for the message, so a missing logout view is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
