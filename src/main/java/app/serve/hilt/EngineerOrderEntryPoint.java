/*
 * Hilt entry point in the fragment component; EngineerOrderFragmentBase.inject casts its component
 * to this type to inject EngineerOrderFragment.
 */
package app.serve.hilt;

import com.welvodor.calvovan.serve.ui.fragment.EngineerOrderFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
    topLevelClass = EngineerOrderFragment.class
)
@GeneratedEntryPoint
public interface EngineerOrderEntryPoint {
  void injectEngineerOrderFragment(EngineerOrderFragment fragment);
}
