/*
 * Fragment-component entry point whose single method fills DocWebFragment's injected members;
 * HiltDocWebFragment reaches it by casting its generated component and calls it once per instance.
 */
package app.di.webview;

import com.welvodor.calvovan.common.webview.fragment.DocWebFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/*************
 * description: Hilt 注入入口类，主要功能是定义 Hilt 注入的入口，用于获取 DocWebFragment 的注入
 *************/

@OriginatingElement(
        topLevelClass = DocWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocWebFragmentEntryPoint {
    void injectDocWebFragment(DocWebFragment injectee);
}
