/*
 * Entry point in the fragment component; NewerTaskGhostFragmentBase casts its component to this
 * type and calls injectGhostFragment to inject the fragment's members.
 */
package app.di;

import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskGhostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = NewerTaskGhostFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewerTaskGhostFragmentInjector {
  void injectGhostFragment(NewerTaskGhostFragment ghostFragment);
}
