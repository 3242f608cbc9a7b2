/*
 * Binds the main screen layout to typed fields. inflate() creates the view tree and hands it to
 * bind(). bind() looks up every required child by id and either builds the binding or throws,
 * naming the first id it could not find. The fields hold five tab groups, a message badge and two
 * pagers, and getRoot() returns the FrameLayout at the top.
 */
package com.welvodor.calvovan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.welvodor.calvovan.R;
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

/**
 * Each field is filled once by the constructor and stays the same view for the binding's life.
 */
public final class MainActMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivServe;

  @NonNull
  public final ImageView ivUser;

  /**
   * The ll, iv and tv fields come in five matching sets named Community, Home, Product, Serve and
   * User.
   */
  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llServe;

  @NonNull
  public final LinearLayout llUser;

  /**
   * The view with id msgBadge must be a MessageRedDotView, or the assignment in bind() fails with
   * a ClassCastException.
   */
  @NonNull
  public final MessageRedDotView msgBadge;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvUser;

  /**
   * vpGuide is a ViewPager and vpMain a ViewPager2, so the first takes a PagerAdapter and the
   * second a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager vpGuide;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Private: bind() is its only caller, and it passes only views it found.
   */
  private MainActMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCommunity, @NonNull ImageView ivHome, @NonNull ImageView ivProduct, @NonNull ImageView ivServe, @NonNull ImageView ivUser, @NonNull LinearLayout llCommunity, @NonNull LinearLayout llHome, @NonNull LinearLayout llProduct, @NonNull LinearLayout llServe, @NonNull LinearLayout llUser, @NonNull MessageRedDotView msgBadge, @NonNull TextView tvCommunity, @NonNull TextView tvHome, @NonNull TextView tvProduct, @NonNull TextView tvServe, @NonNull TextView tvUser, @NonNull ViewPager vpGuide, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ivCommunity = ivCommunity;
    this.ivHome = ivHome;
    this.ivProduct = ivProduct;
    this.ivServe = ivServe;
    this.ivUser = ivUser;
    this.llCommunity = llCommunity;
    this.llHome = llHome;
    this.llProduct = llProduct;
    this.llServe = llServe;
    this.llUser = llUser;
    this.msgBadge = msgBadge;
    this.tvCommunity = tvCommunity;
    this.tvHome = tvHome;
    this.tvProduct = tvProduct;
    this.tvServe = tvServe;
    this.tvUser = tvUser;
    this.vpGuide = vpGuide;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view that was passed to bind().
    return rootView;
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes get no LayoutParams, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent supplies LayoutParams; attaching
    // happens on the next line when asked.
    View root = inflater.inflate(R.layout.main_act_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the throw below; reaching the end of the block
    // returns the binding.
    missingId: {
      id = R.id.ivCommunity;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches.
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if both ivHome and vpMain were missing, the message would
      // name ivHome.
      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivServe;
      ImageView ivServe = ViewBindings.findChildViewById(rootView, id);
      if (ivServe == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llCommunity;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llServe;
      LinearLayout llServe = ViewBindings.findChildViewById(rootView, id);
      if (llServe == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.msgBadge;
      MessageRedDotView msgBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgBadge == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvServe;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.vpGuide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, since the cast here fails otherwise.
      return new MainActMainBinding((FrameLayout) rootView, ivCommunity, ivHome, ivProduct, ivServe, ivUser, llCommunity, llHome, llProduct, llServe, llUser, msgBadge, tvCommunity, tvHome, tvProduct, tvServe, tvUser, vpGuide, vpMain);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/vpMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

