/*
 * Runs three repository implementations through their real flows, backed by an in-memory Room
 * database and real mappers. A JDK dynamic proxy stands in for each Retrofit interface, and the
 * repositories' rules on top of raw replies are checked. The proxy answers every call by method
 * name alone and ignores the arguments, so a test that needs a different reply per endpoint
 * switches on the name. Before each test the Robolectric application is put into BaseConstant. The
 * database is created lazily the first time a repository is built with it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import android.app.Application
import androidx.room.Room
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementConfirmReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Rules the repositories add on top of the server's replies, each run through the repository's own
 * flow with a Retrofit interface that answers by method name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JaRepositoryRulesTest {

    /**
     * In memory and per test instance, so each test starts with empty tables.
     */
    private val db by lazy {
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    }

    /** A suspend method answered synchronously returns its value in place of COROUTINE_SUSPENDED. */
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Runs before each test so that code reading BaseConstant.Base.sApp finds the Robolectric
     * application.
     */
    @Before
    fun application() {
        BaseConstant.Base.sApp = RuntimeEnvironment.getApplication()
    }

    @Test
    fun aRefusedRequestArrivesAsAFailureWithTheServersCodeAndMessage() = runBlocking {
        // Every method of the statement API gets the same refused reply, code 500 with a message,
        // whatever the repository calls.
        val repository = JaStatementRepositoryImpl(
            JaServeStatementApi.Proxy(api { NetworkResponse<Any>(code = 500, msg = "对账维护中") }), db,
            JaStatementInfoRemote2ModuleMapper(), JaStatementDetailRemote2ModuleMapper(),
            JaStatementDetailInfoRemote2ModuleMapper()
        )

        // The first emission must be a Failure wrapping an ApiErrorException; if the repository
        // emits anything else, either cast throws and the test fails.
        val error = (repository.hasStatementRedDot().first() as ApiResult.Failure).throwable
            as NetworkResponse.ApiErrorException
        // The numeric code 500 comes back as the string "500" in errorCode, paired with the
        // server's message unchanged.
        assertEquals("500" to "对账维护中", error.errorCode to error.message)
    }

    @Test
    fun aSuccessWithoutDataGivesAnEmptyValue() = runBlocking {
        // Code 200 with no data field, given to every call.
        val repository = JaStatementRepositoryImpl(
            JaServeStatementApi.Proxy(api { NetworkResponse<Any>(code = 200) }), db,
            JaStatementInfoRemote2ModuleMapper(), JaStatementDetailRemote2ModuleMapper(),
            JaStatementDetailInfoRemote2ModuleMapper()
        )

        // A list from its own fetch, and a flag through FlowHelper.
        assertEquals(ApiResult.Success(emptyList<String>()), repository.getStatementPayVoucher("s1").first())
        // With no data, confirming the billing emits Success(false), not a failure.
        assertEquals(ApiResult.Success(false), repository.confirmStatementBilling(JaStatementConfirmReq("s1", null)).first())
    }

    @Test
    fun anOrderPageTellsWhetherMorePagesFollowWhenTheServerLeavesItOut() = runBlocking {
        // The reply gives pageNum 1 of totalPageNum 3 and sets no paging flags. The repository is
        // expected to derive them: page 1 is the first page, and 1 < 3 means more pages follow.
        val page = JaPageRes(pageNum = 1, pageSize = 2, totalPageNum = 3,
            list = listOf(JaOrderListRes("2024-05", listOf(JaOrderListRes.OrderVo(orderId = "o1", title = "阀门")))))
        // Every method of the order API returns this one page wrapped in code 200.
        val repository = JaOrderRepositoryImpl(
            JaOrderApi.Proxy(api { NetworkResponse(code = 200, data = page) }), db,
            JaOrderRemote2ModuleMap(), JaOrderDetailRemote2ModuleMap()
        )

        val info = (repository.getOrderList(JaPageReq(1, 2)).first() as ApiResult.Success).data
        assertEquals(listOf(true, true), listOf(info.isFirstPage, info.hasNextPage))
        // The single month group holds one order, and OrderVo's orderId becomes the mapped order's
        // id.
        assertEquals("o1", info.list.single().orderList.single().id)
    }

    @Test
    fun theFilterPageJoinsTheSecondarysFiltersWithItsSerials() = runBlocking {
        // The secondary's filter tree: its children become the page's filters, with attributeName
        // as each filter's value.
        val filters = JaFilterRes(childs = listOf(JaFilterRes(id = "f1", attributeName = "口径")))
        // A serial's name becomes its mapped value.
        val serials = listOf(JaSerialRes(id = "s1", name = "DN50"))
        // The two endpoints the combined call uses each get their own reply. Any other method name
        // throws through error(name), so a stray call fails the test and names the method.
        val repository = JaSelectionRepositoryImpl(
            JaSelectionApi.Proxy(api { name ->
                when (name) {
                    "getFilterBySecondary" -> NetworkResponse(code = 200, data = filters)
                    "getSerialProductByFilter" -> NetworkResponse(code = 200, data = serials)
                    else -> error(name)
                }
            }), db,
            JaRootClassifyRemote2ModuleMapper(),
            JaPrimaryClassifyRemote2ModuleMapper(JaSecondaryClassifyRemote2ModuleMapper(JaThirdClassifyRemote2ModuleMapper())),
            JaHistorySerialRemote2ModuleMapper(),
            JaSecondaryClassifyRemote2ModuleMapper(JaThirdClassifyRemote2ModuleMapper()),
            JaSecondaryFilterRemote2ModuleMapper(),
            JaSerialRemote2ModuleMapper(JaTagListRemote2ModuleMap()),
            JaMoreProduct2ModuleMapper(JaTagListRemote2ModuleMap())
        )

        // Both fetches are joined into one Success. "p1" and "c1" are passed through, but the
        // proxy ignores arguments.
        val data = (repository.getSelectionFilterCombineData("p1", "c1").first() as ApiResult.Success).data
        assertEquals(listOf("口径"), data.selectionFilterList.map { it.value })
        assertEquals(listOf("DN50"), data.serialList.map { it.value })
    }
}
