/*
 * Runs the launch screen as a chain of asynchronous steps. initView starts an in-app update check
 * driven by the remote "force_update" value. The update listener's onFinish then starts a consent
 * info refresh, and the consent listener's final callback runs AdsLoadTask with adsCallback, which
 * opens the next screen. onResume re-reads the update state and restarts the ad task when
 * AdsManager reports a pending splash. inAppUpdate is assigned only in initView, so the lifecycle
 * methods that read it need initView to have run first.
 */
package com.solvatra.bloodtracker.bptracker.ui.splash

import adtask.AdsLoadTask
import ads.CallbackAds
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import appupdate.InAppUpdate
import appupdate.InAppUpdateListener
import appupdate.StateUpdateListener
import base.BaseActivity
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.language.LanguageActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.ump.FormError
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.ConsentUpdateListener
import com.nlbn.ads.util.UMPConsentManager
import databinding.ActivitySplashBinding
import listener.ProgressListener
import remoteconfig.RemoteConfigHelper

class SplashActivity : BaseActivity<ActivitySplashBinding>(12) {

    /**
     * Shared by the consent-driven start in initView and the delayed restart in onResume, so both
     * routes end in the same navigation.
     */
    var adsCallback: CallbackAds? = object : CallbackAds() {
        override fun onNextAction() {
            // Hands on to the first-run language choice on a first start, to the main screen later.
            val next = if (AppUtils.isFirstOpen(this@SplashActivity)) LanguageActivity::class.java else MainActivity::class.java
            startActivity(Intent(this@SplashActivity, next))
            finish()
        }
    }
    override fun initView() {
        setStatusBarColor(R.color.color_blood)
        with(binding) {
            // All three callbacks are empty, so progress events from loadFile trigger nothing
            // here.
            loadFile.setOnProgress(object : ProgressListener {
                override fun onFinish() {

                }

                override fun onStartProgress(onStartProgress: Int) {

                }

                override fun onStartProgressFinished() {

                }

            })

        }

        // Clear stored consent when ads can't be requested and no privacy options are required
        val consentManager = UMPConsentManager.getInstance(this).apply {
            if (!canRequestAds() && !isPrivacyOptionsRequired()) {
                reset()
            }
        }
        val mFirebaseRemoteConfig = RemoteConfigHelper.getInstance()
        // The helper gets this activity and the remote "force_update" value, and nothing further
        // happens on this screen until its listener reports onFinish.
        inAppUpdate = InAppUpdate(
            this, mFirebaseRemoteConfig.getValue("force_update"),
            object : InAppUpdateListener(this) {
                override fun onFinish() {
                    consentManager.requestConsentInfoUpdate(
                        this@SplashActivity,
                        object : ConsentUpdateListener {
                            override fun onConsentFlowFinished() {
                            }

                            override fun onConsentInfoUpdateFailure(formError: FormError) {

                            }

                            // Runs on either outcome, so even a failed consent refresh still
                            // reaches the ad task.
                            override fun onAllUpdateFailureOrSuccess() {
                                AdsLoadTask(AdsManager.getInstance(), this@SplashActivity, adsCallback).run()
                            }
                        })
                }
            })
    }

    lateinit var inAppUpdate: InAppUpdate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for the update request that is anything but RESULT_OK closes the activity held
        // by the update listener, which initView built with this screen.
        if (requestCode == inAppUpdate.requestCode && resultCode != Activity.RESULT_OK) {
            inAppUpdate.listener.activity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate.manager.unregisterListener(inAppUpdate)
        AdsManager.getInstance().apply {
            // Dismiss the ads dialog if it is still showing
            val shownDialog = dialog
            if (shownDialog != null && shownDialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the update info on every resume, so the update state is checked again each time
        // the screen comes back.
        inAppUpdate.manager.appUpdateInfo.addOnSuccessListener(StateUpdateListener(inAppUpdate, 1))
        AdsManager.getInstance().apply {
            val callback = adsCallback
            // When a splash is still pending, the ad task is posted again on the main looper after
            // 1000 ms with the same callback.
            if (isSplashPending()) {
                Handler(mainLooper).postDelayed(
                    AdsLoadTask(this, this@SplashActivity, callback), 1000
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AdsManager.getInstance().apply {
            val shownDialog = dialog
            if (shownDialog != null && shownDialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivitySplashBinding.inflate(layoutInflater)


    override fun initAds() {
        with(binding) {
            tvLoadAds.text = getString(R.string.this_action_can_contain_ads)
        }
    }
}
