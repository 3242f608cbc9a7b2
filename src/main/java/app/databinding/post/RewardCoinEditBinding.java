/*
 * Binds a layout of an ImageView and a TextView, either by inflating it into a parent or by
 * searching an existing view. inflate attaches the layout to parent and then binds against parent,
 * so rootView is that parent. bind checks the icon's ID before the text's and throws on the first
 * one missing.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class RewardCoinEditBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView rewardCoin;

  public RewardCoinEditBinding(@NonNull View rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView rewardCoin) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.rewardCoin = rewardCoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCoinEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave no attached views for bind to search, so it is refused before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.posb_layout_edit_reward, parent);
    return bind(parent);
  }

  @NonNull
  public static RewardCoinEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.posb_iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_reward_coin;
      TextView rewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoin == null) {
        break missingId;
      }

      return new RewardCoinEditBinding(rootView, deleteIcon, rewardCoin);
    }
    // id is the ID of the failed lookup: posb_iv_delete if the icon was missing, otherwise
    // posb_tv_reward_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
