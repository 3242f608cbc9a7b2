/*
 * View binding for a layout with a FrameLayout root and fifteen required children: a title row,
 * location controls, two sections that each have a layout, a title and a flex container, an
 * address wheel and a confirm row. bind checks each child in a fixed order and breaks out of the
 * labelled block on the first null. The shared tail then names that id in the exception. When
 * every child is found, the constructor receives the views in lookup order and stores them, and
 * getRoot returns the root.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;

import app.resources.serve.ServeIds;

public final class SelectCityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView ensureText;

  /**
   * Typed as a plain View, so any view class with the v_divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout historyLayout;

  /**
   * The history and hot flex containers share a type and differ only by the id bind uses to find
   * them.
   */
  @NonNull
  public final FlexBoxLayoutMaxLines historyFlex;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RelativeLayout hotLayout;

  @NonNull
  public final FlexBoxLayoutMaxLines hotFlex;

  @NonNull
  public final TextView hotTitle;

  /**
   * Found under wheel_picker_address_wheel. A view of another class at that id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinkageWheelLayout addressWheel;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final LinearLayout ensureLayout;

  @NonNull
  public final TextView refreshLocText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Parameters follow the lookup order in bind, not the field order. Swapping two of the same
   * type, such as historyTitle and hotTitle, still compiles but binds the wrong views.
   */
  public SelectCityBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout ensureLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout historyLayout, @NonNull TextView historyTitle,
      @NonNull RelativeLayout hotLayout, @NonNull TextView hotTitle,
      @NonNull ImageView locIcon, @NonNull TextView cityName,
      @NonNull TextView refreshLocText, @NonNull FlexBoxLayoutMaxLines historyFlex,
      @NonNull FlexBoxLayoutMaxLines hotFlex, @NonNull TextView ensureText,
      @NonNull View divider, @NonNull LinkageWheelLayout addressWheel) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.cityName = cityName;
    this.ensureText = ensureText;
    this.divider = divider;
    this.historyLayout = historyLayout;
    this.historyFlex = historyFlex;
    this.historyTitle = historyTitle;
    this.hotLayout = hotLayout;
    this.hotFlex = hotFlex;
    this.hotTitle = hotTitle;
    this.addressWheel = addressWheel;
    this.locIcon = locIcon;
    this.ensureLayout = ensureLayout;
    this.refreshLocText = refreshLocText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each lookup result is cast to its declared local type on assignment. A view of the wrong
    // class therefore throws ClassCastException instead of taking the missing-id path.
    missingId: {
      id = ServeIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ServeIds.ll_ensure;
      LinearLayout ensureLayout = ViewBindings.findChildViewById(rootView, id);
      if (ensureLayout == null) {
        break missingId;
      }

      id = ServeIds.rlv_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The two sections are each checked as layout then title; their flex containers are checked
      // later in the sequence.
      id = ServeIds.select_city_history;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = ServeIds.select_city_history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = ServeIds.select_city_hot;
      RelativeLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = ServeIds.select_city_hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = ServeIds.select_city_loc;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = ServeIds.select_city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = ServeIds.select_city_refresh_loc;
      TextView refreshLocText = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocText == null) {
        break missingId;
      }

      // The rvw ids resolve to flex containers, not to RecyclerViews, since that is the type they
      // are assigned to.
      id = ServeIds.select_city_rvw_history;
      FlexBoxLayoutMaxLines historyFlex = ViewBindings.findChildViewById(rootView, id);
      if (historyFlex == null) {
        break missingId;
      }

      id = ServeIds.select_city_rvw_hot;
      FlexBoxLayoutMaxLines hotFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotFlex == null) {
        break missingId;
      }

      id = ServeIds.tv_ensure;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      id = ServeIds.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ServeIds.wheel_picker_address_wheel;
      LinkageWheelLayout addressWheel = ViewBindings.findChildViewById(rootView, id);
      if (addressWheel == null) {
        break missingId;
      }

      // Arguments match the constructor order, which is the lookup order above. The FrameLayout
      // cast runs only after all fifteen children have been found.
      return new SelectCityBinding((FrameLayout) rootView, closeIcon, ensureLayout, titleLayout,
          historyLayout, historyTitle, hotLayout, hotTitle, locIcon, cityName, refreshLocText,
          historyFlex, hotFlex, ensureText, divider, addressWheel);
    }
    // id still holds the last lookup attempted. Example: if tv_ensure is missing, twelve lookups
    // succeeded and the message names tv_ensure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
