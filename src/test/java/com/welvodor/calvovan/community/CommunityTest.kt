package com.welvodor.calvovan.community

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import circle.viewmodel.CircleDetailViewModel
import circle.viewmodel.CircleHomeHeaderViewModel
import circle.viewmodel.CircleSquareViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 27, circles and topics: the community tab (route /module_community/communityHome) and the view
 * models of its header, its feed tabs and a circle's page, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theCommunityTabIsRoutedAndItsHeaderListsTheCirclesTheUserJoined() {
        val joined = circle("Lathes", visible = true)
        circle("Pumps", visible = true)
        member(joined, "u1")

        assertTrue(ARouter.getInstance().build("/module_community/communityHome").navigation() is HomeCircleFragment)
        val header = CircleHomeHeaderViewModel()
        header.loadHomeData()
        // The first entry is the "all circles" link, then the joined circles.
        assertEquals(listOf("allCircle", joined), await(header.getFocusCircles()).map { it.id })
    }

    @Test
    fun theCreamAndRewardTabsShowOnlyPrimeAndRewardedPosts() {
        post("plain", prime = false, coins = 0.0)
        post("prime", prime = true, coins = 0.0)
        post("reward", prime = false, coins = 5.0)

        assertEquals(listOf("prime"), titles("CircleCreamFragment"))
        assertEquals(listOf("reward"), titles("CircleRewardFragment"))
        assertEquals(3, titles("CircleSquareFragment").size)
    }

    @Test
    fun anOpenCircleIsJoinedAtOnceAHiddenOneOnlyAfterReviewAndOnlyAMemberCanLeave() {
        val open = circle("Open", visible = true)
        val hidden = circle("Hidden", visible = false)

        assertEquals(1, isMember(open, join = true))
        assertEquals(0, isMember(hidden, join = true))

        assertEquals(0, exit(hidden))
        assertEquals(1, exit(open))
    }

    private fun exit(circleId: String): Int? {
        val vm = CircleDetailViewModel()
        vm.setCircleId(circleId)
        vm.exitCircle()
        return await(vm.getExitResult())
    }

    private fun isMember(circleId: String, join: Boolean): Int? {
        val vm = CircleDetailViewModel()
        vm.setCircleId(circleId)
        if (join) {
            vm.joinCircle(circleId, "")
            assertEquals(1, await(vm.getJoinResult()))
        }
        vm.loadDetail()
        return await(vm.getDetail()).isMember
    }

    private fun titles(listType: String): List<String?> {
        val vm = CircleSquareViewModel()
        vm.setListType(listType)
        vm.loadData()
        return await(vm.getFirstPage()).map { it.title }
    }

    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        user.addProperty("nickName", "User $userId")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    private fun circle(name: String, visible: Boolean): String {
        val circle = JsonObject()
        circle.addProperty("name", name)
        circle.addProperty("isVisible", if (visible) "1" else "0")
        return server.store().insert("circle", circle).get("id").asString
    }

    private fun member(circleId: String, userId: String) {
        val m = JsonObject()
        m.addProperty("circleId", circleId)
        m.addProperty("userId", userId)
        m.addProperty("status", "1")
        server.store().insert("circleMember", m)
    }

    private fun post(title: String, prime: Boolean, coins: Double) {
        val post = JsonObject()
        post.addProperty("userId", "u2")
        post.addProperty("title", title)
        post.addProperty("isPrime", if (prime) "1" else "0")
        post.addProperty("wattCoin", coins)
        post.addProperty("createTime", title)
        server.store().insert("post", post)
    }

    /** The value [data] gets once the request it waits on has come back. */
    private fun <T> await(data: LiveData<T>): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
