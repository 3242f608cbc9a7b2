/*
 * Fragment-component entry point that injects a PlainWebFragment; HiltWebFragment casts its
 * generated component to this type and invokes injectWebFragment once, the first time the fragment
 * attaches.
 */
package app.di.webview;

import com.welvodor.calvovan.common.webview.fragment.PlainWebFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/*************
 * description: Hilt 注入入口类，主要功能是定义 Hilt 注入的入口，用于获取 PlainWebFragment 的注入
 *************/

@OriginatingElement(
        topLevelClass = PlainWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebFragmentEntryPoint {
    void injectWebFragment(PlainWebFragment injectee);
}
