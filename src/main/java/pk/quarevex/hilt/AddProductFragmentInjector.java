/*
 * Entry point installed in the fragment component; AddProductFragmentBase.inject() casts the
 * component to it to inject an AddProductFragment.
 */
package pk.quarevex.hilt;

import com.welvodor.calvovan.pk.ui.fragment.AddProductFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddProductFragment.class
)
public interface AddProductFragmentInjector {
  void inject(AddProductFragment addProductFragment);
}
