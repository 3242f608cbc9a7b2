/*
 * Concrete binding for the home layout. The static table gives ten child ids the slots 2 to 11,
 * and mapBindings fills a twelve-slot array. Slot 0 holds the root, and slot 1 holds the app bar,
 * which is reached through its layout tag rather than through the table. The array constructor
 * casts the slots into the parent's fields, wraps slots 2 to 4 in their own bindings, clears tags,
 * records the binding on the root and marks it dirty. executeBindings only resets the dirty flag.
 */
package app.databinding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.serve.ServeIds;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

   @Nullable
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final android.util.SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      // The ids in slots 2 to 4 are the roots of the included sections. The constructor passes
      // them to bind methods instead of casting them.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(ServeIds.rlt_search, 2);
      sViewsWithIds.put(ServeIds.serve_en_info, 3);
      sViewsWithIds.put(ServeIds.serve_en_notice, 4);
      sViewsWithIds.put(ServeIds.ivw_bg, 5);
      sViewsWithIds.put(ServeIds.v_top, 6);
      sViewsWithIds.put(ServeIds.stateLayout, 7);
      sViewsWithIds.put(ServeIds.refreshLayout, 8);
      sViewsWithIds.put(ServeIds.serve_nav_list, 9);
      sViewsWithIds.put(ServeIds.tabLayout, 10);
      sViewsWithIds.put(ServeIds.viewPager, 11);
   }
   // views
   @NonNull
   public final RelativeLayout rootLayout;

   public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 slots: the root, the tagged app bar and the ten ids in the table. Example:
      // serve_nav_list lands in slot 9 and becomes navList.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }
   public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each of slots 2, 3 and 4 goes to its nested binding's bind only when a view was found;
      // otherwise the field receives null.
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[8]
            , bindings[2] != null ? CityHistoryBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? ItemInfoBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ItemNoticeBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.welvodor.calvovan.base.widget.multistate.FrameStateLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
      // Only the app bar and the root carried layout tags, so only those two are cleared.
      this.appBar.setTag(null);
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Sets the dirty flag and calls requestRebind so that executeBindings runs later and clears
      // it.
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
