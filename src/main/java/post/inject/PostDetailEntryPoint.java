/*
 * Exposes an injection method on the fragment-level Hilt component.
 * HiltPostDetailFragmentBase.injectOnce casts that component to this type to fill the fragment's
 * members.
 */
package post.inject;

import com.welvodor.calvovan.post.base.ui.fragment.PostDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PostDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PostDetailEntryPoint {
    void injectPostDetailFragment(PostDetailFragment postDetailFragment);
}
