/*
 * Exposes an injection method on the fragment-level Hilt component.
 * HiltChoosePackPostFragmentBase.injectOnce casts that component to this type to fill the
 * fragment's members.
 */
package post.inject;

import com.welvodor.calvovan.post.base.ui.fragment.ChoosePackPostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChoosePackPostFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ChoosePackPostEntryPoint {
    void injectChoosePackPostFragment(ChoosePackPostFragment choosePackPostFragment);
}
