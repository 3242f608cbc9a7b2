/*
 * Concrete binding for a layout with no child ids to map, so mapBindings fills a one-slot array
 * with just the root, which becomes container. The constructor clears the root's tag, records the
 * binding on the root and marks it dirty. With no variables or observed fields, executeBindings
 * only resets the dirty flag.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {

   @Nullable
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final android.util.SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      // Null because only the root is bound and no child id needs a slot.
      sViewsWithIds = null;
   }

   public FrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // An array size of 1 holds only slot 0, the root view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }
   public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
      // container is the root itself here, so this clears the root's layout tag before setRootTag
      // stores the binding on it.
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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
