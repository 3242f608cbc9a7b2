/*
 * Declares a fragment-component entry point through which Hilt injects BaseMyPostListFragment's
 * fields.
 */
package user.fragment.hilt;

import com.welvodor.calvovan.user.ui.fragment.BaseMyPostListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BaseMyPostListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MyPostListEntryPoint {
    // Reached from HiltBaseMyPostListFragment.injectFragment, which passes the fragment itself.
    void injectBaseMyPostListFragment(BaseMyPostListFragment fragment);
}
