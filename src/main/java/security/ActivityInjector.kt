/*
 * Ensures that an AES key for the MasterKeys AES-256-GCM spec exists in the Android keystore and
 * offers typed reads and writes over the app's private SharedPreferences. The constructor
 * validates the spec and creates the key if its alias is absent. It then sets up a lazy
 * DataStoreProvider of kind 4, whose result prefs casts on each access. Writes use apply, so they
 * return before the data reaches disk.
 */
package security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKeys
import datastore.DataStoreProvider
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

/**
 * Building an instance makes sure the keystore key exists, while preference access waits until
 * prefs is first read.
 */
class ActivityInjector(context: Context) {

    /**
     * This is typed Any? because DataStoreProvider returns Any?. The first read calls
     * getSharedPreferences, and later reads reuse the cached result.
     */
    val prefsLazy: Lazy<Any?>

    val prefs: SharedPreferences
        get() = prefsLazy.value as SharedPreferences

    init {
        // Validate the master key spec and create the key in the Android keystore if missing.
        val spec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        // Every check throws IllegalArgumentException before any keystore work, so a mismatched
        // spec never creates a key.
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got " + Arrays.toString(spec.blockModes)
            )
        }
        if (spec.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes
            )
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings)
            )
        }
        // A spec that requires authentication must allow at least 1 second of validity, so a
        // validity of 0 is rejected.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        val keystoreAlias = spec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore has no stream to read, so it is loaded with null.
        keyStore.load(null)
        // An existing key under the alias is kept, so building more instances does not replace it.
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
        prefsLazy = lazy(DataStoreProvider(context, 4))
    }

    fun getBooleanDefaultTrue(keyAds: String): Boolean =
        prefs.getBoolean(keyAds, true)

    /**
     * A missing key yields false, so this never returns null despite the nullable type.
     */
    fun getBoolean(key: String): Boolean? =
        prefs.getBoolean(key, false)

    /**
     * A missing key yields 0, not null.
     */
    fun getInt(key: String): Int? =
        prefs.getInt(key, 0)

    fun putBooleanAds(keyAds: String, value: Boolean) {
        prefs.edit().putBoolean(keyAds, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * The value comes before the key here, unlike in putBoolean.
     */
    fun putInt(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }
}
