package app.hilt.fragment2;

import com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point on dagger.hilt.android.components.FragmentComponent. Its fragment base casts the component here to inject it.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SolutionSubscribeTabFragment.class
)
@GeneratedEntryPoint
public interface SolutionSubscribeTabFragmentComponent {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectSolutionSubscribeTabFragment(SolutionSubscribeTabFragment solutionSubscribeTabFragment);
}
