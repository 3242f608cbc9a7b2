/*
 * Entry point installed in the fragment component; PkParamsFragmentBase.inject() casts the
 * component to it to inject a PkParamsFragment.
 */
package pk.quarevex.hilt;

import com.welvodor.calvovan.pk.ui.fragment.PkParamsFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PkParamsFragment.class
)
public interface PkParamsFragmentInjector {
  void inject(PkParamsFragment pkParamsFragment);
}
