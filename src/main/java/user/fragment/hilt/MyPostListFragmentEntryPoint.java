package user.fragment.hilt;

import com.welvodor.calvovan.user.ui.fragment.MyPostListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; the fragment's Hilt base casts its component to this to inject.
 */
@OriginatingElement(
    topLevelClass = MyPostListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MyPostListFragmentEntryPoint {
    void injectMyPostListFragment(MyPostListFragment fragment);
}
