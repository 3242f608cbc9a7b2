/*
 * Sends a launch straight on to the main page and the push link, then closes itself.
 */
package com.welvodor.calvovan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.BannerJumper
import com.welvodor.calvovan.base.bridge.utils.MainJumpUtil

/**
 * 启动页：应用不在前台时，推送通过它打开应用（HouseJPushMessageReceiver）。它进入主页，并把推送带来的
 * 链接交给 BannerJumper，链接在主页起来后打开。
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainJumpUtil.jumpMainActivity()
        BannerJumper.jump(intent.data)
        // Finishing keeps this page out of the back stack, so Back from the main page does not
        // return here.
        finish()
    }
}
