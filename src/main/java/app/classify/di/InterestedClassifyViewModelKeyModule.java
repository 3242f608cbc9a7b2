/*
 * Adds the InterestedClassifyViewModel class name to the HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent, letting Hilt's factory create it.
 */
package app.classify.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class InterestedClassifyViewModelKeyModule {
	@Provides
	@IntoSet
	@HiltViewModelMap.KeySet
	public static String provideInterestedClassifyViewModelKey() {
		// Must equal the view model's fully qualified class name.
		return "com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel";
	}
}
