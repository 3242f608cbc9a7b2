/*
 * Exercises the community screens and view models against the in-process backend. Each test seeds
 * rows straight into server.store(), then opens a screen by click, ARouter route or intent, or
 * calls a view model. It waits with one of two await overloads: one polls a lambda, one polls a
 * LiveData. setUp starts the server, then AppStart, then logs in u1, so every request runs as u1.
 * tearDown closes the MainActivity if a test opened one, resets the privacy flag, and stops the
 * server.
 */
package com.welvodor.calvovan.community

import android.os.Looper
import androidx.activity.ComponentActivity
import app.post.classify.PostListAdapter
import app.viewmodel.inject.PostBaseModelHolder
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil
import androidx.lifecycle.LiveData
import backend.BackendServer
import circle.viewmodel.CircleDetailViewModel
import circle.viewmodel.CircleHomeHeaderViewModel
import circle.viewmodel.CircleSquareViewModel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.community.circle.CirclePostListFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.R
import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment
import com.welvodor.calvovan.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.welvodor.calvovan.community.ui.activity.CircleHomeActivity
import com.welvodor.calvovan.community.ui.activity.AllCircleActivity
import com.welvodor.calvovan.community.ui.activity.TopicHomeActivity
import app.community.circle.HotPostFragment
import app.community.circle.HotPostFragment2
import com.welvodor.calvovan.community.ui.activity.HotPostActivity
import com.welvodor.calvovan.base.widget.dialog.joincircle.JoinCircleDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Circles and topics: the community tab from the launcher, its header and feed tabs as they
 * first show, a circle's page and leaving it, the circle types, a topic's hottest and newest posts, and
 * the view models of the feeds and a circle's page, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    /**
     * Started in each setUp and stopped in each tearDown; every seeded row and every expected row
     * is read from its store.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // u1 is the viewer throughout: the member, the follower and the one who likes.
        login("u1")
    }

    /**
     * Holds the launcher's controller so tearDown can pause, stop and destroy it. It stays null in
     * tests that never open MainActivity, and the safe calls in tearDown then do nothing.
     */
    private var opened: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        // Reset because one test sets it to true, and it would otherwise remain true for the tests
        // that follow.
        PolicyUtil.isAgreed = false
        server.stop()
    }

    @Test
    fun theCommunityTabShowsItsHeaderAndEachFeedTabOnFirstShow() {
        // Two visible circles, of which u1 joins only Lathes. Three posts by u2: one plain, one
        // prime and one with 5 coins. u1 follows u2. There is one topic.
        val joined = circle("Lathes", visible = true)
        circle("Pumps", visible = true)
        member(joined, "u1")
        post("plain", prime = false, coins = 0.0)
        post("prime", prime = true, coins = 0.0)
        post("reward", prime = false, coins = 5.0)
        follow("u1", "u2")
        val topic = JsonObject()
        topic.addProperty("name", "Spindles")
        server.store().insert("topic", topic)

        // The launcher, the privacy consent, the community tab: no refresh on the way.
        PolicyUtil.isAgreed = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        main.findViewById<View>(R.id.llCommunity)!!.performClick()
        // The community tab's fragment is a direct fragment of MainActivity; first fails the test
        // if it is absent.
        val home = main.supportFragmentManager.fragments.first { it is HomeCircleFragment } as HomeCircleFragment
        val header = home.requireView()
        // The joined circles after the "all circles" tile, the hot posts, the hot topics.
        await { count(header.findViewById(R.id.allCircleHorizontView)).takeIf { it == 2 } }
        // 3 means all three seeded posts are in the hot list.
        await { count(header.findViewById(R.id.rankPostView)).takeIf { it == 3 } }
        // The hot topics show in place of the hot posts once their header is chosen.
        header.findViewById<View>(R.id.flt_rank_topic)!!.performClick()
        await { texts(header.findViewById(R.id.rankTopicView)).takeIf { "Spindles" in it } }

        // Each tab's list loads when its tab is first chosen: square, followed, hot, cream, reward.
        val tabs = header.findViewById<TabLayout>(R.id.tabLayout)
        val pager = header.findViewById<ViewPager2>(R.id.viewPager)
        // Pairs of tab index and expected row count. Square, followed and hot show all 3 posts by
        // u2, whom u1 follows; cream shows only the prime post and reward only the post with
        // coins, so 1 each.
        for ((tab, posts) in listOf(0 to 3, 1 to 3, 2 to 3, 3 to 1, 4 to 1)) {
            tabs.getTabAt(tab)!!.select()
            // ViewPager2's fragment adapter tags each page "f" plus its item id, in the fragment's
            // child fragment manager; the cast returns null until the page exists.
            val page = await { home.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(tab)) as? CirclePostListFragment<*, *> }
            // The adapter is null until the page's view is made, and the size differs until its
            // request comes back; either case keeps await polling.
            await { page.adapter?.data?.size?.takeIf { it == posts } }
            // The square's rows: their author u2 is one whom u1 follows (已关注).
            if (tab == 0) assertTrue(page.adapter!!.data.all { it.isFollow == true })
        }

        // The joined circle's tile opens its page: its posts are laid out below the header.
        val inCircle = JsonObject()
        inCircle.addProperty("userId", "u2")
        inCircle.addProperty("title", "in circle")
        inCircle.addProperty("circleId", joined)
        // Inserted only now, after the feeds were counted, so it does not change their counts.
        server.store().insert("post", inCircle)
        val tiles = list(header.findViewById(R.id.allCircleHorizontView))!!
        // Position 0 is the "all circles" tile, so position 1 is the joined circle.
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val circlePage = Robolectric.buildActivity(CircleHomeActivity::class.java, intent).setup().get()
        // list skips any RecyclerView driven by a FragmentStateAdapter, which is ViewPager2's
        // inner one, so it finds the post list inside the pager's page.
        val posts = await { list(circlePage.findViewById(R.id.viewPager))?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val root = circlePage.window.decorView
        // Without a measure and a layout, views have zero height and the list lays out no rows;
        // 1080 × 2200 gives them a real size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        assertTrue(posts.height > 0 && posts.childCount > 0)

        // 已加入 asks before leaving: 我再想想 keeps the membership, 退出 leaves the circle.
        val joinedButton = circlePage.findViewById<View>(R.id.llt_cancel_join_circle_home)!!
        // The right button should keep u1's row (1 member), and the left button should remove it
        // (0). Keeping comes first, because after leaving there is no membership left to ask
        // about.
        for ((button, members) in listOf(R.id.base_btn_right to 1, R.id.base_btn_left to 0)) {
            joinedButton.performClick()
            val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals(listOf("退出", "我再想想"), listOf(R.id.base_btn_left, R.id.base_btn_right).map { dialog.findViewById<TextView>(it).text.toString() })
            dialog.findViewById<View>(button).performClick()
            // Counts the circleMember rows of the joined circle, so the result is checked on the
            // server, not in the page.
            await { server.store().find("circleMember") { it.get("circleId").asString == joined }.size.takeIf { it == members } }
        }
    }

    @Test
    fun allCirclesListsEachTypeAndATypesNameShowsItsCircles() {
        for (name in listOf("Lathes", "Pumps")) {
            // Two types, each with one circle whose typeId is the type row's id.
            val type = server.store().insert("circleType", JsonObject().apply { addProperty("typeName", name) })
            type.addProperty("typeId", type.get("id").asString)
            server.store().insert("circle", JsonObject().apply { addProperty("name", "$name circle"); addProperty("typeId", type.get("id").asString) })
        }
        ARouter.getInstance().build("/module_community/allCircle").navigation(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(AllCircleActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        val types = page.findViewById<RecyclerView>(R.id.leftRecyclerView)!!
        val second = await { types.findViewHolderForAdapterPosition(1)?.itemView }
        // A real touch through the window rather than performClick, so the row's touch handling
        // runs as on a device.
        tap(second.findViewById(R.id.tvw_title))
        // Tapping the second type moves the pager to that type's page, index 1.
        await { page.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem.takeIf { it == 1 } }
    }

    @Test
    fun aTopicsHottestTabListsByLikesAndCommentsItsNewestTabByTime() {
        val topic = server.store().insert("topic", JsonObject().apply { addProperty("name", "Spindles") }).get("id").asString
        // "liked" is the older post but will get a like; "newer" has none but the later time. The
        // two tabs must therefore order them in opposite ways.
        for ((title, time) in listOf("liked" to "2024-01-01 10:00:00", "newer" to "2024-06-01 10:00:00")) {
            server.store().insert("post", JsonObject().apply {
                addProperty("userId", "u2"); addProperty("title", title); addProperty("topicId", topic); addProperty("createTime", time)
            })
        }
        val liked = server.store().first("post") { it.get("title").asString == "liked" }!!.get("id").asString
        server.store().insert("postLike", JsonObject().apply { addProperty("userId", "u1"); addProperty("postId", liked) })

        ARouter.getInstance().build("/module_community/topicHome").withString("topicId", topic).navigation(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(TopicHomeActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)!!
        for ((tab, titles) in listOf(0 to listOf("liked", "newer"), 1 to listOf("newer", "liked"))) {
            tabs.getTabAt(tab)!!.select()
            // The fragment manager's list is indexed by tab position, so the fragments must be
            // there in tab order.
            val list = page.supportFragmentManager.fragments.filterIsInstance<HotPostFragment2>()[tab]
            // The titles are compared as a list, so the order is checked, not just the contents.
            await { list.adapter?.data?.map { it.title }?.takeIf { it == titles } }
        }
    }

    @Test
    fun theHotPostListsKeepTheirKindWhenTheScreenIsRecreated() {
        ARouter.getInstance().build("/module_community/hotPost").navigation(RuntimeEnvironment.getApplication())
        // Both controllers are kept so that both activities can be recreated.
        val hot = Robolectric.buildActivity(HotPostActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val topic = server.store().insert("topic", JsonObject().apply { addProperty("name", "Spindles") }).get("id").asString
        ARouter.getInstance().build("/module_community/topicHome").withString("topicId", topic).navigation(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(TopicHomeActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        await { hot.get().supportFragmentManager.fragments.filterIsInstance<HotPostFragment>().firstOrNull()?.view }
        await { home.get().supportFragmentManager.fragments.filterIsInstance<HotPostFragment2>().firstOrNull()?.view }

        // Rotation: the framework recreates the lists through their no-argument constructors.
        hot.recreate()
        home.recreate()
        // A fragment recreated with no arguments of its own must still carry one of the three
        // kinds of hot list; the message shows the values found.
        val ranks = await { hot.get().supportFragmentManager.fragments.filterIsInstance<HotPostFragment>().takeIf { it.isNotEmpty() && it.all { f -> f.view != null } } }
        assertTrue(ranks.map { it.topicId }.toString(), ranks.all { it.topicId in listOf("HotPost_day", "HotPost_week", "HotPost_month") })
        val sorts = await { home.get().supportFragmentManager.fragments.filterIsInstance<HotPostFragment2>().takeIf { it.isNotEmpty() && it.all { f -> f.view != null } } }
        // The same check for the topic page's lists: each keeps the hot or the new sort.
        assertTrue(sorts.map { it.from }.toString(), sorts.all { it.from in listOf("TopicHome_hot", "TopicHome_new") })
    }

    @Test
    fun theCreamAndRewardTabsShowOnlyPrimeAndRewardedPosts() {
        post("plain", prime = false, coins = 0.0)
        post("prime", prime = true, coins = 0.0)
        post("reward", prime = false, coins = 5.0)

        // Read through the view model, without any screen: with the seeded posts, cream keeps only
        // "prime", reward only "reward", and square keeps all three.
        assertEquals(listOf("prime"), titles("CircleCreamFragment"))
        assertEquals(listOf("reward"), titles("CircleRewardFragment"))
        assertEquals(3, titles("CircleSquareFragment").size)
    }

    @Test
    fun aRewardRowShowsItsCoinsAndItsTextWithTheMentionAndTopicWrittenOut() {
        // A post as the publish page stores it: its text holds a mention's and a topic's tag, "datas" names them.
        val datas = JsonObject()
        datas.add("hczhTag1", JsonObject().apply { addProperty("id", "u3"); addProperty("name", "Otto"); addProperty("type", "user") })
        datas.add("hczhTag2", JsonObject().apply { addProperty("id", "t1"); addProperty("name", "Spindles"); addProperty("type", "topic") })
        val summary = JsonObject()
        // The two tags stand back to back in the text; the datas map names each tag's id, name and
        // type.
        summary.addProperty("content", "Ask hczhTag1hczhTag2")
        summary.add("datas", datas)
        server.store().insert("post", JsonObject().apply {
            addProperty("userId", "u2"); addProperty("title", "reward"); addProperty("wattCoin", 8); add("summary", summary)
        })

        val vm = CircleSquareViewModel()
        vm.setListType("CircleRewardFragment")
        vm.loadData()
        val row = await(vm.getFirstPage()).single()
        // wattCoin is stored as 8, and the row shows the string "8".
        assertEquals("8", row.wattCoinStr)
        // The user tag becomes "@Otto" and the topic tag "#Spindles#", put in the text where the
        // tags stood.
        assertEquals("Ask @Otto #Spindles#", row.richContent!!.content)
    }

    @Test
    fun aPostsTextKeepsItsWordsAroundItsMentionAndTopicInTheirOrder() {
        // The map lists hczhTag2 first, so the order in the result must come from the text, not
        // from the map. The "friend" type is also written with @.
        val datas = linkedMapOf("hczhTag2" to DtoSpecialContentText("t1", "Spindles", "topic"), "hczhTag1" to DtoSpecialContentText("u3", "Otto", "friend"))
        assertEquals("Ask @Otto about #Spindles# now",
            PostDataUtil.getContentSpannableStringBuilder("Ask hczhTag1 about hczhTag2 now", datas).toString())
    }

    @Test
    fun aPostListAttachedLaterStillFollowsItsViewModel() {
        // A live activity only gives the RecyclerView a context; the list is never shown.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = PostBaseModelHolder()
        val adapter = PostListAdapter(vm)
        // Half a second passes on the main looper before the adapter is attached to a
        // RecyclerView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        RecyclerView(screen).adapter = adapter
        adapter.setList(listOf(PostItemEntity().apply { id = "p1"; uId = "u2" }))
        // A zan message naming u2 should mark u2's rows as followed, even though the adapter was
        // attached after it was made.
        vm.getZanMessage().value = "u2"
        assertEquals(true, adapter.data.single().isFollow)
    }

    @Test
    fun anOpenCircleIsJoinedAtOnceAHiddenOneOnlyAfterReviewAndOnlyAMemberCanLeave() {
        val open = circle("Open", visible = true)
        val hidden = circle("Hidden", visible = false)

        // The circle's page reads isMember 0 as a member.
        assertEquals(0, isMember(open, join = true))
        // The hidden circle still reads 1 after a successful join request, because it waits for
        // review.
        assertEquals(1, isMember(hidden, join = true))

        // Leaving the hidden circle, of which u1 is not a member, gives 0; leaving the open one
        // gives 1.
        assertEquals(0, exit(hidden))
        assertEquals(1, exit(open))
    }

    @Test
    fun theJoinDialogKeepsItsCircleWhenTheScreenIsRecreated() {
        val hidden = circle("Hidden", visible = false)
        ARouter.getInstance().build("/module_community/circleHome").withString("circleId", hidden).navigation(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(CircleHomeActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        // On a hidden circle that u1 has not joined, this join view is shown; clicking it opens
        // JoinCircleDialog.
        await { page.get().findViewById<View>(R.id.llt_join_no_power)?.takeIf { it.isShown } }.performClick()
        await { page.get().supportFragmentManager.fragments.filterIsInstance<JoinCircleDialog>().firstOrNull()?.view }

        // Rotation: the framework recreates the dialog through its no-argument constructor.
        page.recreate()
        // The dialog is waited for again, because recreation replaces its instance and its view.
        val dialog = await { page.get().supportFragmentManager.fragments.filterIsInstance<JoinCircleDialog>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(hidden, dialog.circleId)
    }

    /** A finger on [view]: a down and an up at its middle, sent to its window. */
    private fun tap(view: View) {
        // The root is measured and laid out first, so the view's position in the window and its
        // size are real.
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events go to the root at the view's center, so they reach the view through
            // normal dispatch.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** The rows of the first list inside [view]. */
    private fun list(view: View): RecyclerView? {
        // Searches depth-first and returns the first RecyclerView that is not driven by a
        // FragmentStateAdapter; it returns null if there is none.
        if (view is RecyclerView && view.adapter !is androidx.viewpager2.adapter.FragmentStateAdapter) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) list(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun count(view: View): Int? {
        // A list whose adapter is still unset gives null here, so the search goes on with the next
        // siblings.
        if (view is RecyclerView) return view.adapter?.itemCount
        if (view is ViewGroup) for (i in 0 until view.childCount) count(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Gathers the text of every TextView under the view, depth-first, in child order.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    private fun follow(userId: String, followUserId: String) {
        val f = JsonObject()
        f.addProperty("userId", userId)
        f.addProperty("followUserId", followUserId)
        server.store().insert("follow", f)
    }

    /**
     * Asks to leave the circle as u1 and returns the leave result that the view model publishes.
     */
    private fun exit(circleId: String): Int? {
        val vm = CircleDetailViewModel()
        vm.setCircleId(circleId)
        vm.exitCircle()
        return await(vm.getExitResult())
    }

    /**
     * With join, it requests membership first and requires the join result 1. Then it loads the
     * circle's detail and returns its isMember value.
     */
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

    /**
     * Loads the first page of one feed type through the view model and returns the titles in the
     * order the server sends them.
     */
    private fun titles(listType: String): List<String?> {
        val vm = CircleSquareViewModel()
        vm.setListType(listType)
        vm.loadData()
        return await(vm.getFirstPage()).map { it.title }
    }

    /**
     * Stores the user with a nickname and writes its userId and a session from this server under
     * user_info.
     */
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
        // Visibility is stored as the string "1" or "0", not as a boolean.
        circle.addProperty("isVisible", if (visible) "1" else "0")
        return server.store().insert("circle", circle).get("id").asString
    }

    private fun member(circleId: String, userId: String) {
        val m = JsonObject()
        m.addProperty("circleId", circleId)
        m.addProperty("userId", userId)
        // Status "1" is the value a member row seeded for an already-joined circle carries.
        m.addProperty("status", "1")
        server.store().insert("circleMember", m)
    }

    private fun post(title: String, prime: Boolean, coins: Double) {
        val post = JsonObject()
        post.addProperty("userId", "u2")
        post.addProperty("title", title)
        post.addProperty("isPrime", if (prime) "1" else "0")
        post.addProperty("wattCoin", coins)
        // createTime is set to the title, so sorting by time orders the posts as the strings:
        // "plain" < "prime" < "reward".
        post.addProperty("createTime", title)
        server.store().insert("post", post)
    }

    /**
     * Polls until value gives a non-null result, advancing the main looper by 50 ms of virtual
     * time each round and sleeping 20 ms of real time. It fails with AssertionError after 20 s.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /** The value [data] gets once the request it waits on has come back. */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // idle() runs only the tasks already due and does not move the clock. A null value
            // means the response has not been posted yet.
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
