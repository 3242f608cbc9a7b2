/*
 * Concrete binding for the customer layout. The static table gives six child ids the slots 1 to 6,
 * and mapBindings fills a seven-slot array with the root in slot 0. The array constructor casts
 * each slot into the parent's fields, clears the root's layout tag, records the binding on the
 * root and marks it dirty. The layout has no variables or observed fields, so executeBindings only
 * resets the dirty flag.
 */
package app.databinding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.serve.ServeIds;

public class CustomerFragmentBindingImpl extends CustomerFragmentBinding {

   @Nullable
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final android.util.SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      // These slot numbers must match the bindings indices read in the array constructor. Changing
      // one without the other hands the wrong view to a field, or makes its cast fail.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(ServeIds.stateLayout, 1);
      sViewsWithIds.put(ServeIds.serve_city, 2);
      sViewsWithIds.put(ServeIds.serve_iv_customer_service, 3);
      sViewsWithIds.put(ServeIds.serve_tip, 4);
      sViewsWithIds.put(ServeIds.serve_refreshLayout, 5);
      sViewsWithIds.put(ServeIds.serve_list, 6);
   }
   // views
   @NonNull
   public final RelativeLayout rootLayout;

   public CustomerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the array size: slot 0 for the root plus the six ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }
   public CustomerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 local fields, because nothing observable is watched. Example: serve_list is in slot 6
      // and becomes list.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[5]
            , (com.welvodor.calvovan.serve.ui.widget.ServeHomeMarqueeView) bindings[4]
            , (com.welvodor.calvovan.base.widget.multistate.FrameStateLayout) bindings[1]
            );
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      // Clears the layout tag that mapBindings read from the root before setRootTag stores this
      // binding on the root view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // A single bit is enough: with no variables, the flag only records that a rebind is
            // pending.
            mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and value without storing them, since this binding has no variables.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }
   // dirty flag
   public long mDirtyFlags = 0xffffffffffffffffL;
}
