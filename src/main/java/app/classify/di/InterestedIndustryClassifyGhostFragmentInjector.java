/*
 * Hilt entry point installed in FragmentComponent;
 * InterestedIndustryClassifyGhostFragmentBase.inject casts its component to this interface to
 * inject the fragment.
 */
package app.classify.di;

import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyGhostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestedIndustryClassifyGhostFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface InterestedIndustryClassifyGhostFragmentInjector {
  public abstract void injectInterestedIndustryClassifyGhostFragment(
      InterestedIndustryClassifyGhostFragment ghostFragment);
}
