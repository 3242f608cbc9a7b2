package com.welvodor.calvovan.report.publish.ui.activity;

import app.report.entry.ReportPublishEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ReportPublishActivity: injects it through its entry point once its context is available
 * (CommonReportBaseActivity registers the listener that calls inject()).
 */
public abstract class ReportPublishBaseActivity extends CommonReportActivity {

  public boolean injectedPublish;

  @Override
  public void inject() {
    if (!injectedPublish) {
      injectedPublish = true;
      ((ReportPublishEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportPublish((ReportPublishActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
