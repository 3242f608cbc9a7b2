/*
 * Hilt aggregates this interface into FragmentComponent, so the generated fragment component
 * implements it and can inject InstallationOrderDetailFragment.
 */
package app.installorder.fragment;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.installation.InstallationOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point used to inject members into the engineer-side InstallationOrderDetailFragment.
 */
@OriginatingElement(
    topLevelClass = InstallationOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstallationOrderFragmentEntryPoint {
  void injectEngineerInstallationOrderDetailFragment(InstallationOrderDetailFragment fragment);
}
