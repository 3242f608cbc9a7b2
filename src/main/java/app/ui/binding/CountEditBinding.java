/*
 * Binds the text input and its count text view from the base_layout_count_edit layout. inflate
 * adds the layout into the parent and binds the parent as the root. bind requires both children,
 * so a binding exists only when base_et_content and base_tv_count are both present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class CountEditBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView countView;

  public CountEditBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView countView) {
    this.rootView = rootView;
    this.editText = editText;
    this.countView = countView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating into parent attaches the result there, which is why the parent rather than a newly
    // created view is handed to bind.
    inflater.inflate(LayoutRes2.base_layout_count_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static CountEditBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup leaves the block with id still set to that view. For example, a
    // missing base_tv_count after a found base_et_content makes the message name base_tv_count.
    missingId: {
      id = ViewIds.base_et_content;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.base_tv_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new CountEditBinding(rootView, editText, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
