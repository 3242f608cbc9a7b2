package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope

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

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class StatementViewModel @Inject constructor(private val repository: JaStatementRepository) :
    ListViewModel() {
    // Request channels; each one feeds one of the result flows below.
    private val statementIds = Channel<String>()
    /**
     * Channel() here is a rendezvous channel, so each send below suspends until a collector takes
     * the value. receiveAsFlow gives each value to only one collector, so two collectors of the
     * same flow split the requests between them.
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
     * The sent string only triggers the query and is never passed to the repository.
     * distinctUntilChanged skips a trigger equal to the previous one for as long as the flow stays
     * collected.
     */
    val confirmStates: Flow<Pair<Boolean, Boolean>> = statementIds
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.hasStatementRedPoint() }
        .transform(emitPair())

    /**
     * A request equal to the previous one is dropped, so asking for the same page twice in a row
     * gives no second emission.
     */
    val statementListFlow: Flow<PageInfo<CommonSection<StatementInfo>>> = listRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .pageListTransform { repository.retrieveStatementList(it) }

    val statementDetailFlow: Flow<PageInfo<StatementDetail>> = detailRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .pageListTransform { repository.retrieveStatementDetail(it) }

    /**
     * flatMapLatest cancels a lookup still in flight when a newer id arrives, so only the result
     * for the latest id is emitted. The result flows below behave the same way.
     */
    val billingInfoFlow: Flow<StatementBillingInfo> = billingIdRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.retrieveStatementBillingInfo(it) }
        .transform(emitResult())

    val payeeInfoFlow: Flow<JaPayeeInfoRes> = payeeIdRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.retrievePayeeInfo(it) }
        .transform(emitResult())

    val publicVoucherFlow: Flow<JaPublicPayVoucherRes> = voucherRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.submitRemittance(it) }
        .transform(emitResult())

    val voucherListFlow: Flow<List<String>> = voucherIdRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.retrieveRemittance(it) }
        .transform(emitResult())

    val redDotFlow: Flow<Boolean> = confirmRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.confirmStatement(it) }
        .transform(emitResult())

    val tipsFlow: Flow<JaStatementTipsRes> = tipsRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.getStatementTips() }
        .transform(emitResult())

    /**
     * The returned Job stays suspended in send until confirmStates is collected. Cancelling it
     * before then drops the trigger.
     */
    fun hasStatementRedDot(): Job = viewModelScope.launch {
        statementIds.send("")
    }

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

    fun getPayeeInfoInfo(statementId: String): Job = viewModelScope.launch {
        payeeIdRequests.send(statementId)
    }

    // 提交转账对公凭证
    fun submitVoucher(statementId: String, transferVouchers: List<String>): Job = viewModelScope.launch {
        voucherRequests.send(JaStatementVoucherReq(statementId, transferVouchers))
    }

    // 获取对公转账凭证
    fun getVoucher(statementId: String): Job = viewModelScope.launch {
        voucherIdRequests.send(statementId)
    }

    // 确认账单
    fun confirmStatementBilling(statementId: String, transferVouchers: List<String>): Job =
        viewModelScope.launch {
            confirmRequests.send(JaStatementConfirmReq(statementId, transferVouchers))
        }

    /**
     * Like hasStatementRedDot, the empty string only serves as a trigger, so a second call matches
     * the first and is skipped by distinctUntilChanged.
     */
    fun getStatementTips(): Job = viewModelScope.launch {
        tipsRequests.send("")
    }
}
