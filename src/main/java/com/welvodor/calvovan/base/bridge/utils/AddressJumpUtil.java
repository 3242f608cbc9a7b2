/*
 * Opens the address screens through ARouter: editing an existing ContactAddress, adding a new one,
 * or the address list. Each method first calls ClickUtils.isFastClick with its route path as the
 * key and returns without navigating when that reports a repeat.
 */
package com.welvodor.calvovan.base.bridge.utils;

import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress;
import com.welvodor.calvovan.base.utils.ClickUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddressJumpUtil {

    private static final String TAG = AddressJumpUtil.class.getSimpleName();

    /**
     * @param contactAddress 地址
     * 跳转地址修改
     */
    public static void jumpAddressEditActivity(ContactAddress contactAddress){
        if (ClickUtils.isFastClick("/module_address/addressEdit")) {
            return;
        }
        // The address goes as a Parcelable extra under the key addressInfo, which the receiving
        // screen must read.
        ARouter.getInstance()
                .build("/module_address/addressEdit")
                .withParcelable("addressInfo", contactAddress)
                .navigation();
    }

    /**
     * 跳转地址管理
     */
    public static void jumpAddressListActivity(){
        if (ClickUtils.isFastClick("/module_address/addressList")) {
            return;
        }
        ARouter.getInstance()
                .build("/module_address/addressList")
                .navigation();
    }

    /**
     * 跳转地址新增
     */
    public static void jumpAddressEditActivity(){
        // Uses the same route and the same fast-click key as the edit overload, but sends no
        // addressInfo extra.
        if (ClickUtils.isFastClick("/module_address/addressEdit")) {
            return;
        }
        ARouter.getInstance()
                .build("/module_address/addressEdit")
                .navigation();
    }

}
