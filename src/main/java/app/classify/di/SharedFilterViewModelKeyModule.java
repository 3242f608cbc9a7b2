/*
 * Adds the SharedFilterViewModel class name to the HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent so Hilt's factory can create it.
 */
package app.classify.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class SharedFilterViewModelKeyModule {
	@Provides
	@IntoSet
	@HiltViewModelMap.KeySet
	public static String provideSharedFilterViewModelKey() {
		// Must equal the view model's fully qualified class name, since lookups use it.
		return "com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel";
	}
}
