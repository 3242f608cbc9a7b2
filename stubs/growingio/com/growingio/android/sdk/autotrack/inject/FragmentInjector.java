// Stand-in for GrowingIO's fragment page hooks (analytics SDK not served here): they do nothing.
package com.growingio.android.sdk.autotrack.inject;

public class FragmentInjector {

    public static void androidxFragmentOnResume(Object fragment) {
    }

    public static void androidxFragmentOnDestroyView(Object fragment) {
    }

    public static void androidxFragmentOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void androidxFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
