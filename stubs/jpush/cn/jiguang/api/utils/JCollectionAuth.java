// Stand-in for JCore's JCollectionAuth (push SDK not served here): the privacy consent switch, which gates nothing here.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
