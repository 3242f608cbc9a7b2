/*
 * Binds the parts of a counter control: a minus image, a plus image and an EditText holding the
 * count. inflate attaches the counter layout to a given parent and binds that parent. bind finds
 * the three children by id and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class NumberButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final EditText count;

  public NumberButtonBinding(@NonNull View rootView, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull EditText count) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.count = count;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing the parent to inflate attaches the new children to it, so the returned binding's root
   * is the parent, not the inflated view; a null parent fails at requireNonNull before any
   * inflation.
   */
  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.base_number_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NumberButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_btn_minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = ViewIds.user_btn_plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = ViewIds.user_input_count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any ViewGroup that contains the three ids can serve
      // as root.
      return new NumberButtonBinding(rootView, minus, plus, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
