/*
 * Gives typed access to the coin flag image and coin level text of the base_coin_view layout.
 * inflate places that layout inside the given parent, which then serves as the binding's root.
 * bind resolves both children by id and stops with an exception at the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class CoinBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView coinFlag;

  @NonNull
  public final TextView coinLevel;

  public CoinBinding(@NonNull View rootView, @NonNull ImageView coinFlag,
      @NonNull TextView coinLevel) {
    this.rootView = rootView;
    this.coinFlag = coinFlag;
    this.coinLevel = coinLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are added straight into parent, so passing parent to bind makes it the root that
    // getRoot returns; a null parent was already rejected above with a NullPointerException whose
    // message is "parent".
    inflater.inflate(LayoutRes2.base_coin_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CoinBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried flag first, then level; the id checked last is what the exception message
    // reports.
    missingId: {
      id = ViewIds.base_iv_coin_flag;
      ImageView coinFlag = ViewBindings.findChildViewById(rootView, id);
      if (coinFlag == null) {
        break missingId;
      }

      id = ViewIds.base_tv_coin_level;
      TextView coinLevel = ViewBindings.findChildViewById(rootView, id);
      if (coinLevel == null) {
        break missingId;
      }

      return new CoinBinding(rootView, coinFlag, coinLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
