/*
 * Tests the customer-order view models without any screen. Each test seeds rows in the
 * BackendServer's store, gets a view model from viewModel, starts collectors on its flows with
 * collect, calls one action and then polls with await until a collected value appears. setUp
 * starts the server, then the app, then login, so every request carries u1's session token. order
 * and bill insert JSON rows in the shape the store holds, and status reads a stored customStatus
 * back to check what an action changed on the backend. Collectors are started before the action,
 * so the values the action emits land in the lists.
 */
package com.welvodor.calvovan.service.order.client

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.injection.JaBridgeComponent
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.CalvoVanApp
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My service orders: the order list of MyServiceActivity's tabs (CustomerOrderFragment's
 * view model), an order's detail (OrderDetailActivity's fragments) and the statement entry of the
 * title bar; the transfer vouchers of B2bPayActivity; through the view models that the app's Hilt
 * component hands out, and their repositories, against the replacement backend (the screens wait on service/base, see the report).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerOrderTest {

    /**
     * Created in setUp and stopped in tearDown. Its store holds the rows each test seeds and later
     * reads back.
     */
    private lateinit var server: BackendServer

    /** The view models as the app's Hilt component hands them to a screen. */
    private fun <T> viewModel(type: Class<T>): T {
        // Under Robolectric the application is CalvoVanApp, so its generated component can be cast
        // to the bridge component implementation.
        val app = RuntimeEnvironment.getApplication() as CalvoVanApp
        val component = app.generatedComponent() as JaBridgeComponent.BridgeComponentImpl
        // Each call builds a new ViewModelCImpl with its own ActivityRetainedCImpl,
        // SavedStateHandle and RetainedLifecycleImpl, and then reads its hiltViewModelMap.
        val viewModels = JaBridgeComponent.ViewModelCImpl(
            component, JaBridgeComponent.ActivityRetainedCImpl(component), SavedStateHandle(), RetainedLifecycleImpl()
        ).hiltViewModelMap
        // The map is keyed by class name. getValue throws NoSuchElementException for a class the
        // component does not provide, and the unchecked cast holds only because the key is type's
        // own name.
        @Suppress("UNCHECKED_CAST")
        return viewModels.getValue(type.name).get() as T
    }

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Every test runs as u1. Rows seeded for u2 stand for another customer and must stay out
        // of u1's results.
        login("u1")
    }

    @After
    fun tearDown() {
        // Only the server is stopped. The user_info written by login stays in the key-value store
        // until the next test's login writes it again.
        server.stop()
    }

    @Test
    fun eachTabListsTheCustomersOwnOrdersOfItsStatusNewestFirst() {
        // There are three u1 orders, inserted as S1, S2, S3, of which S1 and S3 have status 1. X1
        // is added for u2.
        order("S1", "u1", 1)
        order("S2", "u1", 12)
        order("S3", "u1", 1)
        order("X1", "u2", 1)

        // An empty status asks for every status. The expected S3, S2, S1 is the reverse of
        // insertion order, and X1 is absent because it belongs to u2.
        assertEquals(listOf("S3", "S2", "S1"), orderNumbers(""))
        // Status "1" keeps only S1 and S3, still newest first. S2, with status 12, drops out.
        assertEquals(listOf("S3", "S1"), orderNumbers("1"))
    }

    @Test
    fun theDetailShowsTheCustomersOrderAndAnotherCustomersOrderFails() {
        order("S1", "u1", 12)
        order("X1", "u2", 1)

        val vm = viewModel(OrderDetailViewModel::class.java)
        val details = collect(vm, vm.orderDetails)
        val states = collect(vm, vm.layoutState)
        // S1 was seeded with status 12, so order gave it the statusName 服务中, which the first
        // emitted detail must carry.
        vm.getOrderDetail("S1")
        assertEquals("服务中", await { details.firstOrNull() }.statusName)

        // X1 belongs to u2, so no detail is expected; layoutState must end at 3. takeIf returns
        // null for any other last value, so await keeps polling until 3 is the latest state.
        vm.getOrderDetail("X1")
        assertEquals(3, await { states.lastOrNull()?.takeIf { it == 3 } })
    }

    @Test
    fun acceptingAnOrderThatDoesNotWaitForAcceptanceTellsThatItsStateChanged() {
        order("S1", "u1", 1)
        order("S2", "u1", 24)

        val vm = viewModel(OrderOperateViewModel::class.java)
        val changed = collect(vm, vm.statusMessage)
        val confirmed = collect(vm, vm.confirmServiceResults)
        // S1 still has status 1. The test expects statusMessage to emit and the stored status to
        // stay 1.
        vm.confirmService(JaCustomerOrderOperateReq("S1", 5))
        await { changed.firstOrNull() }
        assertEquals(1, status("S1"))

        // S2 was seeded with 24. The call must emit on confirmServiceResults and leave 28 in the
        // store.
        vm.confirmService(JaCustomerOrderOperateReq("S2", 5))
        await { confirmed.firstOrNull() }
        assertEquals(28, status("S2"))
    }

    @Test
    fun eachAcceptanceOfAnOrderWhoseStateChangedSignalsARefresh() {
        order("S1", "u1", 1)

        // The view model is fresh, and its getOrderNumberFlow is collected. getConfirmResults also
        // gets a collector, whose list is not kept.
        val vm = viewModel(CustomerOrderActionViewModel::class.java)
        val refreshes = collect(vm, vm.getOrderNumberFlow())
        collect(vm, vm.getConfirmResults())
        // S1 is confirmed twice. After the nth call the wait only ends when refreshes holds
        // exactly n entries, so each confirm must add one signal. Too few or too many signals make
        // await time out.
        for (n in 1..2) {
            vm.confirmService(JaCustomerOrderOperateReq("S1", 5))
            await { refreshes.takeIf { it.size == n } }
        }
    }

    /**
     * Reads the first serviceOrder row with that order number straight from the store, bypassing
     * the app.
     */
    private fun status(orderNumber: String) =
        server.store().first("serviceOrder") { it.get("orderNumber").asString == orderNumber }.get("customStatus").asInt

    @Test
    fun theStatementEntryShowsWithABillAndItsStatusWhileOneWaitsForConfirmation() {
        // One u1 bill with status 2 makes the first emitted pair true to false.
        bill("u1", 2)
        val vm = viewModel(StatementViewModel::class.java)
        val states = collect(vm, vm.confirmStateFlow)
        vm.getStatementRedDot()
        assertEquals(true to false, await { states.firstOrNull() })

        // A second bill with status 1 sits beside the first. A fresh view model and a fresh list
        // make firstOrNull read the answer to this request rather than the earlier pair, and that
        // answer must be true to true.
        bill("u1", 1)
        val again = viewModel(StatementViewModel::class.java)
        val next = collect(again, again.confirmStateFlow)
        again.getStatementRedDot()
        assertEquals(true to true, await { next.firstOrNull() })
    }

    @Test
    fun aB2bOrderKeepsTheSubmittedTransferVouchersAndStaysUnpaid() {
        // Order S1 has status 16. The single payee row of type 1 carries the bankAccount that
        // loadPayeeInfo must return.
        order("S1", "u1", 16)
        val payee = JsonObject()
        payee.addProperty("type", 1)
        payee.addProperty("bankAccount", "6222 0000")
        server.store().insert("payee", payee)

        val vm = viewModel(B2bPayViewModel::class.java)
        val payees = collect(vm, vm.payeeInfoResults)
        val submitted = collect(vm, vm.voucherResults)
        val vouchers = collect(vm, vm.payVoucherUrls)
        vm.loadPayeeInfo("S1")
        assertEquals("6222 0000", await { payees.firstOrNull() }.bankAccount)

        // The URL is only stored data here. loadVoucher must give back exactly the submitted list.
        vm.submitVoucher(JaPublicPayVoucherReq("S1", mutableListOf("https://oss/v1.png")))
        await { submitted.firstOrNull() }
        vm.loadVoucher("S1")
        assertEquals(listOf("https://oss/v1.png"), await { vouchers.firstOrNull() })
        // customStatus is read with asString and compared with "16", so submitting a voucher must
        // leave the order's status unchanged.
        assertEquals("16", server.store().first("serviceOrder") { it.get("orderNumber").asString == "S1" }.get("customStatus").asString)
    }

    /**
     * Each call gets a new CustomerOrderViewModel and asks for page 1 with size 10. It returns the
     * order numbers of the first emitted page in the order that page lists them.
     */
    private fun orderNumbers(status: String): List<String> {
        val vm = viewModel(CustomerOrderViewModel::class.java)
        val pages = collect(vm, vm.pages)
        vm.fetchCustomerOrderList(status, 1, 10)
        return await { pages.firstOrNull() }.list.map { it.orderNumber }
    }

    /**
     * The collector is launched in the view model's own scope and nothing here cancels it. The
     * returned list grows as values arrive, and await reads it.
     */
    private fun <T> collect(vm: androidx.lifecycle.ViewModel, flow: Flow<T>): MutableList<T> {
        val values = mutableListOf<T>()
        vm.viewModelScope.launch { flow.collect { values.add(it) } }
        return values
    }

    /** What [value] gives once the request it waits on has come back. */
    private fun <T> await(value: () -> T?): T {
        // Polls for up to 20 s. Each round runs the main looper's pending tasks, so posted results
        // reach the collectors, then tries value, then sleeps 20 ms to give the server's threads
        // time.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait. A lambda that stays null, such as a takeIf
            // on a size that is never reached, ends in AssertionError after 20 s.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * Seeds a user row and opens a server session for it. It then stores userId and the session's
     * jaToken as one JSON string under user_info in file_user.
     */
    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * statusName follows status only as far as these tests need: 1 gives 已提交 and any other value
     * gives 服务中. type is always 1.
     */
    private fun order(orderNumber: String, userId: String, status: Int) {
        val order = JsonObject()
        order.addProperty("orderNumber", orderNumber)
        order.addProperty("userId", userId)
        order.addProperty("customStatus", status)
        order.addProperty("statusName", if (status == 1) "已提交" else "服务中")
        order.addProperty("type", 1)
        server.store().insert("serviceOrder", order)
    }

    /**
     * A bill row holds only userId and status.
     */
    private fun bill(userId: String, status: Int) {
        val bill = JsonObject()
        bill.addProperty("userId", userId)
        bill.addProperty("status", status)
        server.store().insert("bill", bill)
    }
}
