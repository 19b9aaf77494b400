/*
 * Keeps string and boolean settings in a lazily built SharedPreferences, and keeps view and deny
 * counters and a rated flag in the private "data" preferences file. Constructing an instance first
 * checks the MasterKeys AES256_GCM_SPEC and makes sure its keystore key exists. The preferences
 * object itself is only created on the first read of sharedPreferences. Instance getters and
 * setters all go through that getter. setRated and the companion helpers open "data" from the
 * context they are given instead.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKeys
import app.autoloan.handlers.InjectedActivityBase
import app.flow.InitTask
import remoteconfig.RemoteConfig
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

/**
 * Creating this class makes sure the Android Keystore holds the AES key named by
 * MasterKeys.AES256_GCM_SPEC, generating it on first use. Reads and writes go through
 * sharedPreferences.
 */
class SecurePrefs(context: Context) {

    /**
     * lazy holds off the InitTask initializer until sharedPreferences is first read, and its
     * default synchronized mode runs it at most once, even across threads.
     */
    val prefs = lazy(InitTask(context, 5))

    /**
     * The lazy value is cast on every access, so if the initializer yields anything other than
     * SharedPreferences, every instance read and write throws ClassCastException here.
     */
    val sharedPreferences: SharedPreferences
        get() = prefs.value as SharedPreferences

    fun getString(key: String): String? {
        // Returns null when the key was never stored, so callers must handle a missing value.
        return sharedPreferences.getString(key, null)
    }

    fun setBoolean(key: String, value: Boolean) {
        // apply updates memory at once and disk in the background, so a later read in this process
        // already sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun putString(key: String, value: String) = setString(key, value)

    /** A switch never set reads as off. */
    fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = setBoolean(key, value)

    /** A remote switch: on when stored on here or in remote config. */
    fun isEnabled(key: String): Boolean = getBoolean(key) || RemoteConfig.getInstance().checkEnabled(key)

    fun getPreferences(): SharedPreferences = sharedPreferences

    /** Marks the app as rated, in the "data" file that isRated reads. */
    fun setRated(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply()
    }

    init {
        val create = MasterKeys.AES256_GCM_SPEC
        // Each require throws IllegalArgumentException with the message shown. Any spec other than
        // 256-bit AES/GCM for encrypt plus decrypt without padding stops construction before the
        // keystore is opened.
        require(create.keySize == 256) { "invalid key size, want 256 bits got ${create.keySize} bits" }
        require(Arrays.equals(create.blockModes, arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
            "invalid block mode, want " +
                    "GCM got ${
                        Arrays.toString(create.blockModes)
                    }"
        }
        require(create.purposes == KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT) {
            "invalid purposes mode, want " +
                    "PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${create.purposes}"
        }
        require(
            Arrays.equals(
                create.encryptionPaddings,
                arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE)
            )
        ) {
            "invalid padding mode, want NoPadding got ${
                Arrays.toString(create.encryptionPaddings)
            }"
        }
        // Authentication is only checked when the spec asks for it, and then a validity window of
        // at least one second is required; zero is rejected.
        if (create.isUserAuthenticationRequired) {
            require(create.userAuthenticationValidityDurationSeconds >= 1) { "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)" }
        }
        val keystoreAlias = create.keystoreAlias
        val keyStore2 = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore provider is opened with load(null), taking no stream or password.
        keyStore2.load(null)
        // A key is generated only when the alias is absent, so later constructions reuse the
        // stored key rather than replacing it.
        if (!keyStore2.containsAlias(keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(create)
            keyGenerator.generateKey()
        }
    }

    companion object {
        @JvmStatic
        fun getCountsView(context: InjectedActivityBase<*>): Int {
            return context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("countsview", 0)
        }

        @JvmStatic
        fun isRated(context: Context): Boolean {
            return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("rated", false)
        }

        @JvmStatic
        fun incrementCountsView(context: InjectedActivityBase<*>) {
            val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            // A missing counter reads as 0, so the first call stores 1. commit writes
            // synchronously on the calling thread, and its boolean result is ignored.
            editor.putInt("countsview", sharedPreferences.getInt("countsview", 0) + 1)
            editor.commit()
        }

        @JvmStatic
        fun incrementCountDeny(context: InjectedActivityBase<*>) {
            val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putInt("countDeny", sharedPreferences.getInt("countDeny", 0) + 1)
            editor.commit()
        }
    }

    /**
     * Unlike getBoolean, an unset key reads as true here, so ads stay on until the key is
     * explicitly stored as false.
     */
    fun isAdsEnabled(keyAds: String) = sharedPreferences.getBoolean(keyAds, true)
}
