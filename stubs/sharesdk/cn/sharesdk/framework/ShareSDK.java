// Stand-in for ShareSDK's entry (share SDK not served here): the platform of a name.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return new Platform() {
            @Override
            public String getName() {
                return name;
            }
        };
    }
}
