package classify

import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Base of the classify view models of the cart pages: the primary classifies of one classify id.
 *
 * Subclasses request and publish under the names they use; each overridable member falls back
 * to the next spelling, so the page reaches the overridden one through [requestClassifies] and
 * [classifyFlow]. Layout states are those of [LoadingViewModel]: 0 content, 3 error, 4 no
 * network.
 */
open class BaseClassifyViewModel : LoadingViewModel() {

    suspend fun updateLoading(isLoading: Boolean) = setLoading(isLoading)

    suspend fun updateState(state: Int) = setLayoutState(state)

    suspend fun showState(state: Int) = setLayoutState(state)

    /** The failure reaches the page's failure observer (a toast). */
    suspend fun handleError(throwable: Throwable) = setFail(throwable)

    /** Asks for the primary classifies of [classifyId]. */
    fun requestClassifies(classifyId: String): Job = getPrimaryClassifyList(classifyId)

    open fun getPrimaryClassifyList(classifyId: String): Job = loadPrimaryClassifyList(classifyId)

    open fun loadPrimaryClassifyList(classifyId: String): Job = viewModelScope.launch { }

    /** The primary classifies of the last request. */
    fun classifyFlow(): Flow<List<ServerPrimaryClassify>> = getPrimaryClassifies()

    open fun getPrimaryClassifies(): Flow<List<ServerPrimaryClassify>> = classifyState

    open val classifyState: Flow<List<ServerPrimaryClassify>> get() = classifies

    open val classifies: Flow<List<ServerPrimaryClassify>> get() = emptyFlow()
}
