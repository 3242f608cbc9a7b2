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

  private boolean detailAskedResumed = false;

  @Override
  public void inject() {
    if (!injectedEdit) {
      injectedEdit = true;
      ((ReportEditEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportEdit((ReportEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * ReportEditActivity asks for the published report in initData (onCreate), before its observer
   * collects (from RESUMED on), and the view model's request flow keeps nothing: on the first resume,
   * RESUMED (BaseActivity), it asks again, so the screen shows the report as published.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!detailAskedResumed) {
      detailAskedResumed = true;
      initData();
    }
  }
}
