package com.welvodor.calvovan.base.widget.controller.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import app.hilt.internal.ObjectSupplier
import app.statusbar.BarConfig
import com.welvodor.calvovan.base.utils.LogUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's base activity. onCreate reads the intent, sets the layout of [getLayoutId], applies
 * the screen's [BarConfig], then runs the init hooks: views, listeners, observers, data. The
 * screens override one hook of each step, under the names they use.
 *
 * It holds the activity's Hilt component: the generated bases of the injected screens take it
 * through [generatedComponent] / [get] in their inject hook, and the Hilt view models come from
 * [defaultViewModelProviderFactory].
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any>, ObjectSupplier {

    /** The content frame, taken by getRootView() on first use. */
    @JvmField
    var rootView: FrameLayout? = null

    /** The loading mask of showProgress(), inflated on first use. */
    @JvmField
    var loadingView: View? = null

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun get(): Any = generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(javaClass.simpleName, "onCreate")
        // BaseActivity2, the data-binding screens' base, sets the screen up in its own onCreate.
        if (!runsBaseSetup()) return
        readIntentExtras(savedInstanceState)
        initIntent(savedInstanceState)
        onPreInit(savedInstanceState)
        onPreInit()
        injectParams()
        injectRoute()
        onCreated(savedInstanceState)
        val layoutId = listOf(getLayoutId(), layoutId(), getLayoutResId(), getLayoutRes()).firstOrNull { it > 0 }
        if (layoutId != null) {
            setContentView(layoutId)
        }
        // After the content view: a screen's route injection may set up its views (the shared
        // favorites' pager).
        initInject()
        listOf(
            getBarConfig(), getStatusBarConfig(), createStatusBarConfig(), createBarConfig(), createTitleBar(),
            getImmersionBarConfig(), getImmersionConfig(), getToolbarConfig(), createToolbarConfig(), getBarStyle(),
            createTitleBarStyle(), createStyleConfig(), createAppBarConfig(), getBackgroundConfig(), getTitleBarConfig(),
            getStatusBarInitializer(), getTitleBar()
        ).firstOrNull { it != null }?.apply()
        initView()
        initViews()
        doInitView()
        setupViews()
        setupToolbar()
        initRecyclerView()
        initAdapter()
        initViewPager()
        initFragment()
        setupFragment()
        initBottomAction()
        setupEmptyView()
        initListener()
        initListeners()
        bindListeners()
        bindClickListeners()
        initClickListeners()
        setupListeners()
        initObserver()
        initObservers()
        observeData()
        observeViewModel()
        initData()
        initRequest()
        reloadData()
        loadStatement()
        onFirstLoad()
        updateUserInfo()
        refreshMarketVisibility()
        afterInit()
        reportStatistics()
        // After the first resume, when the observers, which collect from resume on, are there: the
        // screen's first load (a request whose answer only a collecting observer receives), the
        // shared page's link and the refresh hook.
        window.decorView.post {
            loadData()
            loadSharedPage()
            isFirstRefresh = true
            finishRefresh()
            isFirstRefresh = false
        }
    }

    /**
     * The screens ask for their data in onResume, after super.onResume(), from view models whose
     * requests reach only a running collector, and their observers collect from RESUMED on
     * (collectIn). So the activity is RESUMED here, before those requests go out, not only after
     * onResume returns (where Android moves it): the observers are collecting when the request comes.
     */
    override fun onResume() {
        super.onResume()
        (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    // The Hilt bases inject the screen in one of these, once its context is available.
    open fun inject() {}
    open fun injectIfNeeded() {}
    open fun injectActivity() {}
    open fun injectDependencies() {}
    open fun injectPresenter() {}
    open fun injectOnce() {}
    open fun injectMembers() {}

    // Before the layout: the intent's extras and the ARouter parameters.
    open fun readIntentExtras(savedInstanceState: Bundle?) {}
    open fun initIntent(savedInstanceState: Bundle?) {}
    open fun onPreInit(savedInstanceState: Bundle?) {}
    open fun onPreInit() {}
    open fun injectParams() {}
    open fun injectRoute() {}
    open fun initInject() {}
    open fun onCreated(savedInstanceState: Bundle?) {}

    /** The layout of the screen; 0 when the screen sets its content itself. */
    open fun getLayoutId(): Int = 0
    open fun layoutId(): Int = 0
    open fun getLayoutResId(): Int = 0
    open fun getLayoutRes(): Int = 0

    // The status bar of the screen: the first of these that is not null is applied.
    open fun getBarConfig(): BarConfig? = null
    open fun getStatusBarConfig(): BarConfig? = null
    open fun createStatusBarConfig(): BarConfig? = null
    open fun createBarConfig(): BarConfig? = null
    open fun createTitleBar(): BarConfig? = null
    open fun getImmersionBarConfig(): BarConfig? = null
    open fun getImmersionConfig(): BarConfig? = null
    open fun getToolbarConfig(): BarConfig? = null
    open fun createToolbarConfig(): BarConfig? = null
    open fun getBarStyle(): BarConfig? = null
    open fun createTitleBarStyle(): BarConfig? = null
    open fun createStyleConfig(): BarConfig? = null
    open fun createAppBarConfig(): BarConfig? = null
    open fun getBackgroundConfig(): BarConfig? = null
    open fun getTitleBarConfig(): BarConfig? = null
    open fun getStatusBarInitializer(): BarConfig? = null
    open fun getTitleBar(): BarConfig? = null

    // Views.
    open fun initView() {}
    open fun initViews() {}
    open fun doInitView() {}
    open fun setupViews() {}
    open fun setupToolbar() {}
    open fun initRecyclerView() {}
    open fun initAdapter() {}
    open fun initViewPager() {}
    open fun initFragment() {}
    open fun setupFragment() {}
    open fun initBottomAction() {}
    open fun setupEmptyView() {}

    // Listeners.
    open fun initListener() {}
    open fun initListeners() {}
    open fun bindListeners() {}
    open fun bindClickListeners() {}
    open fun initClickListeners() {}
    open fun setupListeners() {}

    // Observers of the view models.
    open fun initObserver() {}
    open fun initObservers() {}
    open fun observeData() {}
    open fun observeViewModel() {}

    // The first data.
    open fun initData() {}
    open fun initRequest() {}
    /** The first load, once the screen is resumed. */
    open fun loadData() {}
    /** Runs once the screen is set up and its data asked for (the cart bar of a choose screen). */
    open fun afterInit() {}
    /** Asks the server for the screen's data (the cart's list) when it opens. */
    open fun reloadData() {}
    /** Resolves the shared link the screen was opened with (the shared home page). */
    open fun loadSharedPage() {}
    /** Asks for the statement the screen shows (the statement confirmation). */
    open fun loadStatement() {}
    open fun onFirstLoad() {
        refreshData()
    }
    /** Shows the screen's data (a list asks for its first page, a detail shows what it was handed); also a retry's. */
    open fun refreshData() {}
    /** Shows the stored user's details (the settings screen). */
    open fun updateUserInfo() {}
    /** Shows the app market entry when no market app can take it (the about screen). */
    open fun refreshMarketVisibility() {}

    /** False where a subclass sets the screen up in its own onCreate. */
    open fun runsBaseSetup(): Boolean = true

    // The refresh hook of a list screen, run once the screen is set up (a paged screen asks for its
    // first page in it, another ends its refresh indicator: a PageRefreshLayout that has asked for
    // no page yet asks for its first then, see PageRefreshLayout.finishRefresh).
    open fun finishRefresh() {}

    /** True while [finishRefresh] runs as the screen's first refresh, once the screen is set up. */
    var isFirstRefresh = false
        private set

    /** Reloads the screen's list on request (a refresh event, a retry). */
    open fun onRefresh() {}

    /** Reports the screen's visit to the statistics service (my orders). */
    open fun reportStatistics() {}
}
