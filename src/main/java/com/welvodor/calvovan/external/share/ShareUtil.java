package com.welvodor.calvovan.external.share;

import com.mob.MobSDK;
import com.welvodor.calvovan.base.utils.PolicyUtil;

/**
 * The share SDK's entry: one instance for the app.
 */
public class ShareUtil {

    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the user's privacy answer to the share SDK, at start and again when the user agrees.
     */
    public void submitPolicy() {
        MobSDK.submitPolicyGrantResult(PolicyUtil.isPolicyAgreed());
    }
}
