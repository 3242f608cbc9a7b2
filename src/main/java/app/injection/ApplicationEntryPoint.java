/*
 * Interface the singleton component implements to inject the application; BaseApplication casts
 * its component to this type and calls injectApp once.
 */
package app.injection;

import com.welvodor.calvovan.CalvoVanApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalvoVanApp.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ApplicationEntryPoint {
  void injectApp(CalvoVanApp application);
}
