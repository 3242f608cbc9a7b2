package com.welvodor.calvovan.report.publish.ui.activity;

import app.report.entry.ReportEditEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ReportEditActivity: injects it through its entry point once its context is available
 * (CommonReportBaseActivity registers the listener that calls inject()).
 */
public abstract class ReportEditBaseActivity extends CommonReportActivity {

  public boolean injectedEdit;

  @Override
  public void inject() {
    if (!injectedEdit) {
      injectedEdit = true;
      ((ReportEditEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportEdit((ReportEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
