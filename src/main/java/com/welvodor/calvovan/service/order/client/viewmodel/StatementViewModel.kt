/*
 * Drives the statement screens by turning each public request method into a value sent on a
 * private channel, which the matching public flow reads and passes through repository-backed
 * helpers into results for the UI. Each request method launches its send in viewModelScope, and
 * because every channel is created without a buffer, the send waits until the matching flow is
 * being collected. List and detail requests go through flatMapLatest, so a newer request cancels
 * the one still loading. The two private transforms at the end report failures through layout
 * state or setFail instead of emitting them.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementConfirmReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class StatementViewModel @Inject constructor(val repository: JaStatementRepository) :
    ListViewModel() {
    // Request channels; each one feeds one of the result flows below.
    private val statementIds = Channel<String>()
    /**
     * receiveAsFlow hands each value to only one collector, so if one of these flows is collected
     * twice, each request reaches just one of those collections.
     */
    private val listRequests = Channel<JaPageReq>()
    private val detailRequests = Channel<JaStatementDetailReq>()
    private val billingIdRequests = Channel<String>()
    private val payeeIdRequests = Channel<String>()
    private val voucherRequests = Channel<JaStatementVoucherReq>()
    private val voucherIdRequests = Channel<String>()
    private val confirmRequests = Channel<JaStatementConfirmReq>()
    private val tipsRequests = Channel<String>()

    /**
     * first shows the title bar's red dot, second the statement status. The sent string only
     * triggers the query; every trigger runs the query again, even one equal to the previous one.
     */
    val confirmStateFlow: Flow<Pair<Boolean, Boolean>> =
        redDotFlow(statementIds.receiveAsFlow(), repository).transformTips()

    /**
     * Every request runs, so asking for the same page again, as a pull-to-refresh does, reloads it.
     */
    val statementListFlow: Flow<PageInfo<CommonSection<StatementInfo>>> = flow {
        // The inner flow for each page request ends with setLoading(false), and onCompletion also
        // runs when flatMapLatest cancels it for a newer request. Loading is therefore cleared
        // whether the page finishes, throws or is replaced.
        statementPageListCollect(this, listRequests.receiveAsFlow()
            .flatMapLatest { flow { statementPageListTransform(this, it, this@StatementViewModel) }.onCompletion { setLoading(false) } },
            this@StatementViewModel)
    }

    /**
     * Uses the same cancel-and-replace behaviour as the list, but here pageListTransform is
     * applied directly to the request flow rather than inside a wrapping flow builder.
     */
    val statementDetailFlow: Flow<PageInfo<StatementDetail>> = detailRequests
        .receiveAsFlow()
        .flatMapLatest { flow { statementDetailPageTransform(this, it, this@StatementViewModel) }.onCompletion { setLoading(false) } }
        .pageListTransform()

    /**
     * distinctUntilChanged drops a repeated id, so two calls with id A load once per collection,
     * while the sequence A, B, A loads three times.
     */
    val billingInfoFlow: Flow<StatementBillingInfo?> =
        billingInfoFlow(billingIdRequests.receiveAsFlow().distinctUntilChanged(), repository).transformBilling()

    /**
     * Repeated statement ids are dropped here too, so asking again for the same payee does not
     * reload it.
     */
    val payeeInfoFlow: Flow<JaPayeeInfoRes> =
        payeeInfoFlow(payeeInfoFlow(payeeIdRequests.receiveAsFlow().distinctUntilChanged(), repository))

    /**
     * There is no distinctUntilChanged here, so every submission is sent, even one identical to
     * the previous one.
     */
    val publicVoucherFlow: Flow<JaPublicPayVoucherRes> =
        publicPayVoucherFlow(publishStatementVoucherFlow(voucherRequests.receiveAsFlow(), repository))

    /**
     * Only a change of statement id reloads the voucher list; asking twice for the same id does
     * nothing the second time.
     */
    val voucherListFlow: Flow<List<String>> =
        stringListFlow(statementVoucherFlow(voucherIdRequests.receiveAsFlow().distinctUntilChanged(), repository))

    /**
     * The transform is built with the confirm results and this view model, then invoked with the
     * builder's collector, so whatever it emits becomes this flow's output. Confirmations are not
     * deduplicated.
     */
    val redDotFlow: Flow<Boolean> = flow {
        BooleanTransform(confirmStatementFlow(confirmRequests.receiveAsFlow(), repository),
            this@StatementViewModel)(this)
    }

    /**
     * Built the same way as redDotFlow, taking the tips results from the tips channel.
     */
    val tipsFlow: Flow<JaStatementTipsRes> = flow {
        TipsTransform(statementTipsFlow(tipsRequests.receiveAsFlow(), repository),
            this@StatementViewModel)(this)
    }

    fun getStatementRedDot(): Job = viewModelScope.launch {
        statementIds.send("")
    }

    /**
     * The returned Job finishes only once a collector of statementListFlow has taken the request,
     * and cancelling it before then drops the request.
     */
    fun getStatementList(pageNum: Int, pageSize: Int): Job = viewModelScope.launch {
        listRequests.send(JaPageReq(pageNum, pageSize))
    }

    fun getStatementDetail(id: String, pageNum: Int, pageSize: Int): Job =
        viewModelScope.launch {
            detailRequests.send(JaStatementDetailReq(id, pageNum, pageSize))
        }

    fun getStatementBillingInfo(id: String): Job = viewModelScope.launch {
        billingIdRequests.send(id)
    }

    fun getPayeeInfo(statementId: String): Job = viewModelScope.launch {
        payeeIdRequests.send(statementId)
    }

    // 提交转账对公凭证
    fun submitVoucher(statementId: String, transferVouchers: List<String>): Job = viewModelScope.launch {
        // toMutableList copies the caller's list, so later changes to that list do not alter the
        // request being sent.
        voucherRequests.send(JaStatementVoucherReq(statementId, transferVouchers.toMutableList()))
    }

    // 获取对公转账凭证
    fun getVoucher(statementId: String): Job = viewModelScope.launch {
        voucherIdRequests.send(statementId)
    }

    // 确认账单
    fun confirmStatementBilling(statementId: String, transferVouchers: List<String>): Job =
        viewModelScope.launch {
            // The list is copied in the same way as in submitVoucher.
            confirmRequests.send(JaStatementConfirmReq(statementId, transferVouchers.toMutableList()))
        }

    /**
     * Like hasStatementRedDot, the empty string only serves as a trigger, and every call loads the
     * tips again.
     */
    fun getStatementTips(): Job = viewModelScope.launch {
        tipsRequests.send("")
    }

    /**
     * A failure switches the layout to the no-network or the generic error state and emits
     * nothing, so collectors only ever see successful pairs.
     */
    private fun Flow<ApiResult<Pair<Boolean, Boolean>>>.transformTips() = flow {
        collect {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                val showFail = false
                // layout state 4 for a missing network, 3 for any other failure
                when (throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (showFail) {
                    setFail(throwable)
                }
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }

    /**
     * Unlike transformTips, a failure goes to setFail without touching layout state, and a
     * successful null value is passed on as null.
     */
    private fun Flow<ApiResult<StatementBillingInfo?>>.transformBilling() = flow {
        collect {
            if (it is ApiResult.Failure) {
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }
}
