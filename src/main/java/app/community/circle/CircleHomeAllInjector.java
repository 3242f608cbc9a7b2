/*
 * Hilt entry point, installed in the fragment component, that declares the member-injection method
 * for CircleHomeAllFragment2, its originating element.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CircleHomeAllFragment2.class)
@GeneratedEntryPoint
public interface CircleHomeAllInjector {
  void injectCircleHomeAll(CircleHomeAllFragment2 circleHomeAllFragment);
}
