/*
 * Drives the post publishing screens end to end under Robolectric against a backend server started
 * per test. Each test seeds a signed-in user and sometimes store records, opens activities by
 * route or intent, types and taps, then checks the server's store and the views. Every activity is
 * built through a controller kept in opened, so tearDown can close them all before stopping the
 * server. Pickers are started for result: the test builds the picker from the recorded request and
 * hands its result code and intent back with receiveResult. Anything asynchronous is read through
 * await, and find and texts walk view trees to reach recycler view rows.
 */
package com.welvodor.calvovan.post

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.utils.KeyValueStore
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.post.classify.PackPostAdapter
import app.post.classify.TopicMultiAdapter
import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity
import com.welvodor.calvovan.post.base.ui.activity.ChooseQuotePostActivity
import com.welvodor.calvovan.post.base.ui.fragment.ChoosePackPostFragment
import com.welvodor.calvovan.post.base.ui.activity.ChoosePostTopicActivity
import com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity
import com.welvodor.calvovan.post.publish.ui.activity.PostDraftDetailActivity
import com.welvodor.calvovan.post.publish.ui.activity.PostDraftListActivity
import com.welvodor.calvovan.post.publish.ui.activity.PostPublishActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Publishing a post: the publish page (route /module_post_publish/publish) sends a text
 * post to the replacement backend, and the post's detail shows it from there; a topic added in the
 * topic picker goes with the post; a mention and a topic picked go into the text and with the post by their tags; what is left unsent is kept as a draft that the draft list shows, its mention and topic written out.
 */
@RunWith(RobolectricTestRunner::class)
class PostPublishTest {

    /**
     * Replaced in each setUp, so every test starts with the store as BackendServer.start() leaves
     * it plus the records seeded here.
     */
    private lateinit var server: BackendServer

