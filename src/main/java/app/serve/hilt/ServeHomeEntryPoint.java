/*
 * Hilt entry point in the fragment component; ServeHomeFragmentBase.inject casts its component to
 * this type to inject ServeHomeFragment.
 */
package app.serve.hilt;

import com.welvodor.calvovan.serve.ui.fragment.ServeHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ServeHomeFragment.class
)
@GeneratedEntryPoint
public interface ServeHomeEntryPoint {
  void injectServeHomeFragment(ServeHomeFragment fragment);
}
