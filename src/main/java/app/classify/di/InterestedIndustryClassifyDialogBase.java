/*
 * Connects InterestedIndustryClassifyDialog to Hilt's fragment component so the dialog receives
 * its injected members and Hilt-built view models. The component manager is created lazily and
 * only once, and generatedComponent reads the component from it. Each onAttach overload runs
 * initContext before inject, so the wrapped context is ready before injection. getContext, the
 * layout inflater and the view-model factory hand out component-aware versions in place of the
 * superclass ones.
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

import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyDialog;

import app.base.binding.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link InterestedIndustryClassifyDialog}: wraps the context with the component context and injects on attach.
 */
public abstract class InterestedIndustryClassifyDialogBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Assigned on the first initContext call and never reset, so later calls and the host check in
    * onAttach(Activity) see the first host.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked read in getComponentManager never sees a partly built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               // The repeat null check inside the lock keeps two racing threads from creating two
               // managers.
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
         // The flag is read only once, on first init, and controls getContext after the fragment
         // is detached.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if(!this.injected) {
         // The flag is set before the injection call, because both onAttach overloads call inject
         // and the members must be injected only once.
         this.injected = true;
         ((InterestedIndustryClassifyDialogInjector)this.generatedComponent()).injectInterestedIndustryClassifyDialog((InterestedIndustryClassifyDialog)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // With no host context this yields null, unless the fix flag was read as disabled; then the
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
      // The cloned inflater carries a wrapper, so inflated views can reach this fragment's
      // component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      // If a stored wrapper belongs to another activity, checkState throws, since the wrapper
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
      // Hilt's factory creates view models listed in the KeySet set; any other class falls through
      // to the default factory given here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
