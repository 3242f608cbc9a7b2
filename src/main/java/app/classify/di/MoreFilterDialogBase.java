/*
 * Connects MoreFilterDialog to Hilt's fragment component so the dialog receives its injected
 * members and Hilt-built view models. The component manager is made lazily and only once, and
 * generatedComponent reads the component from it. Both onAttach overloads call initContext before
 * inject, so the wrapped context exists before injection. getContext, the layout inflater and the
 * view-model factory return component-aware versions instead of the superclass ones.
 */
package app.classify.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog;

import app.base.binding.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link MoreFilterDialog}: wraps the context with the component context and injects on attach.
 */
public abstract class MoreFilterDialogBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Set on the first initContext call and kept for good, so later calls and the host check in
    * onAttach(Activity) see the first host.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               // The repeat check under the lock keeps two threads from each creating a manager.
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final void initContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read only on first init and governs getContext once the fragment is
         // detached.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if(!this.injected) {
         // The flag is set before the call because both onAttach overloads invoke inject, and
         // injection must run once.
         this.injected = true;
         ((MoreFilterDialogInjector)this.generatedComponent()).injectMoreFilterDialog((MoreFilterDialog)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // With no host context this returns null, unless the fix flag was read as disabled; then the
      // wrapper from the last attach is returned.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper, so inflated views can reach this fragment's component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      // If the stored wrapper points at another activity, checkState throws, since the wrapper
      // stays bound to the first host.
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory creates view models whose keys are in the KeySet set; other classes go to
      // the default factory given here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
