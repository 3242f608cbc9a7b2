/*
 * Entry point on the activity component that ContractWebActivityBase uses to perform member
 * injection on a ContractWebActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.ContractWebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ContractWebActivity.class)
public abstract interface ContractWebActivityEntryPoint
{
  public abstract void injectContractWebActivity(ContractWebActivity contractWebActivity);
}
