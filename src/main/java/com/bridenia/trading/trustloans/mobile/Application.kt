package com.bridenia.trading.trustloans.mobile

import app.ui.listeners.TaskAndResultCallback
import androidx.emoji2.text.w_2
import com.google.android.gms.tasks.Tasks
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity
import com.nlbn.ads.util.b_2
import config.FetchTask
import app.di.HiltBaseApplication
import initialization.AppInitializer
import app.prefs.SecurePrefs
import remoteconfig.RemoteConfig

class Application : HiltBaseApplication() {

    lateinit var preferenceHelper: SecurePrefs

    override fun onCreate() {
        super.onCreate()

        // b_2 gets SplashActivity before AppInitializer runs.
        b_2.i().f(SplashActivity::class.java)
        AppInitializer.init(this)

        val listener = TaskAndResultCallback(this, 3)
        val remoteConfig = RemoteConfig.getInstance()
        val builder = w_2()
        builder.a(5L)
        val settings = w_2(builder)

        // Apply the settings to the remote config, then fetch and listen for the result
        Tasks.call(remoteConfig.executor, FetchTask(5, remoteConfig, settings))
        remoteConfig.fetch()
        // The listener runs whether activation succeeds or fails.
        remoteConfig.activate().addOnCompleteListener(listener)
    }

    companion object {
        @JvmStatic
        fun isEnabled(key: String): Boolean = RemoteConfig.getInstance().checkEnabled(key)

        const val DEFAULT_FLAG = 0
    }
}
