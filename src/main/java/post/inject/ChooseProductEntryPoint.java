/*
 * Exposes an injection method on the fragment-level Hilt component.
 * HiltChooseProductFragmentBase.injectOnce casts that component to this type to fill the
 * fragment's members.
 */
package post.inject;

import com.welvodor.calvovan.post.base.ui.fragment.ChooseProductFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChooseProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ChooseProductEntryPoint {
    void injectChooseProductFragment(ChooseProductFragment chooseProductFragment);
}
