package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import views.RootBinding

/**
 * Base of the screens built on one view binding: inflates it, shows it, then runs the screen's
 * hooks. [componentId] is the screen's id among the app's activities.
 */
abstract class BaseActivity<VB : RootBinding>(val componentId: Int = 0) : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    open fun initView() {}

    open fun initAds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initAds()
    }

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }
}
