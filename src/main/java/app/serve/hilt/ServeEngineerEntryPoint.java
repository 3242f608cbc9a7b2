/*
 * Hilt entry point in the fragment component; ServeEngineerFragmentBase.inject casts its component
 * to this type to inject ServeEngineerFragment.
 */
package app.serve.hilt;

import com.welvodor.calvovan.serve.ui.fragment.ServeEngineerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ServeEngineerFragment.class
)
@GeneratedEntryPoint
public interface ServeEngineerEntryPoint {
  void injectServeEngineerFragment(ServeEngineerFragment fragment);
}
