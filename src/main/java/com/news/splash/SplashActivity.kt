/*
 * Picks the first screen at startup, after billing and in-app update checks. onCreate binds the
 * layout, creates the update manager and asks the view model to clean the database only while a
 * Wi-Fi or cellular network is active. Billing events observed in setupContent lead either to a
 * subscription query or to checkAppUpdate, which starts an immediate update under request code 14
 * or calls navigateNext. A non-OK result for that code repeats the check, and onResume shows again
 * an immediate update already in progress.
 */
package com.news.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import arguments.MainActivityArgs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.devapprove.a.ua.news.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.news.intro.lang.IntroLangActivity
import com.news.sources.SourcesActivity
import app.databinding.SplashBindingBase
import app.subscription.EventObserver
import utils.AppSettings
import app.splash.coroutines.SplashBaseActivity
import purchases.PurchasesListener

class SplashActivity: SplashBaseActivity() {

    companion object{
        const val NO_CODE = 0
    }

    private val viewModel : SplashViewModel by viewModels()

    private lateinit var binding : SplashBindingBase

    /**
     * Set in onCreate, before onResume or any update check reads it.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        binding.lifecycleOwner = this
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Connected when the active network runs over Wi-Fi or cellular
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected: Boolean
        // On API 23 and up the active network's capabilities are checked; no active network or no
        // capabilities counts as offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            isConnected = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            // Before API 23 the deprecated NetworkInfo is used, and a null one counts as offline.
            val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
            isConnected = activeNetworkInfo?.isConnected ?: false
        }
        if (isConnected) {
            // Offline, cleanDb is not called and the stored data stays as it is.
            viewModel.cleanDb()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the update screen.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // An immediate update that was already started is shown again
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    this,
                    14,
                )
            }
        }
    }

    override fun setupContent() {
        // When billing is ready, active subscriptions are queried; a purchase flow event and
        // billing being unavailable both lead to the same update check, so startup goes on without
        // billing.
        billingReady.observe(
            this,
            EventObserver {
                subscribe(this)
            },
        )

        purchaseFlow.observe(this, EventObserver{
            checkAppUpdate()
        })
        billingUnavailable.observe(this, EventObserver { checkAppUpdate() })
    }

    private fun checkAppUpdate(){
        // A failed request for update info also navigates, so a Play error does not stop startup.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // Only an available update with priority 5, the top of Play's 0 to 5 scale, that
            // allows the immediate type blocks startup; anything else goes on to navigation.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                it.updatePriority() >= 5 &&
                it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    this,
                    14,
                )
            } else {
                navigateNext()
            }
        }.addOnFailureListener { navigateNext() }
    }

    private fun navigateNext(){
        // A missing user token sends the user to the language intro; the clear-task and new-task
        // flags remove the splash from the back stack.
        if (AppSettings.preferences.getString("KEY_USER_TOKEN", null) == null) {
            val intent = Intent(this, IntroLangActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            // With a token but no checked sources, source selection opens, marked as started from
            // the intro.
            if (viewModel.hasNoCheckedSources()) {
                val intent = Intent(this, SourcesActivity::class.java)
                intent.putExtra("START_FROM_INTRO_KEY", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else if (intent.hasExtra("articleId")) {
                // Extras arrive as strings: "42" gives 42L and "abc" gives null; showAd accepts
                // only exactly "true" or "false", so "TRUE" or a missing extra falls back to
                // false.
                val id = intent.getStringExtra("articleId")?.toLongOrNull()
                val showAd = intent.getStringExtra("showAd")?.toBooleanStrictOrNull() ?: false
                navigateToMain(MainActivityArgs(id, showAd))

            } else {
                // Without an articleId extra, a dynamic link may still name the article; if the
                // lookup fails, main opens with null args rather than args holding a null id.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener {
                        // A link carries the article as its articleId parameter, as shared links
                        // are built; no link opens main without an article.
                        val id = it?.link?.getQueryParameter("articleId")?.toLongOrNull()
                        navigateToMain(MainActivityArgs(id, false))
                    }
                    .addOnFailureListener { navigateToMain(null) }

            }
        }
    }


    /**
     * Active subscriptions are queried; a successful answer stores whether one is purchased as
     * KEY_IS_PREMIUM, and the start goes on either way.
     */
    private fun subscribe(splashActivity: SplashActivity) {
        val params: QueryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        splashActivity.getBillingClient().queryPurchasesAsync(params, PurchasesListener(splashActivity))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result of the update flow, such as the user declining, reruns checkAppUpdate,
        // which prompts again while the update still qualifies and otherwise navigates.
        if (requestCode == 14) {
            if (resultCode != Activity.RESULT_OK) {
                checkAppUpdate()
            }
        }
    }
}
