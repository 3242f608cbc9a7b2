package app.hilt.fragment2;

import com.welvodor.calvovan.solution.ui.fragment.SolutionTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point on dagger.hilt.android.components.FragmentComponent. Its fragment base casts the component to this type.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SolutionTabFragment.class
)
@GeneratedEntryPoint
public interface SolutionTabFragmentComponent {
    void injectSolutionTabFragment(SolutionTabFragment fragment);
}
