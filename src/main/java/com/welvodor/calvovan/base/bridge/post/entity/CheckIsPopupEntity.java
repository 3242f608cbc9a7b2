package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Whether the circle home shows its popup; isPop is the server's flag as sent.
 */
public class CheckIsPopupEntity {
    private Integer isPop;

    public Integer isPop() {
        return isPop;
    }
}
