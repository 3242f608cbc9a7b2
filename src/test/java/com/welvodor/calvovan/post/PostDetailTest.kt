/*
 * Opens the post detail through ARouter against a seeded BackendServer and checks what the page
 * shows and what its actions write back. The actions covered are likes, comments, mentions,
 * deleting, replying, accepting an answer, a paid attachment, reports and favorites. setUp starts
 * the server and the app and logs u1 in, with u2 present as the post author. post and comment seed
 * rows, and each test builds the started activity itself through open, which records it for
 * tearDown. Views are found by walking trees with texts, commentViews and click, and every
 * asynchronous result is waited for by polling with await.
 */
package com.welvodor.calvovan.post

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.widget.dialog.favorite.AddFavoriteDialog
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.external.share.PostDetailShareDialog
import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity
import com.welvodor.calvovan.post.base.ui.activity.ReportActivity
import com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Reading a post: the detail page (route /module_post_detail/detail) shows the post from
 * the replacement backend, a like and a comment sent from it reach the backend, and its toolbar's
 * actions report the post.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // u1 is the reader; login also stores u2, who authors every post made by post.
        login("u1")
    }

    /**
     * Holds the controller of every detail opened in a test, kept so tearDown can take each
     * through pause, stop and destroy.
     */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<PostDetailActivity>>()

    /** Opens the detail; tearDown destroys it, so its EventBus subscriptions end with the test. */
    private fun open(intent: android.content.Intent): PostDetailActivity =
        Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().also { opened.add(it) }.get()

    @After
    fun tearDown() {
        // Only details opened through open or added to opened are torn down here; the report
        // screen built in a test is not.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Test
    fun thePostIsRoutedShownAndLiked() {
        // post returns the id the store assigned, which the route carries as postId.
        val postId = post("Lathe tips", "Oil the spindle daily")

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = open(intent)

        // The detail fragment is added once the activity is set up; its title shows the post's.
        val title = await { detail.findViewById<TextView>(R.id.posb_tv_post_title)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Lathe tips", title)
        assertEquals("Oil the spindle daily", detail.findViewById<TextView>(R.id.posb_tv_item_text)!!.text.toString())

        // A like goes to the backend and the bar shows the new count.
        detail.findViewById<android.view.View>(R.id.ll_zan)!!.performClick()
        // Any postLike row at all counts, as this is the only like in the test.
        await { server.store().find("postLike") { true }.takeIf { it.isNotEmpty() } }
        await { detail.findViewById<TextView>(R.id.tv_zan_num)!!.text.toString().takeIf { it == "1" } }

        // A pull loads the post again and ends the refresh.
        server.store().update("post", postId, JsonObject().apply { addProperty("title", "Lathe tips, revised") })
        // autoRefresh starts the pull-to-refresh as though the user pulled.
        detail.binding.refreshLayout.autoRefresh()
        await { detail.findViewById<TextView>(R.id.posb_tv_post_title)!!.text.toString().takeIf { it == "Lathe tips, revised" } }
        // RefreshState.None is the layout's state once the refresh has finished.
        await { detail.binding.refreshLayout.state.takeIf { it == com.scwang.smart.refresh.layout.constant.RefreshState.None } }
    }

    @Test
    fun aCommentIsListedAndOneSentThroughTheInputDialog() {
        val postId = post("Lathe tips", "Oil the spindle daily")
        // Seeded from u2, so the comment u1 sends can be told apart from it by userId.
        comment(postId, "u2", "Which oil?")

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = open(intent)
        await { comments(detail).takeIf { it == listOf("Which oil?") } }

        // The bottom bar opens the comment input; what is sent there goes to the backend and into the list.
        detail.findViewById<android.view.View>(R.id.tv_bottom_view_dialog)!!.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<android.widget.EditText>(R.id.ret_input_message)!!.setText("Any light oil")
        dialog.findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        // first returns null until a u1 comment exists, which keeps await polling; the match must
        // also carry this post's id.
        val sent = await { server.store().first("comment") { it.get("userId").asString == "u1" } }
        assertEquals(postId, sent.get("postId").asString)
        await { comments(detail).takeIf { it.contains("Any light oil") && it.contains("Which oil?") } }
        // Two comments: the seeded one and the one just sent.
        assertEquals("2", detail.findViewById<TextView>(R.id.tvCommentCount)!!.text.toString())
    }

    @Test
    fun aUserWithABracketInTheNameIsMentionedInTheCommentInputAndTheCommentCarriesTheMention() {
        val postId = post("Lathe tips", "Oil the spindle daily")
        val otto = JsonObject()
        otto.addProperty("userId", "u3")
        // The open bracket with no closing one is what this test is about: the name must survive
        // the mention intact.
        otto.addProperty("nickName", "Otto (Lathe")
        server.store().insert("user", otto)

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = open(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
        // Waits for the post's details to load before opening the input.
        await { detail.postDetailInfo }
        detail.findViewById<android.view.View>(R.id.tv_bottom_view_dialog)!!.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val input = dialog.findViewById<android.widget.EditText>(R.id.ret_input_message)!!
        input.setText("Ask ")
        // Puts the cursor at the end, where the @ is then appended.
        input.setSelection(input.length())

        // An @ typed opens the picker of users; the one picked goes into the text at the @.
        input.append("@")
        // The picker is started for a result from the detail itself, so it is read from the
        // detail's shadow, not the application's.
        val request = await { shadowOf(detail).nextStartedActivityForResult }
        val pickerScreen = Robolectric.buildActivity(ChooseMentionUserActivity::class.java, request.intent).setup()
        val picker = pickerScreen.get()
        val users = picker.findViewById<RecyclerView>(R.id.base_rv_search_result)!!
        await { texts(users).takeIf { "Otto (Lathe" in it } }
        click(users, "Otto (Lathe")
        await { picker.isFinishing.takeIf { it } }
        // Robolectric does not pass results between these activities on its own, so the picker's
        // result code and intent are delivered to the detail by hand.
        shadowOf(detail).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        pickerScreen.pause().stop().destroy()
        // The shown text ends the mention with a tab after the name.
        assertEquals("Ask @Otto (Lathe\t", input.text.toString())

        // Typing on keeps the mention as its tag, and the comment sent carries the tag and whom it names.
        input.append("?")
        // single fails unless exactly one mention is recorded; its key is the tag that stands for
        // Otto in the text.
        val tag = detail.atUserMap.keys.single()
        // inputText swaps the visible @name for the tag, keeping the tab and what was typed after
        // it.
        assertEquals("Ask $tag\t?", detail.commentInputDialog.inputText)
        dialog.findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        val sent = await { server.store().first("comment") { it.get("userId").asString == "u1" } }
        // The comment's text sits in its first content part's data; the datas object maps the tag
        // to the mentioned user's id.
        assertEquals("Ask $tag\t?", sent.getAsJsonArray("content")[0].asJsonObject.getAsJsonObject("data").get("content").asString)
        assertEquals("u3", sent.getAsJsonObject("datas").getAsJsonObject(tag).get("id").asString)
    }

    @Test
    fun ownCommentIsDeletedFromItsLongPressSheet() {
        val postId = post("Lathe tips", "Oil the spindle daily")
        comment(postId, "u2", "Which oil?")
        // Only u1's comment is the reader's own, so only its sheet is expected to offer 删除.
        comment(postId, "u1", "Mine to remove")

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = open(intent)
        val mine = await { commentViews(detail).firstOrNull { it.text.toString() == "Mine to remove" } }

        mine.performLongClick()
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // tvReport is the sheet's action slot, which for one's own comment reads 删除.
        val delete = sheet.findViewById<TextView>(R.id.tvReport)!!
        assertEquals("删除", delete.text.toString())
        delete.performClick()
        // !== compares identity, so the sheet, if it is still the latest dialog, is not taken for
        // the confirm dialog.
        val confirm = await { ShadowDialog.getLatestDialog()?.takeIf { it !== sheet && it.isShowing } }
        confirm.findViewById<android.view.View>(R.id.base_btn_right)!!.performClick()

        // Waits until no comment by u1 is left in the store.
        await { server.store().find("comment") { it.get("userId").asString == "u1" }.takeIf { it.isEmpty() } }
        await { comments(detail).takeIf { it == listOf("Which oil?") } }
        assertEquals("1", detail.findViewById<TextView>(R.id.tvCommentCount)!!.text.toString())
    }

    @Test
    fun theLongPressSheetsReplyAnswersTheComment() {
        val postId = post("Lathe tips", "Oil the spindle daily")
        comment(postId, "u2", "Which oil?")

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = open(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
        await { commentViews(detail).firstOrNull { it.text.toString() == "Which oil?" } }.performLongClick()
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<TextView>(R.id.tvReply)!!.performClick()

        // 回复 opens the comment input, whose text goes to the backend as a reply to that comment.
        val input = await { ShadowDialog.getLatestDialog()?.takeIf { it !== sheet && it.isShowing } }
        input.findViewById<android.widget.EditText>(R.id.ret_input_message)!!.setText("ISO VG 32")
        input.findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        // Read without await, as the seeded comment is already in the store.
        val parent = server.store().first("comment") { it.get("userId").asString == "u2" }!!
        val reply = await { server.store().first("comment") { it.get("userId").asString == "u1" } }
        // The reply's parentId must point at the comment whose sheet was used.
        assertEquals(parent.get("id").asString, reply.get("parentId").asString)
    }

    @Test
    fun theAuthorAcceptsACommentAndTheBestAnswerShows() {
        val postId = post("Which spindle oil?", "Oil the spindle daily")
        val question = JsonObject()
        // Makes u1, the logged-in reader, the author, and puts a wattCoin of 5 on the post; the
        // test then expects u1 to find an accept button.
        question.addProperty("userId", "u1")
        question.addProperty("wattCoin", 5)
        server.store().update("post", postId, question)
        comment(postId, "u2", "ISO VG 32")
        // Two candidate answers, so the one accepted can be told from the other.
        comment(postId, "u2", "VG 68 for heavy loads")

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = open(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
        val answer = await { commentViews(detail).firstOrNull { it.text.toString() == "ISO VG 32" } }
        // Before any accept, the best-answer area is gone.
        assertEquals(android.view.View.GONE, detail.binding.bestAnswerContainer.visibility)

        // The accept button of the comment's row, then the confirm dialog's right button.
        var row: android.view.View = answer
        // Climbs from the comment text to the nearest ancestor that contains an accept_answer
        // button, taken as the comment's row.
        while (row.findViewById<android.view.View>(R.id.accept_answer) == null) row = row.parent as android.view.View
        row.findViewById<android.view.View>(R.id.accept_answer)!!.performClick()
        val confirm = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        confirm.findViewById<android.view.View>(R.id.base_btn_right)!!.performClick()

        // isSolve is read as a string and must be "1"; a post without isSolve gives null and keeps
        // await polling.
        await { server.store().first("post") { it.get("id").asString == postId && it.get("isSolve")?.asString == "1" } }
        await { detail.binding.bestAnswerContainer.takeIf { it.visibility == android.view.View.VISIBLE } }
        assertEquals("ISO VG 32", detail.binding.bestAnswerContent.text.toString())
    }

    @Test
    fun theAuthorsOwnPaidAttachmentOpensItsPreview() {
        val postId = post("Lathe drawings", "See the attachment")
        val attachment = JsonObject()
        attachment.addProperty("id", "a1")
        attachment.addProperty("name", "drawing.pdf")
        attachment.addProperty("url", "https://files.example/drawing.pdf")
        attachment.addProperty("type", "pdf")
        attachment.addProperty("fileSize", "2048")
        // The attachment costs 3 wattCoin but belongs to u1's own post, since userId is changed to
        // u1 below.
        attachment.addProperty("wattCoin", 3)
        val changes = JsonObject()
        changes.addProperty("userId", "u1")
        changes.add("attachments", JsonArray().apply { add(attachment) })
        server.store().update("post", postId, changes)

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = open(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
        // The first attachment row, once the attachment list has bound it.
        val row = await { detail.binding.rVAttach.getChildAt(0) }
        row.performClick()

        // The paid url comes in a signed token; the preview gets the url inside it.
        val preview = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The preview screen gets its parameters as a WebParamsExtras parcel under commonExtras.
        val extras = preview.getParcelableExtra<com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras>("commonExtras")!!
        assertEquals("https://files.example/drawing.pdf", extras.downloadUrl)
    }

    @Test
    fun theToolbarsActionsDialogOpensAndAReportIsSentWithAReason() {
        val postId = post("Lathe tips", "Oil the spindle daily")
        for ((type, name) in listOf("r1" to "广告", "r2" to "其他")) {
            val reason = JsonObject()
            // Both reasons use bussinessType 1; type is the value a report stores as its reason,
            // and name is the label shown.
            reason.addProperty("bussinessType", "1")
            reason.addProperty("type", type)
            reason.addProperty("name", name)
            server.store().insert("reportReason", reason)
        }

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = open(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
        await { detail.postDetailInfo }

        // Another user's post: the share and post actions, among them "not recommended" and report.
        detail.binding.toolbar.rightView.performClick()
        val dialog = await { (ShadowDialog.getLatestDialog() as? PostDetailShareDialog)?.takeIf { it.isShowing } }
        val actions = await { texts(dialog.mBinding.recyclerView).takeIf { "举报" in it } }
        // Only the last three actions are checked; the share entries before them are not.
        assertEquals(listOf("不推荐", "屏蔽帖子", "举报"), actions.takeLast(3))
        click(dialog.mBinding.recyclerView, "举报")

        val reportIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val report = Robolectric.buildActivity(ReportActivity::class.java, reportIntent).setup().get()
        val reasons = report.findViewById<RecyclerView>(R.id.rvContent)!!
        await { texts(reasons).takeIf { it == listOf("广告", "其他") } }
        // Without a reason nothing is sent; with one, the report is stored for the post.
        report.findViewById<android.view.View>(R.id.btnCommit)!!.performClick()
        // Picking 广告 selects r1.
        click(reasons, "广告")
        report.findViewById<android.view.View>(R.id.btnCommit)!!.performClick()
        val sent = await { server.store().first("report") { true } }
        assertEquals(postId, sent.get("resourceId").asString)
        assertEquals("r1", sent.get("reason").asString)
        assertEquals(1, server.store().find("report") { true }.size)
    }

    /** The texts shown in [list]'s rows. */
    @Test
    fun theFavoriteDialogKeepsItsPostWhenTheScreenIsRecreated() {
        val postId = post("Lathe tips", "Oil the spindle daily")
        // The folder's id is the one the store assigns on insert.
        val folder = server.store().insert("favorite", JsonObject().apply { addProperty("userId", "u1"); addProperty("name", "Tips") }).get("id").asString
        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().also { opened.add(it) }
        // The collect button opens AddFavoriteDialog as a fragment of the detail.
        detail.get().findViewById<android.view.View>(R.id.ll_join)!!.performClick()
        await { detail.get().supportFragmentManager.fragments.filterIsInstance<AddFavoriteDialog>().firstOrNull()?.view }
        // The detail reads its header's height 200 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // Rotation: the framework recreates the dialog through its no-argument constructor.
        detail.recreate()
        // After recreate, the fragment manager holds a new dialog instance, so the dialog is
        // looked up again and waited on until its view exists.
        val dialog = await { detail.get().supportFragmentManager.fragments.filterIsInstance<AddFavoriteDialog>().firstOrNull()?.takeIf { it.view != null } }
        // Chooses the folder directly on the dialog instead of through its list.
        dialog.onFavoriteSelected(Favorite(id = folder, name = "Tips"))
        // The stored favorite names the post only if the recreated dialog still knows which post
        // it was opened for.
        assertEquals(postId, await { server.store().first("favoriteContent") { true } }.get("resourceId").asString)
    }

    private fun texts(list: RecyclerView): List<String> {
        val exactly = android.view.View.MeasureSpec.EXACTLY
        // Measures and lays out at a fixed 1080 by 2200 so the list creates its rows even if
        // nothing else has laid it out.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(2200, exactly))
        list.layout(0, 0, 1080, 2200)
        // Each row gives its first non-empty text in depth-first order; rows with no text are
        // dropped.
        return (0 until list.childCount).mapNotNull { i ->
            var found: String? = null
            fun walk(view: android.view.View) {
                if (found == null && view is TextView && view.text.isNotEmpty()) found = view.text.toString()
                if (view is android.view.ViewGroup) for (j in 0 until view.childCount) walk(view.getChildAt(j))
            }
            walk(list.getChildAt(i))
            found
        }
    }

    private fun click(list: RecyclerView, text: String) {
        // The index is taken in the list texts returns, and the child at that index is clicked;
        // the looper is then idled so what the click posts runs.
        val index = texts(list).indexOf(text)
        list.getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the top-level comments the detail's comment list shows. */
    private fun comments(detail: PostDetailActivity): List<String> = commentViews(detail).map { it.text.toString() }

    /**
     * Collects the shown tv_content views under fl_comments in tree order; before the container
     * exists, the result is empty.
     */
    private fun commentViews(detail: PostDetailActivity): List<TextView> {
        val list = detail.findViewById<android.view.ViewGroup>(R.id.fl_comments) ?: return emptyList()
        val texts = ArrayList<TextView>()
        fun walk(view: android.view.View) {
            // isShown leaves out texts in hidden rows or under hidden ancestors.
            if (view.id == R.id.tv_content && view is TextView && view.isShown) texts.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(list)
        return texts
    }

    private fun comment(postId: String, userId: String, text: String) {
        val data = JsonObject()
        data.addProperty("content", text)
        val part = JsonObject()
        // One content part of type content holding the text; parentId and rootId are left empty
        // and createTime is fixed.
        part.addProperty("type", "content")
        part.add("data", data)
        val content = JsonArray()
        content.add(part)
        val comment = JsonObject()
        comment.addProperty("postId", postId)
        comment.addProperty("parentId", "")
        comment.addProperty("rootId", "")
        comment.addProperty("userId", userId)
        comment.add("content", content)
        comment.addProperty("createTime", "2026-01-01 10:00:00")
        server.store().insert("comment", comment)
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // One round gives 50 ms of looper time, then the check; the 20 s deadline is measured
            // on the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    private fun login(userId: String) {
        // u2 is always stored too, as it authors the posts and some comments.
        for (id in listOf(userId, "u2")) {
            val user = JsonObject()
            user.addProperty("userId", id)
            user.addProperty("nickName", "User $id")
            server.store().insert("user", user)
        }
        // The session is opened for the stored user row, and its token goes into user_info in the
        // file_user store.
        val user = server.store().first("user") { it.get("userId").asString == userId }
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("nickName", "User $userId")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /** A post of u2's in the detail's shape: one text field. */
    private fun post(title: String, text: String): String {
        // content is one field f1 of type text whose datas hold one text part with the given text;
        // the post's type is set to "0".
        val data = JsonObject()
        data.addProperty("content", text)
        val wrapper = JsonObject()
        wrapper.addProperty("type", "text")
        wrapper.add("data", data)
        val datas = JsonArray()
        datas.add(wrapper)
        val field = JsonObject()
        field.addProperty("id", "f1")
        field.addProperty("type", "text")
        field.add("datas", datas)
        val content = JsonArray()
        content.add(field)
        val post = JsonObject()
        post.addProperty("userId", "u2")
        post.addProperty("title", title)
        post.addProperty("type", "0")
        post.add("content", content)
        // Returns the id the store assigns on insert.
        return server.store().insert("post", post).get("id").asString
    }
}
