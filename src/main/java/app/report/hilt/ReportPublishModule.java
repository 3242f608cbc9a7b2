/*
 * Empty Hilt module in the ViewModelComponent, declaring no bindings.
 */
package app.report.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class ReportPublishModule {
}
