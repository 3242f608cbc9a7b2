/*
 * Base dialog that records its subclass name and attach time for the lifecycle logs, and runs
 * initArguments during onCreate. It inflates the layout from getLayoutId and runs the init hooks
 * after the view exists. A dismissed flag tracks whether dismiss or dismissAllowingStateLoss has
 * run, so that tearing down the view always removes the dialog. The dataLoaded flag is cleared for
 * each new view and set on the next resume, which ties initData to views rather than to the
 * fragment instance.
 */
package app.base.binding

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.context.setVisibleOrGone
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.utils.LogUtils

/**
 * Base dialog that inflates getLayoutId(), then runs the init hooks in a fixed order once the view
 * exists, and initData on its first resume.
 */
abstract class BaseDialogFragment : DialogFragment() {
    //默认根View
    open val rootView: View? = null

    //创建View
    var contentView: View? = null

    /**
     * Called after the dialog's own onDismiss handling. setOnDismissListener sets it and returns
     * this, so the call can be chained before showSafely.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null
    var pageName = "BaseViewModel"
    var createTime = 0L

    /**
     * Set by both dismiss overrides and reset in onCreate. onDestroyView reads it to avoid
     * dismissing twice.
     */
    private var dismissed: Boolean = false

    /** Whether initData has run for the current view. */
    private var dataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Becomes the runtime subclass name and is used as the prefix of every lifecycle log line.
        pageName = this::class.java.simpleName!!
        createTime = System.currentTimeMillis()
        logLifecycle("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissed = false
        logLifecycle("onCreate")
        // A failure in initArguments is logged and swallowed, so creation goes on with whatever
        // arguments were read before the throw.
        runCatching {
            initArguments(savedInstanceState)
        }.onFailure {
            LogUtils.i(pageName, "onCreate Throwable:", it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logLifecycle("onCreateView")
        val layoutId = getLayoutId()
        // Only a positive id is inflated. A value of 0 or less falls back to the default view from
        // DialogFragment. Passing a null parent means the root's layout params from the XML are
        // not applied against a container.
        if (layoutId > 0) {
            contentView = inflater.inflate(layoutId, null, false)
            return contentView
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideRootView()
        initView()
        initListeners()
        initListener()
        initObserver()
        initRequest()
        initPresenter()
        // Cleared for every new view, so a recreated view gets initData again on its next resume.
        dataLoaded = false
    }

    /**
     * As BaseActivity and BaseFragment: the dialog (and its view) is RESUMED before its first load, so
     * the observers, which collect from RESUMED on (collectIn), are collecting when the requests of
     * initData come; initData runs on the first resume of each view.
     */
    override fun onResume() {
        super.onResume()
        (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The view check comes first because viewLifecycleOwner throws when the fragment has no
        // view. A lifecycle that is not a LifecycleRegistry is skipped.
        if (view != null) (viewLifecycleOwner.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (!dataLoaded) {
            dataLoaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        // A view torn down without an explicit dismiss still removes the dialog. The state-loss
        // variant is used so this also works after state has been saved.
        if (!dismissed) {
            dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    //保存/读取页面跳转参数
    open fun initArguments(savedInstanceState: Bundle?) = Unit

    //用于data的初始化
    @MainThread
    open fun initData() {
        logLifecycle("iniData")
    }

    //监听事件
    @MainThread
    open fun initListeners() {
    }

    @MainThread
    open fun initListener() = Unit

    @MainThread
    open fun initObserver() = Unit

    //布局
    abstract fun getLayoutId(): Int

    //初始化控件
    open fun initView() = Unit

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    //初始化请求(viewModel)
    @MainThread
    open fun initRequest() = Unit

    //初始化MVP（presenter）
    @MainThread
    fun initPresenter() = Unit
    override fun dismiss() {
        dismissed = true
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        dismissed = true
        super.dismissAllowingStateLoss()
    }

    open fun showSafely(fragmentManager: FragmentManager) {
        // Returns without doing anything while the instance is added, visible or being removed, so
        // a repeated call does not add the same fragment twice.
        if (isAdded || isVisible || isRemoving) {
            return
        }
        val className = this::class.java.simpleName
        // The analytics injector is told before show, and both use the subclass simple name as the
        // tag.
        WindowShowInjector.dialogFragmentShow(this, fragmentManager, className)
        show(fragmentManager, className)
    }

    /**
     * 打印生命周期
     */
    fun logLifecycle(msg: String) {
        // Milliseconds since onAttach. For example, an attach at 1000 and a log at 1250 gives 250.
        // Before onAttach, createTime is 0, so the value is the whole current epoch time.
        val crateTime = System.currentTimeMillis() - createTime
        LogUtils.i("pageLife", "$pageName $msg,Interval time:$crateTime")
    }

    /**
     * 展示跟View
     */
    fun showRootView() {
        // rootView is null by default, so showRootView and hideRootView do nothing unless a
        // subclass overrides it.
        rootView?.setVisibleOrGone(true)
    }

    /**
     * 隐藏根View
     */
    fun hideRootView() {
        rootView?.setVisibleOrGone(false)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): BaseDialogFragment {
        this.dismissListener = listener
        return this
    }
}
