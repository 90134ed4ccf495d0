/*
 * Starts the app process. On create it registers SplashActivity and an AdsListener with j_2 and
 * runs AppStartup. It then builds remote-config settings whose minimum fetch interval is
 * AppConstants.index, submits them and starts a fetch whose completion goes to
 * TaskCompleteListener. The companion gives other code one-line access to remote boolean flags.
 */
package com.solvatra.bloodtracker.bptracker

import remoteconfig.RemoteConfigSettings
import com.solvatra.bloodtracker.bptracker.ui.splash.SplashActivity
import com.google.android.gms.tasks.Tasks
import com.nlbn.ads.util.j_2
import core.AdsListener
import core.AppConstants
import core.BaseApplication
import javax.inject.Inject
import listeners.TaskCompleteListener
import prefs.PreferenceHelper
import remoteconfig.RemoteConfigHelper
import startup.AppStartup
import tasks.TaskCallable

class Application : BaseApplication() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    companion object {

        const val DEFAULT_FLAG = 0
        /**
         * Goes through RemoteConfigHelper's single instance, so callers read the same config
         * object that onCreate fetches into.
         */
        fun getRemoteBoolean(key: String): Boolean {
            return RemoteConfigHelper.getInstance().getBoolean(key)
        }
    }

    override fun onCreate() {
        super.onCreate()

        j_2.i().f(SplashActivity::class.java)
        AppStartup.initialize(this)
        val cacheExpiry: Long = AppConstants.index
        val remoteConfig = RemoteConfigHelper.getInstance()
        val settingsBuilder = RemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(cacheExpiry)
        val configSettings = settingsBuilder.build()
        // Tasks.call runs the callable asynchronously on remoteConfig.executor, and the task it
        // returns is neither kept nor awaited here.
        Tasks.call(
            remoteConfig.executor,
            TaskCallable(remoteConfig, 5, configSettings),
        )
        remoteConfig.fetch()
        val task = remoteConfig.fetchTask()

        // The listener receives this Application and 0. Nothing waits on the task, so onCreate
        // returns before the fetch completes.
        task.addOnCompleteListener(TaskCompleteListener(this, 0))

        j_2.i().k(AdsListener())
    }
}
