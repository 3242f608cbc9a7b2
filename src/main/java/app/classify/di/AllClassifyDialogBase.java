/*
 * Connects AllClassifyDialog to Hilt's fragment component so the dialog gets its injected members
 * and Hilt-built view models. The component manager is created lazily, once, and
 * generatedComponent reads the component from it. Both onAttach overloads call initContext before
 * inject, so the wrapped context exists before any member is injected. getContext, the layout
 * inflater and the view-model factory all return component-aware versions in place of the plain
 * ones from the superclass.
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

import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyDialog;

import app.base.binding.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link AllClassifyDialog}: wraps the context with the component context and injects on attach.
 */
public abstract class AllClassifyDialogBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Set on the first initContext call and never cleared, so later calls and the host check in
    * onAttach(Activity) always see the first host.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked null check in getComponentManager sees a fully built manager from
    * any thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               // The second null check under the lock stops two racing threads from each building
               // a manager.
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
         // The flag is read only on first init; it decides what getContext returns once the
         // fragment is detached.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if(!this.injected) {
         // The flag is set before injecting because both onAttach overloads call inject, and
         // injection must run once per instance.
         this.injected = true;
         ((AllClassifyDialogInjector)this.generatedComponent()).injectAllClassifyDialog((AllClassifyDialog)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // With no host context this returns null, unless the fix flag was read as disabled; then the
      // wrapper kept from the last attach is returned.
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
      // The clone carries a wrapper, so views inflated through it can reach this fragment's
      // component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      // Reattaching to a different activity makes checkState throw, because the stored wrapper
      // stays tied to the first activity.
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
      // Hilt's factory builds view models whose keys are in the KeySet set; any other view model
      // goes to the default factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
