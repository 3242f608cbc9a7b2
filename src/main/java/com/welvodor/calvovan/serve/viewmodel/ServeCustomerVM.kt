/*
 * Drives the service home screen by turning requests pushed into three rendezvous channels into
 * flows. Each flow calls the repository and maps ApiResult into a layout state plus emitted data.
 * initData loads the stored location off the main thread, then sends a city code. A successful
 * home-data result can store a fallback location, then feeds its area code into the area-switch
 * flow. flatMapLatest drops an in-flight request when a newer value arrives, and each send runs in
 * its own viewModelScope coroutine because it suspends until a collector takes it.
 */
package com.welvodor.calvovan.serve.viewmodel

import androidx.lifecycle.viewModelScope
import app.serve.text.ServeLocationStore
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData
import com.welvodor.calvovan.base.bridge.module.serve.ServeHomeData
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.module.serve.SwitchAreaData
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import location.LocationHelper
import javax.inject.Inject

/** 服务通用 vm */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServeCustomerVM @Inject constructor(private val repository: JaServeHomeRepository) :
  ListViewModel() {

  /**
   * Set by getConfigIndex; initData returns early on later calls unless isOnCreate is true.
   */
  private var initDone = false
  /**
   * With receiveAsFlow, each sent city code reaches only one collector of homeDataFlow.
   */
  private val cityCodeFlow = Channel<String?>()
  val homeDataFlow: Flow<ServeHomeData> =
    cityCodeFlow.receiveAsFlow().flatMapLatest {
      // A newer city code cancels the pending config request; list loading hooks wrap each
      // request.
      repository.getConfigIndex(it).onListLoadingStart().onListLoadingCompletion()
    }.transform {
      if (it is ApiResult.Failure) {
        val throwable = it.throwable
        setLayoutState(if (throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
        postStatus(15)
        setFail(throwable)
      }
      if (it is ApiResult.Success) {
        val data = it.value
        setLayoutState(LayoutStateType.STATE_CONTENT)
        postStatus(13)
        postStatus(12)
        // Location is written only when the store is empty.
        var serveLocationInfo = ServeLocationStore.getLocation()
        if (serveLocationInfo == null) {
          // no stored location yet: fall back to the current, then the default service location
          val cityCode = data.configIndexExtraData?.curLocationInfo?.currentServiceCityCode
            ?: data.configIndexExtraData?.defaultLocationInfo?.currentServiceCityCode ?: ""
          val cityName = data.configIndexExtraData?.curLocationInfo?.currentServiceCity
            ?: data.configIndexExtraData?.defaultLocationInfo?.currentServiceCity
            ?: ""
          val provinceName = data.configIndexExtraData?.curLocationInfo?.currentServiceProvince
            ?: data.configIndexExtraData?.defaultLocationInfo?.currentServiceProvince
            ?: ""
          ServeLocationStore.setLocation(ServeLocationInfo(cityCode, cityName, provinceName))
        }
        // Re-read so a location stored just above is used; a missing area code switches to "".
        serveLocationInfo = ServeLocationStore.getLocation()
        switchArea(serveLocationInfo?.cityAreaCode ?: "")
        // switchArea only launches a send and does not wait, so data is emitted before the area
        // result arrives.
        emit(data)
      }
    }

  /**
   * A null pair passes null for both repository arguments.
   */
  private val areaSelectionFlow = Channel<Pair<String?, String?>?>()
  val combinedAreaDataFlow: Flow<Pair<List<AreaData>, HomeAreaData>> =
    areaSelectionFlow.receiveAsFlow().flatMapLatest {
      // onCompletion also runs when flatMapLatest cancels a request, so loading is cleared either
      // way.
      repository.getCombineAreaData(it?.first, it?.second).onStart {
        setLoading(true)
      }.onCompletion { setLoading(false) }
    }.transform {
      // Failures here only report the error and leave the layout state unchanged.
      if (it is ApiResult.Failure) {
        setFail(it.throwable)
      }
      if (it is ApiResult.Success) {
        emit(it.value)
      }
    }

  private val areaIdFlow = Channel<String>()
  /**
   * Starts as null and collects upstream only while subscribed, stopping 5 seconds after the last
   * subscriber leaves; consecutive equal area ids are dropped, so sending "" twice makes one
   * request.
   */
  val switchAreaState: StateFlow<SwitchAreaData?> =
    areaIdFlow.receiveAsFlow().distinctUntilChanged().flatMapLatest {
      repository.switchArea(it).onLoadingStart().onLoadingCompletion()
    }.transform {
      if (it is ApiResult.Failure) {
        val throwable = it.throwable
        setLayoutState(if (throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
        setFail(throwable)
      }
      if (it is ApiResult.Success) {
        val data = it.value
        setLayoutState(LayoutStateType.STATE_CONTENT)
        emit(data)
      }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

  /** 初始化数据 */
  fun initData(isOnCreate: Boolean) {
    if (initDone && !isOnCreate) {
      return
    }
    viewModelScope.launch {
      // The stored location is read on the IO dispatcher and awaited before choosing a branch.
      val serveLocationInfo =
        async(Dispatchers.IO) { ServeLocationStore.loadLocation() }.await()
      if (serveLocationInfo != null) {
        ServeLocationStore.setLocation(serveLocationInfo)
        // A stored location exists, so no city code is sent.
        getConfigIndex(null)
      } else {
        // With no stored location, the device location is requested; a null coordinate sends a
        // null city code, and location info is collected after the request is queued.
        LocationHelper.requestLocation { coordinate ->
          getConfigIndex(coordinate?.cityCode)
          val param = CollectInfoReq.toReqList(CollectInfoReq.LOCATION)
          StatisticsJavaUtil.collectInfo(param)
        }
      }
    }
  }

  fun getCombineAreaData() = viewModelScope.launch {
    areaSelectionFlow.send(null)
  }

  private fun getConfigIndex(cityCode: String?) = viewModelScope.launch {
    // Set before sending, so it stays true even if the request fails.
    initDone = true
    cityCodeFlow.send(cityCode)
  }

  /**
   * Also called from homeDataFlow after a successful config load.
   */
  fun switchArea(areaId: String) = viewModelScope.launch {
    areaIdFlow.send(areaId)
  }
}
