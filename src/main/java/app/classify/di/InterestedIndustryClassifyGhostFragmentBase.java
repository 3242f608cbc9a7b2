/*
 * Connects InterestedIndustryClassifyGhostFragment, a plain fragment built on BaseFragment, to
 * Hilt's fragment component for member injection and Hilt view models. The component manager is
 * created lazily and only once, and generatedComponent reads the component from it. Each onAttach
 * overload calls initContext first and inject second, so the wrapped context is ready before
 * injection. getContext, the layout inflater and the view-model factory return component-aware
 * versions in place of the superclass ones.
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

import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyGhostFragment;

import app.base.binding.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link InterestedIndustryClassifyGhostFragment}: wraps the context with the component context and injects on attach.
 */
public abstract class InterestedIndustryClassifyGhostFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Set by the first initContext call and never cleared, so later calls and the host check in
    * onAttach(Activity) see the first host.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked read in getComponentManager sees a fully constructed manager from
    * any thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               // The second null check under the lock stops racing threads from each building a
               // manager.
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
         // The flag is read once, on first init, and decides what getContext returns after the
         // fragment is detached.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if(!this.injected) {
         // The flag is set before injecting because both onAttach overloads reach this method, and
         // injection must happen once per instance.
         this.injected = true;
         ((InterestedIndustryClassifyGhostFragmentInjector)this.generatedComponent()).injectInterestedIndustryClassifyGhostFragment((InterestedIndustryClassifyGhostFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Without a host context this returns null, unless the fix flag was read as disabled; in
      // that case the wrapper from the last attach is returned.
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
      // The clone uses a wrapper, so views inflated through it can reach this fragment's
      // component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      // Reattaching to a different activity makes checkState throw, because the stored wrapper is
      // tied to the first activity.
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
      // Hilt's factory builds view models whose keys are in the KeySet set; other view models are
      // handed to the default factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
