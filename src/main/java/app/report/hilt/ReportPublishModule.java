package app.report.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;

import app.components.BindingComponent;

/**
 * This module has no binding methods, so installing it in BindingComponent adds nothing.
 */
@Module
@InstallIn({BindingComponent.class})
public abstract class ReportPublishModule {
}
