/*
 * Holds typed references to the thirteen views of the new-order message layout: the root plus
 * twelve children. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found. The first missing id ends the search and is named in the thrown exception.
 * There is no inflate here, so the caller inflates the layout itself and passes its root to bind.
 * The constructor is public, so a binding can also be assembled from views obtained some other
 * way.
 */
package com.welvodor.calvovan.serve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;

/**
 * View binding of serve_order_message, the new-order message dialog: title, the customer's head,
 * name and company, the ordered service lines, its times and the two buttons.
 */
public final class ServeOrderMessageBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; in bind it is the view passed in, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Looked up under the id head, not under its field name.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView serveName;

  @NonNull
  public final TextView serveGoodsName;

  @NonNull
  public final TextView serveGoodsDesc;

  /**
   * Field names below differ from their ids: createTime is serve_create_time, serverTime is
   * serve_time and serverDays is serve_duration_num.
   */
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView serverTime;

  @NonNull
  public final TextView serverDays;

  @NonNull
  public final TextView serveEnsure;

  @NonNull
  public final TextView serveDetail;

  public ServeOrderMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView avatar, @NonNull TextView nickName, @NonNull TextView companyName,
      @NonNull TextView serveName, @NonNull TextView serveGoodsName,
      @NonNull TextView serveGoodsDesc, @NonNull TextView createTime, @NonNull TextView serverTime,
      @NonNull TextView serverDays, @NonNull TextView serveEnsure, @NonNull TextView serveDetail) {
    this.rootView = rootView;
    this.title = title;
    this.avatar = avatar;
    this.nickName = nickName;
    this.companyName = companyName;
    this.serveName = serveName;
    this.serveGoodsName = serveGoodsName;
    this.serveGoodsDesc = serveGoodsDesc;
    this.createTime = createTime;
    this.serverTime = serverTime;
    this.serverDays = serverDays;
    this.serveEnsure = serveEnsure;
    this.serveDetail = serveDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id always holds the last id looked up, so on a break it names the missing
    // view. Example: if serve_goods_desc is absent, title through serve_goods_name are found and
    // the message names serve_goods_desc.
    missingId: {
      id = ServeIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ServeIds.head;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ServeIds.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = ServeIds.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = ServeIds.serve_name;
      TextView serveName = ViewBindings.findChildViewById(rootView, id);
      if (serveName == null) {
        break missingId;
      }

      id = ServeIds.serve_goods_name;
      TextView serveGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (serveGoodsName == null) {
        break missingId;
      }

      id = ServeIds.serve_goods_desc;
      TextView serveGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (serveGoodsDesc == null) {
        break missingId;
      }

      id = ServeIds.serve_create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = ServeIds.serve_time;
      TextView serverTime = ViewBindings.findChildViewById(rootView, id);
      if (serverTime == null) {
        break missingId;
      }

      id = ServeIds.serve_duration_num;
      TextView serverDays = ViewBindings.findChildViewById(rootView, id);
      if (serverDays == null) {
        break missingId;
      }

      id = ServeIds.serve_ensure;
      TextView serveEnsure = ViewBindings.findChildViewById(rootView, id);
      if (serveEnsure == null) {
        break missingId;
      }

      id = ServeIds.serve_detail;
      TextView serveDetail = ViewBindings.findChildViewById(rootView, id);
      if (serveDetail == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a root of another type
      // throws ClassCastException here.
      return new ServeOrderMessageBinding((LinearLayout) rootView, title, avatar, nickName,
          companyName, serveName, serveGoodsName, serveGoodsDesc, createTime, serverTime,
          serverDays, serveEnsure, serveDetail);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
