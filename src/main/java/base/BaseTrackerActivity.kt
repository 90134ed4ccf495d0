package base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import core.ActivityInjector
import viewmodel.ViewModelFactories
import views.RootBinding

/**
 * Base of every screen: it is injected with its [ActivityInjector], makes its view models with the
 * app's factory, inflates its view binding, shows it, then runs the screen's hooks in one order:
 * toolbar, found views, the screen's own data and defaults, lists, views showing that data,
 * listeners, observers, list loads, ads, and the end of set-up. Each screen overrides the hooks it has; the rest do nothing.
 */
abstract class BaseTrackerActivity<VB : RootBinding> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var injector: ActivityInjector

    var reloadNativeAd = false

    /**
     * The injector is made when the context becomes available, before onCreate goes on, so every
     * hook can use it.
     */
    init {
        addOnContextAvailableListener { injector = ActivityInjector(this) }
    }

    /**
     * All these names return the same injector.
     */
    val remoteConfig: ActivityInjector get() = injector
    fun remoteConfig(): ActivityInjector = injector
    val adsConfig: ActivityInjector get() = injector
    /** The same injector, as the helpers that read and count the screen's preferences call it. */
    fun prefs(): ActivityInjector = injector

    /** The screen's binding; a screen overrides one of these three. */
    open fun inflateBinding(layoutInflater: LayoutInflater): VB = createBinding(layoutInflater)
    open fun createBinding(layoutInflater: LayoutInflater): VB = inflate(layoutInflater)
    /**
     * A screen overriding none of the three fails on create, naming its class.
     */
    open fun inflate(layoutInflater: LayoutInflater): VB =
        throw IllegalStateException("${javaClass.simpleName} has no binding")

    open fun readIntentExtras() {}
    open fun setupToolbar() {}
    open fun applyStatusBarColor() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupRecycler() {}
    open fun setupRecyclerView() {}
    open fun setupAdapter() {}
    open fun setupPickers() {}
    open fun bindRecord() {}
    open fun bindData() {}
    open fun bindView() {}
    open fun bindWithData() {}
    open fun populateViews() {}
    open fun renderBloodPressure() {}
    open fun updateUi() {}
    open fun loadResultData() {}
    open fun calculateStatus() {}
    open fun initDefaultValues() {}
    open fun setDefaultValues() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun setupClickListeners() {}
    open fun initListeners() {}
    open fun bindListeners() {}
    open fun setupObservers() {}
    open fun initObserver() {}
    open fun observeData() {}
    open fun initData() {}
    open fun loadData() {}
    open fun loadHistory() {}
    open fun loadInfoItems() {}
    open fun loadBloodPressure() {}
    open fun loadHeartRate() {}
    open fun initAds() {}
    open fun setupAds() {}
    open fun setupBanner() {}
    open fun bindAdsNotice() {}
    open fun onAfterSetup() {}
    open fun onViewReady() {}

    /**
     * The binding is set and shown before the hooks run, so every hook may reach its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        runHooks()
    }

    /** Runs the screen's hooks, in the order that suits its kind of screen. */
    protected open fun runHooks() {
        // Several hooks are names for one step; a screen that overrides two of them gets both, in
        // this order.
        readIntentExtras()
        setupToolbar()
        applyStatusBarColor()
        setupAdapter()
        initView()
        initViews()
        loadHeartRate()
        loadBloodPressure()
        setDefaultValues()
        initDefaultValues()
        initData()
        setupRecycler()
        setupRecyclerView()
        setupPickers()
        setupViews()
        bindRecord()
        bindData()
        bindView()
        bindWithData()
        populateViews()
        renderBloodPressure()
        updateUi()
        loadResultData()
        calculateStatus()
        setListeners()
        setupListeners()
        setupClickListeners()
        initListeners()
        bindListeners()
        setupObservers()
        initObserver()
        observeData()
        loadData()
        loadHistory()
        loadInfoItems()
        initAds()
        setupAds()
        setupBanner()
        bindAdsNotice()
        onAfterSetup()
        onViewReady()
    }

    /** The factory the screen's view models are made with. */
    open fun c(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Any view model fetched without its own factory goes through c(), which is handed the
     * platform's default factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = c()

    fun setStatusBarColor(color: Int) {
        // color is a colour resource id, not a colour value; ContextCompat resolves it.
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun changeStatusBarColor(color: Int) = setStatusBarColor(color)

    fun startScreen(screen: Class<*>, extras: Bundle? = null) {
        // With null extras the screen starts with none.
        startActivity(Intent(this, screen).apply { extras?.let { putExtras(it) } })
    }
}
