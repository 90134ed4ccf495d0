package app.hilt

import extensions.ViewExtensions
import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.jvm.internal.Lambda
import h1.CreationExtras
import kotlin.Lazy
import z0.PreferenceDataStoreSingletonDelegate
import java.io.File

class ViewModelCreationLambda(
    // A producer of CreationExtras for kinds 0 and 1, a Context for any other kind.
    value: Any?,
    @JvmField val kind: Int,
    @JvmField val source: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val value: Any? = value

    fun creationExtras(): CreationExtras {
        // A producer passed in as value wins; with a null value the owner's default extras are
        // used.
        val creationExtras = (value as Function0<*>?)?.invoke() as CreationExtras?
        if (creationExtras != null) {
            return creationExtras
        }
        val owner = ViewExtensions.resolveOwner(source as Lazy<*>) as? HasDefaultViewModelProviderFactory
        // Owners without default factory support yield CreationExtras.Empty.
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

    // Kinds 0 and 1 resolve the creation extras; any other kind builds the preferences DataStore file.
    override fun invoke(): Any? {
        return when (kind) {
            0, 1 -> creationExtras()
            else -> {
                // For this kind value must be a Context.
                val context = value as Context
                val name = (source as PreferenceDataStoreSingletonDelegate).name
                // A name "settings" gives datastore/settings.preferences_pb under the application
                // files directory.
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
        }
    }
}
