package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.constraints.BloodSugarRepository

/**
 * The app's view model factory: a view model whose constructor takes the repository gets the
 * app's one repository; any other is made by the screen's default factory.
 */
object ViewModelFactories {
    @JvmStatic
    fun getActivityFactory(context: Context, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only an exact single-parameter BloodSugarRepository constructor matches.
                // Subclass types or extra parameters go to the delegate.
                val constructor = modelClass.constructors
                    .firstOrNull { it.parameterTypes.contentEquals(arrayOf(BloodSugarRepository::class.java)) }
                    ?: return delegate.create(modelClass)
                // Every model made here gets the instance from getInstance rather than a new
                // repository.
                return modelClass.cast(constructor.newInstance(BloodSugarRepository.getInstance(context)))!!
            }
        }
}
