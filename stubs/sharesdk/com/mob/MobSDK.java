// Stand-in for MobSDK (the ShareSDK core, not served here): keeps the user's privacy grant, which
// the real SDK waits for before it starts, and the application it runs in (the real SDK learns it
// from its own provider at start; here it is asked of the process).
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
