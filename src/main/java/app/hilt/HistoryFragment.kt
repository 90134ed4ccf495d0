/*
 * Shows the history list in a RecyclerView backed by a lazily obtained HistoryViewModel and
 * refreshes it through LiveData observers. setupList registers the fragment on the event bus and
 * builds the adapter, and onDestroyed unregisters it. A LoadNativeEvent, or a set reloadNativeAd
 * flag on resume, triggers a native ad load.
 */
package app.hilt

import com.solvatra.bloodtracker.bptracker.utils.AppUtils

import adapter.HistoryAdapter
import a1.ProducerLambda
import extensions.ViewExtensions
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.HistoryViewModel
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.google.android.gms.ads.nativead.NativeAd
import views.RootBinding
import org.greenrobot.eventbus.ThreadMode
import sf.AdStateHolder
import app.ui.binding.FragmentHistoryBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import appupdate.EventBusProvider
import appupdate.LoadNativeEvent

public class HistoryFragment : BaseHistoryFragment<FragmentHistoryBinding>() {
    /**
     * This is assigned in setupList and read in bindObservers, so setupList must run first.
     * Otherwise the lateinit access throws.
     */
    lateinit var adapter: HistoryAdapter

    @JvmField
    val viewModelLazy: ViewModelLazy<HistoryViewModel>

    init {
        val ownerProducer = { this }
        // A single Lazy, built from a producer that returns this fragment, is shared by the store,
        // extras and factory lambdas, so all three resolve the same owner.
        val owner = lazy(ProducerLambda(ownerProducer, 1))
        // Because its extras producer is null, ViewModelCreationLambda falls back to the owner's
        // default creation extras, or to CreationExtras.Empty. The factory lambda likewise falls
        // back to this fragment's default factory.
        viewModelLazy = ViewExtensions.createViewModelLazy(
            this,
            HistoryViewModel::class,
            ViewModelStoreLambda(owner, 0),
            ViewModelCreationLambda(null, 0, owner),
            ViewModelFactoryLambda(this, owner, 0)
        )
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }

    private fun getViewModel(): HistoryViewModel {
        // The first read creates or fetches the view model, and later reads return that same
        // instance.
        return viewModelLazy.value
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Stops event delivery once onDestroyed runs; setupList registers again when needed.
        EventBusProvider.eventBus.unregister(this)
    }

    override fun onResumed() {
        super.onResumed()
        if (reloadNativeAd) {
            // The flag is cleared before the load, so a single set flag causes exactly one load.
            reloadNativeAd = false
            loadNativeAd()
        }
        getViewModel()
    }

    override fun onStarted() {
        super.onStarted()
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    override fun createBinding(): RootBinding {
        val inflate = layoutInflater.inflate(R.layout.fragment_history, null, false)
        // itemId always holds the id currently being looked up, so the exception names the first
        // missing view. For example, a missing rcHistory produces a message with rcHistory's
        // resource name. The toolbar and title views are required but are not kept in the binding.
        var itemId: Int = R.id.btnStatistics
        val button: TextView? = (AppUtils.findChildViewById(R.id.btnStatistics, inflate) as TextView?)
        if (button != null) {
            itemId = R.id.progressBar
            val progressBar: ProgressBar? = (AppUtils.findChildViewById(R.id.progressBar, inflate) as ProgressBar?)
            if (progressBar != null) {
                itemId = R.id.rcHistory
                val rv: RecyclerView? = (AppUtils.findChildViewById(R.id.rcHistory, inflate) as RecyclerView?)
                if (rv != null) {
                    itemId = R.id.toolbar
                    val toolbar: RelativeLayout? = (AppUtils.findChildViewById(R.id.toolbar, inflate) as RelativeLayout?)
                    if (toolbar != null) {
                        itemId = R.id.txtTitle
                        val title: TextView? = (AppUtils.findChildViewById(R.id.txtTitle, inflate) as TextView?)
                        if (title != null) {
                            return FragmentHistoryBinding((inflate as ConstraintLayout), button, progressBar, rv)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(itemId)))
    }

    override fun setupList() {
        val bus = EventBus.getDefault()
        // The registration check runs while holding the bus's monitor, and register is called only
        // when that check reports false.
        val registered = synchronized(bus) {
            bus.isRegistered(this)
        }
        if (!registered) {
            EventBusProvider.eventBus.register(this)
        }
        adapter = HistoryAdapter(preferences())
        binding.rcHistory.setHasFixedSize(false)
        binding.rcHistory.setAdapter(adapter)
    }

    override fun refreshData() {
        getViewModel()
    }

    override fun bindObservers() {
        // Both observers are tied to the view lifecycle, so they stop receiving once the view is
        // destroyed. Four HistoryObserverAction instances, with kinds 0 to 3, back the two
        // observers, the item click and the statistics button.
        getViewModel().historyData.observe(viewLifecycleOwner, LiveDataObserver(0, HistoryObserverAction(0, this)))
        adapter.clickCallback = HistoryObserverAction(1, this)
        adapter.defaultCallback = LambdaSingletons.historyItemCallback
        getViewModel().bloodSugarData.observe(viewLifecycleOwner, LiveDataObserver(0, HistoryObserverAction(2, this)))
        ViewExtensions.setClickListener(binding.btnStatistics, HistoryObserverAction(3, this))
    }

    fun loadNativeAd() {
        val context = requireContext()
        // A load is requested only when both the network check and the s_2 check pass. Otherwise
        // the cached native ad in AdStateHolder is cleared.
        if (AppUtils.isNetworkAvailable(context) && com.nlbn.ads.util.s_2.f(requireContext()).c()) {
            com.nlbn.ads.util.g_2.d().h(requireContext(), NativeAdCallback(0), getString(R.string.native_all))
        } else {
            val nativeAd: NativeAd = AdStateHolder.nativeAd
            AdStateHolder.cachedNativeAd = null
        }
    }

    fun openResultScreen() {
        val intent: Intent = Intent(requireContext(), ResultBloodPressureActivity::class.java)
        intent.putExtra("blood_pressure", "")
        startActivity(intent)
        // Finishing the host activity removes it from the back stack, so pressing back on the
        // result screen does not return here.
        requireActivity().finish()
    }

    /**
     * Sticky delivery hands a LoadNativeEvent posted before registration to this method on the
     * main thread once the fragment registers. The native_history preference gates the load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoadNativeEvent) {
        if (preferences().isEnabled("native_history")) {
            loadNativeAd()
        }
    }

    override fun onStopped() {
        super.onStopped()
    }
}
