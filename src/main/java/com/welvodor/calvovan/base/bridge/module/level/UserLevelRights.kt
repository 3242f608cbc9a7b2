package com.welvodor.calvovan.base.bridge.module.level

/**
 * 等级权益bean
 * @param id 权益id
 * @param name 权益名字
 * @param lockIcon 权益未解锁图标
 * @param unLockIcon 权益解锁图标
 * @param  dialogUnLockIcon 在提示弹窗中的解锁图片
 * @param belongLevel 所属的等级
 * @param isUnLock 是否解锁
 * */
data class UserLevelRights(
    val id: String,
    val name: String,
    val lockIcon: String,
    val unLockIcon: String,
    val dialogUnLockIcon: String,
    val belongLevel: String,
    val isUnLock: Boolean
) {
    /**
     * Derived from isUnLock on each read; as a body property, equals, hashCode and copy ignore it.
     */
    val icon: String
        get() = if (isUnLock) unLockIcon else lockIcon
}
