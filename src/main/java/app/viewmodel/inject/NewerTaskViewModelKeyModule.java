/*
 * Adds NewerTaskViewModel's fully qualified class name to the HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent.
 */
package app.viewmodel.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class NewerTaskViewModelKeyModule {

     @IntoSet
     @Provides
     @HiltViewModelMap.KeySet
     public static String provideNewerTaskViewModelKey(){
          // Plain literal, so NewerTaskViewModelKeyFactory's null check always passes.
          return "com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel";
     }
}
