package app.rating

import android.os.Bundle
import android.view.View
import views.BindingFragment
import views.RootBinding

/**
 * Base of the settings tab: it shows its binding, then runs its hooks in order: views, data and
 * listeners.
 */
abstract class BaseFragment<VB : RootBinding> : BindingFragment<VB>() {
    abstract fun createBinding(): VB
    open fun initView() {}
    open fun initData() {}
    open fun initListener() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * Each call asks createBinding for a new binding; no cast is needed because it already returns
     * VB.
     */
    override fun newBinding(): VB = createBinding()
}
