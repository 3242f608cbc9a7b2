/*
 * Hilt merges this entry point into FragmentComponent because of InstallIn, and OriginatingElement
 * ties it to OnSiteOrderDetailFragment's own processing.
 */
package app.onsiteorder.fragment;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.onsite.OnSiteOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point used to inject members into the engineer-side OnSiteOrderDetailFragment.
 */
@OriginatingElement(
    topLevelClass = OnSiteOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnSiteOrderFragmentEntryPoint {
  /**
   * Fills the fragment's injected members from bindings visible in FragmentComponent.
   */
  void inject(OnSiteOrderDetailFragment fragment);
}
