// Stand-in for MobSDK (the ShareSDK core, not served here): keeps the user's privacy grant, which
// the real SDK waits for before it starts.
package com.mob;

public final class MobSDK {

    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
