/*
 * Declares the member-injection method that Hilt's fragment component implements for
 * ContractWebFragment; HiltContractWebFragment casts its generated component to this interface and
 * calls it once on attach.
 */
package app.di.webview;

import com.welvodor.calvovan.common.webview.fragment.ContractWebFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/*************
 * description: Hilt 注入入口类，主要功能是定义 Hilt 注入的入口，用于获取 ContractWebFragment 的注入
 *************/

@OriginatingElement(
        topLevelClass = ContractWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContractWebFragmentEntryPoint {
    void injectContractWebFragment(ContractWebFragment injectee);
}