    /**
     * Each test adds every controller it builds, so tearDown can take each through pause, stop and
     * destroy.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // Started before AppStart.start(), so the server is already running when the app's
        // start-up runs.
        server = BackendServer.start()
        AppStart.start()
        // userId u1 and nickname "User u1" are what later checks compare against: the post's and
        // draft's userId, and the name the mention picker must leave out.
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("nickName", "User u1")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("nickName", "User u1")
        // The token is made for the store's first user record, read back after insertion, so it
        // carries the id the store assigned, which the reward test also reads.
        info.addProperty("jaToken", server.newSession(server.store().first("user") { true }))
        // The user and token go in as JSON text under file_user and user_info before any activity
        // is built.
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    @After
    fun tearDown() {
        // Lifecycle calls run in order. The list that the draft test stops is resumed again before
        // this runs.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Test
    fun aTextPostIsPublishedAndShownByItsDetail() {
        // Under Robolectric the route only records a started intent, so that intent is read back
        // and the activity built from it.
        ARouter.getInstance().build("/module_post_publish/publish").navigation(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the intent it returns from the queue, so a second read would
        // not see it again.
        val publishIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(PostPublishActivity::class.java.name, publishIntent.component!!.className)
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java, publishIntent).setup().also { opened.add(it) }.get()

        // The title sits in the content list's header, the body in its first text row.
        publish.findViewById<EditText>(R.id.posp_et_title)!!.setText("Spindle care tips")
        // The body's EditText is a row of the content recycler view and may not be laid out right
        // after setup, so it is searched for by id until found.
        val body = await { find(publish.findViewById(R.id.posp_rv_content)!!, R.id.posb_et_item_text) as? EditText }
        body.setText("Oil the spindle daily")
        publish.findViewById<View>(R.id.posp_tv_publish)!!.performClick()

        // Publishing goes through the looper to the server, so the store is polled for a post with
        // this title instead of being read once.
        val post = await { server.store().first("post") { it.get("title")?.asString == "Spindle care tips" } }
        assertEquals("u1", post.get("userId").asString)
        // The body text is stored at content[0].datas[0].data.content, one level below the list of
        // blocks.
        assertEquals("Oil the spindle daily",
            post.getAsJsonArray("content")[0].asJsonObject.getAsJsonArray("datas")[0].asJsonObject
                .getAsJsonObject("data").get("content").asString)

        // The detail route gets the id the store assigned to the published post.
        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", post.get("id").asString)
            .navigation(RuntimeEnvironment.getApplication())
        // Intents that are not the detail page are taken off the queue and skipped until the
        // detail one arrives.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == PostDetailActivity::class.java.name } }
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().also { opened.add(it) }.get()
        // The title is empty until the detail has loaded from the server, so only a non-empty text
        // ends the wait.
        val title = await { detail.findViewById<TextView>(R.id.posb_tv_post_title)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Spindle care tips", title)
    }

    @Test
    fun leavingWithATitleSavesADraftThatTheDraftListShows() {
        // Built without an intent, unlike the routed case above.
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java).setup().also { opened.add(it) }.get()
        publish.findViewById<EditText>(R.id.posp_et_title)!!.setText("Half-written notes")

        // Back with unsaved input asks whether to keep it as a draft; keeping it opens the draft list.
        publish.onBackPressed()
        // getLatestDialog may return a dialog that is not yet showing, so isShowing is also
        // required.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The click both saves the draft and starts the draft list; each is checked below.
        dialog.findViewById<View>(R.id.base_btn_right)!!.performClick()
        val draft = await { server.store().first("postDraft") { it.get("title")?.asString == "Half-written notes" } }
        assertEquals("u1", draft.get("userId").asString)
        // Keeping a draft stores nothing in the post collection.
        assertEquals(0, server.store().find("post") { true }.size)

        // Only the draft list's intent is accepted; any other recorded start is dropped.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == PostDraftListActivity::class.java.name } }
        val list = Robolectric.buildActivity(PostDraftListActivity::class.java, intent).setup().also { opened.add(it) }.get()
        val title = await { (find(list.findViewById(R.id.posp_rv_draft)!!, R.id.posp_tv_post_name) as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Half-written notes", title)
    }

    @Test
    fun aDraftPublishedFromItsDetailLeavesTheDraftsAndIsStoredOnce() {
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java).setup().also { opened.add(it) }.get()
        publish.findViewById<EditText>(R.id.posp_et_title)!!.setText("Coolant pump notes")
        // A body line as well as a title, so the draft holds content when it is published.
        await { find(publish.findViewById(R.id.posp_rv_content)!!, R.id.posb_et_item_text) as? EditText }.setText("Clean the filter weekly")
        publish.onBackPressed()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.base_btn_right)!!.performClick()
        val draft = await { server.store().first("postDraft") { it.get("title")?.asString == "Coolant pump notes" } }

        // The draft list's row opens the draft, whose 发布 sends it with its id.
        val listIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == PostDraftListActivity::class.java.name } }
        // The controller is kept, not just the activity, so the list can be stopped while the
        // draft page is on top and resumed afterwards.
        val listController = Robolectric.buildActivity(PostDraftListActivity::class.java, listIntent).setup().also { opened.add(it) }
        val list = listController.get()
        // The click target is the row's swipe content view, not the whole row.
        await { find(list.findViewById(R.id.posp_rv_draft)!!, R.id.posp_swipe_content_view) }.performClick()
        val detailIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == PostDraftDetailActivity::class.java.name } }
        // The draft's page covers the list until it closes after publishing.
        listController.pause().stop()
        // The list is paused and stopped before the detail is built, as it would be with a page on
        // top of it.
        val detail = Robolectric.buildActivity(PostDraftDetailActivity::class.java, detailIntent).setup().also { opened.add(it) }.get()
        // Waits until the detail page has loaded the draft and shows its title.
        await { detail.findViewById<EditText>(R.id.posp_et_title)?.text?.toString()?.takeIf { it == "Coolant pump notes" } }
        detail.findViewById<View>(R.id.posp_tv_publish)!!.performClick()

        val post = await { server.store().first("post") { it.get("title")?.asString == "Coolant pump notes" } }
        // The post carries the draft's id, and the counts show one post and no drafts, so
        // publishing turned the draft into the post instead of copying it.
        assertEquals(draft.get("id").asString, post.get("id").asString)
        assertEquals(1, server.store().find("post") { true }.size)
        assertEquals(0, server.store().find("postDraft") { true }.size)
        // Waits for the draft page to close itself after publishing.
        await { detail.isFinishing.takeIf { it } }
        listController.start().resume()
        // Passes only once no TextView anywhere in the list has the draft's title, so the resumed
        // list must no longer show it.
        await { texts(list.findViewById(R.id.posp_rv_draft)!!).takeIf { "Coolant pump notes" !in it } }
    }

    @Test
    fun aDraftWithAMentionAndATopicIsListedWithThemWrittenOut() {
        // A draft as the publish page saves it: its text holds a mention's and a topic's tag, "datas" names them.
        val datas = JsonObject()
        // Each key of datas is a tag that stands in the text; its value gives id, name and type,
        // user or topic.
        datas.add("hczhTag1", JsonObject().apply { addProperty("id", "u3"); addProperty("name", "Otto"); addProperty("type", "user") })
        datas.add("hczhTag2", JsonObject().apply { addProperty("id", "t1"); addProperty("name", "Spindles"); addProperty("type", "topic") })
        // The two tags sit back to back in the content with no separator between them.
        val summary = JsonObject().apply { addProperty("content", "Ask hczhTag1hczhTag2"); add("datas", datas) }
        // Inserted straight into the store, so the list must build the written-out text from the
        // summary alone.
        server.store().insert("postDraft", JsonObject().apply { addProperty("userId", "u1"); addProperty("title", "Gearbox noise"); add("summary", summary) })

        val list = Robolectric.buildActivity(PostDraftListActivity::class.java).setup().also { opened.add(it) }.get()
        val text = await { (find(list.findViewById(R.id.posp_rv_draft)!!, R.id.posp_tv_post_content) as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The list shows the mention as "@Otto" and the topic as "#Spindles#". trim ignores
        // surrounding whitespace only.
        assertEquals("Ask @Otto #Spindles#", text.trim())
    }

    @Test
    fun theRewardOpenedBeforeTheCoinsArriveStartsAtOneAndCountsUp() {
        val user = server.store().first("user") { true }
        // The update is keyed by the id the store gave the user and sets wattCoins to 50.
        server.store().update("user", user.get("id").asString, JsonObject().apply { addProperty("wattCoins", 50) })
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java).setup().also { opened.add(it) }.get()

        // Tapped at once: the page may not have the user's coins yet.
        publish.findViewById<View>(R.id.posb_btn_reward)!!.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // One plus tap from a start of 1 gives "2", so the count must not start at 0 even if the
        // coins have not arrived yet.
        dialog.findViewById<View>(R.id.user_btn_plus)!!.performClick()
        assertEquals("2", dialog.findViewById<EditText>(R.id.user_input_count)!!.text.toString())
    }

    @Test
    fun aTopicAddedInTheTopicPickerGoesIntoThePost() {
        val existing = JsonObject()
        existing.addProperty("name", "Spindles")
        // With only this topic stored, the picker's first list is exactly ["Spindles"].
        server.store().insert("topic", existing)
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java).setup().also { opened.add(it) }.get()
        publish.findViewById<EditText>(R.id.posp_et_title)!!.setText("Gearbox noise")

        // The picker lists the topics; a name it doesn't find is offered as a new topic.
        publish.findViewById<View>(R.id.posb_btn_hash_topic)!!.performClick()
        // The request holds the intent that started the picker; receiveResult later matches the
        // result to it.
        val request = await { shadowOf(publish).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(ChoosePostTopicActivity::class.java, request.intent).setup().also { opened.add(it) }.get()
        val list = picker.findViewById<RecyclerView>(R.id.base_rv_search_result)!!
        await { (list.adapter as TopicMultiAdapter).data.map { it.name }.takeIf { it == listOf("Spindles") } }
        val search = picker.findViewById<EditText>(R.id.base_et_search)!!
        search.setText("Gearbox")
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { (list.adapter as TopicMultiAdapter).data.map { it.name }.takeIf { it == listOf("Gearbox") } }
        // The add-topic view is looked for on the picker after the search.
        await { picker.findViewById<View>(R.id.posb_tv_add_topic) }.performClick()
        // Adding creates a topic record named "Gearbox" on the server, whose id the post must
        // carry.
        val topic = await { server.store().first("topic") { it.get("name").asString == "Gearbox" } }
        await { picker.isFinishing.takeIf { it } }
        // The picker's result code and intent are delivered to the publish page as if the picker
        // had returned.
        shadowOf(publish).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        publish.findViewById<View>(R.id.posp_tv_publish)!!.performClick()
        val post = await { server.store().first("post") { true } }
        assertEquals(topic.get("id").asString, post.getAsJsonObject("topic").get("id").asString)
    }

    @Test
    fun aMentionAndATopicPickedInTheEditorGoWithThePostByTheirTags() {
        // The mention target has userId u2; the signed-in u1 is also stored but does not match
        // "Otto Dreher".
        insert("user", "userId" to "u2", "nickName" to "Otto Dreher")
        insert("topic", "name" to "Chatter marks")
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java).setup().also { opened.add(it) }.get()
        publish.findViewById<EditText>(R.id.posp_et_title)!!.setText("Gearbox noise")
        val body = await { find(publish.findViewById(R.id.posp_rv_content)!!, R.id.posb_et_item_text) as? EditText }
        body.setText("Ask ")
        body.requestFocus()
        // Focus and a cursor at the end make each pick land after "Ask ".
        body.setSelection(body.length())

        // Each picker's row goes into the text at the cursor, with its mark once.
        for ((button, name) in listOf(R.id.posb_btn_at_user to "Otto Dreher", R.id.posb_btn_hash_topic to "Chatter marks")) {
            publish.findViewById<View>(button)!!.performClick()
            val request = await { shadowOf(publish).nextStartedActivityForResult }
            // The picker class is read from the request's component name, so one loop builds
            // whichever picker each button starts.
            val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(android.app.Activity::class.java), request.intent)
                .setup().also { opened.add(it) }.get()
            val list = picker.findViewById<RecyclerView>(R.id.base_rv_search_result)!!
            // The row is the first laid-out child with any TextView containing the name. Rows not
            // yet bound keep the wait going.
            val row = await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> name in t } } }
            row.performClick()
            await { picker.isFinishing.takeIf { it } }
            shadowOf(publish).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        // In the editor the mention shows as "@Otto Dreher" followed by a tab, and the topic
        // wrapped in # marks.
        assertEquals("Ask @Otto Dreher\t#Chatter marks#", body.text.toString())

        publish.findViewById<View>(R.id.posp_tv_publish)!!.performClick()
        val post = await { server.store().first("post") { it.get("title").asString == "Gearbox noise" } }
        // Maps each picked item's name back to the tag key it has in the post's datas.
        val datas = post.getAsJsonObject("datas").entrySet().associate { it.value.asJsonObject.get("name").asString to it.key }
        // In the stored text each picked item is replaced by its tag key: "Ask " and the two tags
        // with no marks or tab.
        assertEquals("Ask " + datas["Otto Dreher"] + datas["Chatter marks"],
            post.getAsJsonArray("content")[0].asJsonObject.getAsJsonArray("datas")[0].asJsonObject.getAsJsonObject("data").get("content").asString)
    }

    @Test
    fun theMentionPickerListsAUserFoundByAWordWithAPercentSign() {
        // A nickname with a percent sign, searched for below by "50%".
        insert("user", "userId" to "u2", "nickName" to "50% Otto")
        val picker = Robolectric.buildActivity(ChooseMentionUserActivity::class.java).setup().also { opened.add(it) }.get()
        // Only setText, with no editor action, unlike the topic picker's search above.
        picker.findViewById<EditText>(R.id.base_et_search)!!.setText("50%")
        val list = picker.findViewById<RecyclerView>(R.id.base_rv_search_result)!!
        // The search's rows: the one user, with the word marked in the name.
        await { texts(list).takeIf { "50% Otto" in it && "User u1" !in it } }
    }

    @Test
    fun aFavouritePickedInTheQuotePickerIsQuotedByThePost() {
        val folder = insert("favorite", "userId" to "u1", "name" to "Machines")
        val lathe = insert("post", "userId" to "u1", "title" to "Lathe oil")
        // Each favoriteContent puts one post into the folder through favId and resourceId; "5" is
        // the type both rows use.
        insert("favoriteContent", "userId" to "u1", "favId" to folder, "resourceId" to lathe, "type" to "5")
        val pump = insert("post", "userId" to "u1", "title" to "Pump seals")
        insert("favoriteContent", "userId" to "u1", "favId" to folder, "resourceId" to pump, "type" to "5")
        val publish = Robolectric.buildActivity(PostPublishActivity::class.java).setup().also { opened.add(it) }.get()
        publish.findViewById<EditText>(R.id.posp_et_title)!!.setText("Gearbox noise")

        // The picker's first page (全部) lists what all of the user's folders hold; a row is the quote.
        publish.findViewById<View>(R.id.posb_btn_quote)!!.performClick()
        val request = await { shadowOf(publish).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(ChooseQuotePostActivity::class.java, request.intent).setup().also { opened.add(it) }.get()
        // The pager's fragments may be created before any is shown, so the resumed
        // ChoosePackPostFragment is waited for and its view used.
        val page = await { picker.supportFragmentManager.fragments.firstOrNull { it is ChoosePackPostFragment && it.isResumed }?.view }
        val list = page.findViewById<RecyclerView>(R.id.posb_rv_post)
        // Pump seals, inserted later, must come before Lathe oil.
        await { (list.adapter as PackPostAdapter).data.map { it.name }.takeIf { it == listOf("Pump seals", "Lathe oil") } }
        // Compares with the row's own name view, so only the row for Lathe oil is picked.
        val row = await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (find(it, R.id.posb_tv_post_name) as? TextView)?.text == "Lathe oil" } }
        row.performClick()
        await { picker.isFinishing.takeIf { it } }
        shadowOf(publish).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        publish.findViewById<View>(R.id.posp_tv_publish)!!.performClick()
        val post = await { server.store().first("post") { it.get("title").asString == "Gearbox noise" } }
        // The quote is looked for in every block's datas, not only the first, and is the first
        // entry with type "post".
        val quoted = post.getAsJsonArray("content").flatMap { it.asJsonObject.getAsJsonArray("datas") }.map { it.asJsonObject }
            .first { it.get("type").asString == "post" }
        // The quoted data's id is the id the store gave the Lathe oil post.
        assertEquals(lathe, quoted.getAsJsonObject("data").get("id").asString)
    }

    /**
     * Every field is stored as a string. Returns the id the store assigned, which callers use as a
     * foreign key, for example favId and resourceId.
     */
    private fun insert(collection: String, vararg fields: Pair<String, String>): String {
        val record = JsonObject()
        fields.forEach { record.addProperty(it.first, it.second) }
        return server.store().insert(collection, record).get("id").asString
    }

    /**
     * Depth first in child order. A TextView, including EditText and buttons, is taken whole and
     * not searched into; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /**
     * Checks the view itself before its children, depth first. Returns the first match or null, so
     * callers cast with as? and keep waiting on null.
     */
    private fun find(view: View, id: Int): View? {
        if (view.id == id) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * Each round moves the main looper's clock on 50 ms and runs what is due, then calls the
     * probe. The real 20 ms sleep gives other threads time as well. Only null keeps the loop
     * going, so Boolean probes turn false into null with takeIf. After 20 s of wall time it fails
     * with "no value".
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
}
