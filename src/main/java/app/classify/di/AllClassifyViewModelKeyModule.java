/*
 * Adds the AllClassifyViewModel class name to the HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent, letting Hilt's view-model factory create that class.
 */
package app.classify.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class AllClassifyViewModelKeyModule {
	@Provides
	@IntoSet
	@HiltViewModelMap.KeySet
	public static String provideAllClassifyViewModelKey() {
		// Must match the view model's fully qualified class name, since lookups use that name.
		return "com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel";
	}
}
