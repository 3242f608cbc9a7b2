/*
 * Hilt entry point that injects HotPostFragment2 in the fragment component.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = HotPostFragment2.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HotPostFragmentInjector {

     /**
      * Fills the injectable members of the given fragment.
      */
     void inject(HotPostFragment2 h);
}
