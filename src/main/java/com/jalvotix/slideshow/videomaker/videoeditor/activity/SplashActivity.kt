/*
 * On launch, a background task fetches the remote config text and stores it under the app-data
 * preference, then reads the ad details back from preferences. When those details enable ads and
 * set the app-open flag to 1, the app-open ad is loaded and MainActivity opens only from its
 * completion callback. Otherwise MainActivity opens at once.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import app.ads.config.ConfigApi
import app.prefs.AppPrefs
import app.ui.binding.ActivitySplashBinding
import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference
import task.BackgroundTask
import task.TaskExecutor

/**
 * The launcher: fetches the ad config, stores it, shows the app-open ad when the config asks for
 * it, then hands over to MainActivity.
 */
class SplashActivity : ParentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        TaskExecutor.getInstance().execute(object : BackgroundTask<String?>() {
            override fun doInBackground(): String? = fetchConfig()

            override fun onPostExecute(result: String?) {
                // A null result leaves the last stored config in place, so the read below sees
                // whatever an earlier launch saved.
                if (result != null) AppPreference(this@SplashActivity).setPreference(AppPrefs.PrefKey.APP_DATA, result)
                val config = AppPreference(this@SplashActivity).adsDetails
                if (config != null && config.ads && config.appOpen == 1) {
                    // The !! calls throw if the application instance or its app-open ad holder is
                    // absent. On this path openMain runs only from the listener, so the splash
                    // stays until the listener fires.
                    DPixApplication.instance!!.appOpenAds!!.loadAd(this@SplashActivity, true,
                        object : DPixApplication.OnShowAdCompleteListener {
                            override fun onShowAdComplete() = openMain()
                        })
                } else openMain()
            }
        })
    }

    /** The config text from the config server, or null when it can't be reached. */
    private fun fetchConfig(): String? = try {
        // Sends the device's ANDROID_ID, the installed version name and the package name; the
        // first two fall back to an empty string.
        ConfigApi.create(getString(R.string.config_base_url))
            .fetchConfig(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "",
                packageManager.getPackageInfo(packageName, 0).versionName ?: "", packageName)
            .execute().body()?.string()
    } catch (e: Exception) {
        // Any failure, whether a network error or a missing package entry, becomes null.
        null
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
