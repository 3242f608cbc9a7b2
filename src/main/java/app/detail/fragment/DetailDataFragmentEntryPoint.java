/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method performs
 * member injection into a DetailDataFragment instance.
 */
package app.detail.fragment;

import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailDataFragment.class
)
@GeneratedEntryPoint
public interface DetailDataFragmentEntryPoint {
  void injectDetailDataFragment(DetailDataFragment detailDataFragment);
}
