/*
 * Hilt entry point, installed in the fragment component, whose inject method lets Hilt fill the
 * dependencies of a CircleHomeAllFragment instance.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CircleHomeAllFragment.class)
@GeneratedEntryPoint
public interface CircleHomeAllFragmentInjector {
    void inject(CircleHomeAllFragment fragment);
}
