/*
 * Brings the router up through AppBootstrap's four steps before each test, then resolves a
 * provider path and checks the object returned.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.utils.AppBootstrap
import com.welvodor.calvovan.user.LoginServiceImpl
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {
    @Before
    fun startTheRouterAsTheAppDoes() {
        // CalvoVanProvider's order.
        AppBootstrap.prepare()
        AppBootstrap.configure()
        AppBootstrap.attach(RuntimeEnvironment.getApplication())
        AppBootstrap.start()
    }

    @Test
    fun aProviderPathGivesItsService() {
        // navigation() with no context returns the provider instance registered at this path.
        val service = ARouter.getInstance().build("/palm_user/service/login").navigation()
        // The message is the result's toString, which prints "null" if nothing was found.
        assertTrue(service.toString(), service is LoginServiceImpl)
    }
}
