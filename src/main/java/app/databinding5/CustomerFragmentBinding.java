/*
 * Declares typed handles for six views of the serve_fra_customer layout as final fields, which a
 * subclass fills through the constructor. bindView binds a view that is already inflated, using
 * the default binding component. It goes through the deprecated bind, which asks the
 * ViewDataBinding base for the binding tied to that layout id and casts the result to this type.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.serve.ui.widget.ServeHomeMarqueeView;

import app.resources.serve.ServeLayouts;

public abstract class CustomerFragmentBinding extends ViewDataBinding {
   @NonNull
   public final TextView city;
   @NonNull
   public final ImageView customerServiceIcon;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final PageRefreshLayout refreshLayout;
   @NonNull
   public final ServeHomeMarqueeView tip;
   @NonNull
   public final FrameStateLayout stateLayout;

   /**
    * Hands the component, root and local field count to ViewDataBinding and stores each view
    * unchanged. Subclasses must pass the views in this parameter order.
    */
   public CustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, ImageView customerServiceIcon, RecyclerView list,
      PageRefreshLayout refreshLayout, ServeHomeMarqueeView tip, FrameStateLayout stateLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.city = city;
      this.customerServiceIcon = customerServiceIcon;
      this.list = list;
      this.refreshLayout = refreshLayout;
      this.tip = tip;
      this.stateLayout = stateLayout;
   }

   @Deprecated
   public static CustomerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast throws ClassCastException if the binding returned for this layout id is not a
      // CustomerFragmentBinding.
      return (CustomerFragmentBinding)bind(component, view, ServeLayouts.serve_fra_customer);
   }

   public static CustomerFragmentBinding bindView(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }
}
