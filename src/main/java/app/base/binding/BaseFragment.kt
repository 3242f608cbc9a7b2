package app.base.binding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.welvodor.calvovan.base.utils.LogUtils

/**
 * The app's base fragment. It inflates the layout of getLayoutId() as [rootView], then runs the
 * init hooks in a fixed order once the view exists: views, listeners, observers, data. The pages
 * override one hook of each step, under the names they use. The first load of a page runs on its
 * first resume ([loadData], [onLazyLoad], [onLoading], [onRefresh], [retry], [refreshPage]: the names
 * the pages give it; a page in a pager is resumed when it is shown, and its flows collect from then on), [onFragmentVisible] on every one. Each lifecycle step is logged with its time since
 * onAttach.
 */
abstract class BaseFragment : Fragment() {

    /** The inflated layout; the data-binding subclasses set it to their binding's root. */
    @JvmField
    var rootView: View? = null

    var pageName = "BaseFragment"
    var createTime = 0L
    /** Whether the page has been shown once (onLazyLoad has run). */
    var lazyLoaded = false
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageName = this::class.java.simpleName
        createTime = System.currentTimeMillis()
        logLifecycle("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycle("onCreate")
        initArguments(arguments)
        onInit(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logLifecycle("onCreateView")
        val layoutId = listOf(getLayoutId(), getLayoutRes(), getLayoutResId()).firstOrNull { it > 0 }
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logLifecycle("onViewCreated")
        initView()
        initViews()
        initTitleBar()
        initContent()
        initPage()
        setupRecyclerView()
        setupRecycler()
        setupRefresh()
        initAdapter()
        initListener()
        initListeners()
        setListeners()
        bindTabListener()
        initSearchListeners()
        initEvents()
        initViewModel()
        initObserver()
        initObservers()
        observeViewModel()
        observeData()
        observeLiveData()
        observeStatus()
        observePageState()
        initData(savedInstanceState)
        initData()
        initRequest()
        requestData()
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        // As BaseActivity: the page (and its view) is RESUMED before its onResume requests go out, so
        // the observers, which collect from RESUMED on (collectIn), are collecting when they come.
        (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (view != null) (viewLifecycleOwner.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        logLifecycle("onResume")
        if (!lazyLoaded) {
            lazyLoaded = true
            loadData()
            onLazyLoad()
            onLoading()
            onRefresh()
            retry()
            refreshPage()
        }
        onFragmentVisible()
        onVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logLifecycle("onDestroyView")
        rootView = null
    }

    /** Logs msg with the page name and the time since onAttach. */
    fun logLifecycle(msg: String) {
        val interval = System.currentTimeMillis() - createTime
        LogUtils.i("pageLife", "$pageName $msg,Interval time:$interval")
    }

    /** In onCreate, before the view: arguments and saved state. */
    open fun onInit(savedInstanceState: Bundle?) {}

    /** The fragment's arguments, before the views. */
    open fun initArguments(arguments: Bundle?) {}

    /** The layout of the page; 0 for none. */
    open fun getLayoutId(): Int = 0
    open fun getLayoutRes(): Int = 0
    open fun getLayoutResId(): Int = 0

    // Views.
    open fun initView() {}
    open fun initViews() {}
    open fun initTitleBar() {}
    open fun initContent() {}
    open fun initPage() {}
    open fun setupRecyclerView() {}
    open fun setupRecycler() {}
    open fun setupRefresh() {}
    open fun initAdapter() {}

    // Listeners.
    open fun initListener() {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun bindTabListener() {}
    open fun initSearchListeners() {}
    open fun initEvents() {}

    // View models and their observers.
    open fun initViewModel() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun observeLiveData() {}
    open fun observeStatus() {}
    open fun observePageState() {}

    // The first data.
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun initRequest() {}
    open fun loadData() {}
    open fun requestData() {}
    open fun onViewReady() {}

    /** On the first resume of the page: its first load (the pages name it in one of these). */
    open fun onLazyLoad() {}
    open fun onLoading() {}
    open fun onRefresh() {}

    /** On every resume of the page. */
    open fun onFragmentVisible() {}
    open fun onVisible() {}

    /** Loads the page: on its first resume, and again when the page calls it. */
    open fun refreshPage() {}
    open fun retry() {}

    /** Scrolls the page's list back to the top; a tab host calls it on its current page. */
    open fun scrollToTop() {}
}
