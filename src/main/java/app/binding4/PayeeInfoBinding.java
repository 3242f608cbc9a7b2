/*
 * Holds fourteen text views found under one root. inflate attaches the layout to a parent and
 * binds that parent. bind walks the ids in a fixed order, checking each result before the next
 * lookup. It either returns a fully filled instance or throws a NullPointerException naming the
 * first absent id. Callers read the public final fields directly, and the class keeps no other
 * state and does not change the views.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import java.util.Objects;

public final class PayeeInfoBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view was given to bind. bind never checks
   * the root's own id.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameLabel;

  @NonNull
  public final TextView tvBankCopy;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvBankNoCopy;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankNumberLabel;

  @NonNull
  public final TextView tvCopyAll;

  @NonNull
  public final TextView tvNameCopy;

  @NonNull
  public final TextView tvPayeeInfoTitle;

  /**
   * Parameter order must match the call at the end of bind. All fourteen views share the TextView
   * type, so a swap would compile but bind the wrong views.
   */
  public PayeeInfoBinding(@NonNull View rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountCopy, @NonNull TextView tvAccountLabel,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNameLabel,
      @NonNull TextView tvBankCopy, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNameLabel, @NonNull TextView tvBankNoCopy,
      @NonNull TextView tvBankNumber, @NonNull TextView tvBankNumberLabel,
      @NonNull TextView tvCopyAll, @NonNull TextView tvNameCopy,
      @NonNull TextView tvPayeeInfoTitle) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameLabel = tvAccountNameLabel;
    this.tvBankCopy = tvBankCopy;
    this.tvBankName = tvBankName;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvBankNoCopy = tvBankNoCopy;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberLabel = tvBankNumberLabel;
    this.tvCopyAll = tvCopyAll;
    this.tvNameCopy = tvNameCopy;
    this.tvPayeeInfoTitle = tvPayeeInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root attaches the new views to parent, so bind(parent) can find
    // them as its children.
    inflater.inflate(ServiceLayoutIds.srvb_layout_payee_info, parent);
    return bind(parent);
  }

  @NonNull
  public static PayeeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it names the view that was not found.
      id = ViewIds.tv_account;
      // findChildViewById searches the root's children, not the root itself, so a root carrying
      // this id does not satisfy the lookup. A root that is not a ViewGroup has no children, so
      // this first lookup fails.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = ViewIds.tv_account_copy;
      TextView tvAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCopy == null) {
        break missingId;
      }

      id = ViewIds.tv_account_label;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = ViewIds.tv_account_name_label;
      TextView tvAccountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_copy;
      TextView tvBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCopy == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_name_label;
      TextView tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_no_copy;
      TextView tvBankNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNoCopy == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_bank_number_label;
      TextView tvBankNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumberLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_copy_all;
      TextView tvCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAll == null) {
        break missingId;
      }

      id = ViewIds.tv_name_copy;
      TextView tvNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCopy == null) {
        break missingId;
      }

      id = ViewIds.tv_payee_info_title;
      TextView tvPayeeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeInfoTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views, so no field of the result is null.
      return new PayeeInfoBinding(rootView, tvAccount, tvAccountCopy, tvAccountLabel,
          tvAccountName, tvAccountNameLabel, tvBankCopy, tvBankName, tvBankNameLabel,
          tvBankNoCopy, tvBankNumber, tvBankNumberLabel, tvCopyAll, tvNameCopy, tvPayeeInfoTitle);
    }
    // For example, if tv_bank_name is absent, the six views before it are found and the break
    // leaves id at tv_bank_name. The message is "Missing required view with ID: " followed by its
    // resource name, and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
