package user.fragment.hilt;

import com.welvodor.calvovan.user.ui.fragment.UserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in the fragment component; HiltUserFragment casts its component to this to inject.
 */
@OriginatingElement(
    topLevelClass = UserFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UserFragmentEntryPoint {
    void injectUserFragment(UserFragment fragment);
}
