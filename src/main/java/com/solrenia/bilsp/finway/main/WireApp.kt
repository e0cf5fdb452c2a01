/*
 * Application class that does the startup work once in onCreate and then follows activity starts
 * and stops to tell when the app comes to the foreground. onCreate loads Remote Config defaults
 * from an XML resource, copies bundled ACL files again after a package update, and creates
 * notification channels. It then settles the user id and network mode, sends analytics events and
 * HTTP requests, starts a Remote Config fetch and activation, and configures Adjust. The instance
 * registers itself as lifecycle callbacks only at the end of onCreate. Several asynchronous
 * callbacks receive the shared state from Analytics.settings() and Analytics.reporter().
 */
package com.solrenia.bilsp.finway.main

import com.google.firebase.concurrent.DirectExecutor
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.provider.Settings
import android.util.Log
import app.Analytics
import app.core.AppContext
import app.core.DelegateHolder
import app.core.ObserverDelegate
import app.deviceinfo.CollectDeviceInfo
import attribution.AttributionListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.github.shadowsocks.database.KeyValuePair
import com.github.shadowsocks.database.KeyValuePairDao
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.android.installreferrer.api.InstallReferrerClient
import com.google.gson.Gson
import com.solrenia.bilsp.finway.R
import com.solrenia.bilsp.finway.less.DataModel
import config.ConfigApplier
import com.google.firebase.remoteconfig.ActivateContinuation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Locale
import com.google.firebase.remoteconfig.EmptyResultContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import referrer.ReferrerListener
import tasks.TaskListener
import tracking.NetUtils
import tracking.TimeTracker
import tracking.WireSettings
import ui.BaseActivity
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation

class WireApp : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Each lazy runs its initializer on the first read of value and caches the result; in this
     * class only lazyTimeTracker is read, in onCreate, where it is cast to TimeTracker.
     */
    companion object {
        @JvmField
        val lazyApplication = lazy<Any?>(CompanionLazyInitializer(17))

        @JvmField
        val lazyTimeTracker = lazy<Any?>(CompanionLazyInitializer(18))

        @JvmField
        val lazyIoScope = lazy<Any?>(CompanionLazyInitializer(19))
    }

    /**
     * Started activities minus stopped ones; lifecycle callbacks run on the main thread, so this
     * plain var is only changed from that thread.
     */
    @JvmField
    var activityCount = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The count is raised before the checks, so a value of 1 means this start brought the app
        // out of the background. Example: going from 0 to 1 logs the event and may open
        // WireFirstActivity, while a second activity raises it to 2 and triggers neither.
        activityCount += 1

        if (activityCount == 1L) {
            Analytics.reporter().logEvent("patio", null)
        }

        // the first started activity goes through WireFirstActivity unless it opts out
        if (activity is BaseActivity) {
            // Returning here skips only the WireFirstActivity launch, because the count and the
            // foreground event have already been handled above.
            if (activity.skipSplash) return

            if (activityCount == 1L) {
                activity.startActivity(Intent(activity, WireFirstActivity::class.java))
            }
        } else {
            if (activityCount == 1L) {
                activity.startActivity(Intent(activity, WireFirstActivity::class.java))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Adjust.onCreate has already run when these calls happen, because the callbacks are
        // registered at the end of onCreate.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        // Each stop balances an earlier start, so the next start from zero counts as a new
        // foreground entry.
        activityCount -= 1
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onCreate() {
        super.onCreate()

        // Reads the defaults XML into a string map and stores it as the default configs container;
        // if parsing fails, the map keeps the entries read so far and is still stored below.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigContext = remoteConfig.context
        val xmlDefaultsMap = HashMap<String, String>()
        try {
            val resources = remoteConfigContext.resources
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                var currentKey: String? = null
                var currentValue: String? = null
                var currentTag: String? = null
                val parser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = parser.eventType
                // Parsing stops at the end of the document.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Records which element the next TEXT event belongs to.
                        currentTag = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if ("entry" == parser.name) {
                            // An entry that lacks a key or a value is logged and dropped, and both
                            // are cleared so nothing carries over into the next entry. Example:
                            // <entry><key>a</key><value>1</value></entry> maps a to 1, while an
                            // entry with only a key adds nothing.
                            if (currentKey != null && currentValue != null) {
                                xmlDefaultsMap[currentKey] = currentValue
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            currentKey = null
                            currentValue = null
                        }
                        // Clearing the tag at every end tag stops whitespace text between
                        // elements, such as after </key>, from overwriting the key or value.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> {
                                currentKey = parser.text
                            }
                            "value" -> {
                                currentValue = parser.text
                            }
                            else -> {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                            }
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        try {
            val defaultsBuilder = ConfigContainer.newBuilder()
            // The put into the defaults cache is asynchronous, and its result is not awaited here.
            defaultsBuilder.configsJson = JSONObject(xmlDefaultsMap)
            val defaultsContainer = defaultsBuilder.build()
            remoteConfig.defaultConfigsCache.put(defaultsContainer)
                .onSuccessTask(DirectExecutor.INSTANCE, EmptyResultContinuation(5))
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult(null)
        }


        // AppContext is set before the code below, which reaches the package info, user manager
        // and notification manager through it.
        AppContext.app = this
        AppContext.configureIntent = ObserverDelegate(WireFirstActivity::class, 0)

        // Set before the first coroutine launch in this method.
        System.setProperty("kotlinx.coroutines.debug", "on")

        // Traffic stats are flushed only when the store is direct-boot aware and the user is
        // already unlocked.
        if (DataStore.getDirectBootAware() && AppContext.userManager().isUserUnlocked) {
            DirectBoot.INSTANCE.flushTrafficStats()
        }

        // copy the bundled ACL files again whenever the installed package changes
        val publicStore = DataStore.publicStore
        val assetUpdateTime = publicStore.kvPairDao.get("assetUpdateTime")?.getLong()
        // A missing stored time counts as -1, so the ACL files are always copied on first launch.
        // After that they are copied only when the package's lastUpdateTime changes, or when the
        // last copy failed, since the time is stored only after all files are copied.
        if ((assetUpdateTime ?: -1L) != AppContext.packageInfo().lastUpdateTime) {
            val assetManager = assets
            try {
                // Every file in the acl asset folder is copied under the same name into
                // noBackupFilesDir, and any earlier copy is overwritten.
                val aclFiles = assetManager.list("acl")!!
                for (file in aclFiles) {
                    assetManager.open("acl/$file").use { input ->
                        val target = File(AppContext.context().noBackupFilesDir, file)
                        FileOutputStream(target).use { output ->
                            input.copyTo(output)
                        }
                    }
                }

                val lastUpdateTime = AppContext.packageInfo().lastUpdateTime
                val updateTimePair = KeyValuePair()
                updateTimePair.key = "assetUpdateTime"
                updateTimePair.valueType = 4
                // The time is written as eight bytes in ByteBuffer's default big-endian order, and
                // listeners of the key are notified after the write.
                updateTimePair.value = ByteBuffer.allocate(Long.SIZE_BYTES).putLong(lastUpdateTime).array()
                publicStore.kvPairDao.put(updateTimePair)
                publicStore.fireChangeListener("assetUpdateTime")
            } catch (e: IOException) {
                // An IOException is passed to broadcastWarning instead of stopping startup.
                DelegateHolder.broadcastWarning(e)
            }
        }

        val notificationManager = AppContext.notificationManager()
        // Creating a channel whose id already exists adds no duplicate, so this can run on every
        // launch. The VPN channel uses IMPORTANCE_MIN from Android P on and IMPORTANCE_LOW on
        // earlier versions.
        notificationManager.createNotificationChannels(
            listOf(
                NotificationChannel(
                    "service-vpn", AppContext.getApp().getText(R.string.service_vpn),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        NotificationManager.IMPORTANCE_MIN
                    else NotificationManager.IMPORTANCE_LOW
                ),
                NotificationChannel(
                    "service-proxy", AppContext.getApp().getText(R.string.service_proxy),
                    NotificationManager.IMPORTANCE_LOW
                ),
                NotificationChannel(
                    "service-transproxy", AppContext.getApp().getText(R.string.service_transproxy),
                    NotificationManager.IMPORTANCE_LOW
                ),
                NotificationChannel(
                    "service-subscription", AppContext.getApp().getText(R.string.service_subscription),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        )
        // Removes any existing service-nat channel on every launch.
        notificationManager.deleteNotificationChannel("service-nat")

        val reporter = Analytics.reporter()
        val locale = Locale.getDefault()
        // The locale is joined as language_country, for example en_US.
        reporter.locale = "${locale.language}_${locale.country}"
        reporter.appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        // The id stored under ww is reused. Only when it is missing or empty is ANDROID_ID read
        // and fromAndroidId set, and the id is then saved, so later launches read it back without
        // setting the flag. runCatching swallows any exception, and userId then stays as the
        // reporter had it.
        runCatching {
            val sharedPreferences = getSharedPreferences("ww", Context.MODE_PRIVATE)
            var userId = sharedPreferences.getString("ww", "")
            if (userId == null || userId.isEmpty()) {
                userId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                reporter.fromAndroidId = true
            }
            reporter.userId = userId
            val editor = sharedPreferences.edit()
            editor.putString("ww", userId)
            editor.apply()
        }
        // Device info is collected on the IO dispatcher, using the same reporter.
        GlobalScope.launch(Dispatchers.IO, block = CollectDeviceInfo(reporter, this))

        val statusReporter = Analytics.reporter()
        Analytics.reporter().logEvent("c6onnection_s2tatus", null)
        Analytics.reporter().refresh(false)
        val gson = Gson()
        val settings = Analytics.settings()
        // iewo_002 is read from the config values available now, before the fetch started below
        // completes, then decoded by NetUtils and parsed into DataModel.Wirecon.
        settings.wirecon = gson.fromJson(NetUtils.decode(FirebaseRemoteConfig.getInstance().getString("iewo_002")), DataModel.Wirecon::class.java)
        WireSettings.update(settings)

        // fetch and activate the remote config, then report the outcome
        val remoteConfigInstance = FirebaseRemoteConfig.getInstance()
        val fetchHandler = remoteConfigInstance.fetchHandler
        // The fetch uses the stored minimum interval, or the library default when none is stored.
        // It also uses a copy of the custom headers with the fetch type added, so the handler's
        // own map is left unchanged.
        val minimumFetchInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
        val fetchHeaders = HashMap(fetchHandler.customHttpHeaders)
        fetchHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // Reads the cached fetched configs and fetches from the server only when that cache is
        // older than the interval. The result is then dropped, and the fetched values are
        // activated.
        val fetchTask = fetchHandler.fetchedConfigsCache.get()
            .continueWithTask(fetchHandler.executor, FetchIfCacheExpiredContinuation(fetchHandler, minimumFetchInterval, fetchHeaders))
            .onSuccessTask(DirectExecutor.INSTANCE, EmptyResultContinuation(6))
        val activateTask = fetchTask.onSuccessTask(remoteConfigInstance.executor, ActivateContinuation(remoteConfigInstance))
        val mainExecutor = TaskExecutors.MAIN_THREAD
        // Both listeners run on the main thread. The complete listener fires on failure as well,
        // while only a successful activation reaches ConfigApplier.
        activateTask.addOnCompleteListener(mainExecutor, TaskListener(statusReporter, 19))
        activateTask.addOnSuccessListener(mainExecutor, TaskListener(ConfigApplier(statusReporter, gson, this, 2), 20))
        Analytics.reporter().refresh(false)

        // The same TimeTracker goes to both request callbacks below, and both read the startTime
        // set before the first call.
        val requestTimer = lazyTimeTracker.value as TimeTracker
        val appPackageName = packageName

        Analytics.reporter().logEvent("s3upport_r8ense_t5ime", null)
        Analytics.reporter().logEvent("u7ser_r3eview", null)

        // Both requests go to the same endpoint with the trimmed package name in the XVS header:
        // first a GET, then a POST with an empty JSON body. headersOf takes alternating names and
        // values, so each list forms one header.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(NetUtils.interceptor("ip"))
        val consoleClient = clientBuilder.build()
        val consoleRequest = Request.Builder()
        consoleRequest.url("https://api.example/SLpn/Gjmq/kDaiN/")
        val consoleHeaders = ArrayList<String>(20)
        consoleHeaders.add("XVS")
        consoleHeaders.add(appPackageName.trim())
        consoleRequest.headers(Headers.headersOf(*consoleHeaders.toTypedArray()))
        // startTime is set before the request is enqueued, so its callback always reads it.
        requestTimer.startTime = System.currentTimeMillis()
        consoleClient.newCall(consoleRequest.build()).enqueue(DelegateHolder(requestTimer, 8))

        val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaType())
        val conClientBuilder = OkHttpClient.Builder()
        conClientBuilder.addInterceptor(NetUtils.interceptor("ip"))
        val conClient = conClientBuilder.build()
        val conRequest = Request.Builder()
        conRequest.url("https://api.example/SLpn/Gjmq/kDaiN/")
        conRequest.method("POST", emptyBody)
        val conHeaders = ArrayList<String>(20)
        conHeaders.add("XVS")
        conHeaders.add(appPackageName.trim())
        conRequest.headers(Headers.headersOf(*conHeaders.toTypedArray()))
        conClient.newCall(conRequest.build()).enqueue(DelegateHolder(requestTimer, 8))

        val wirevconPreferences = getSharedPreferences("wirevcon", Context.MODE_PRIVATE)

        runCatching {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wvnKey = wirevconPreferences.getString("wvnkey", "")
            if (wvnKey == null || wvnKey.isEmpty()) {
                val wireSettings = Analytics.settings()
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                wireSettings.wvnMode = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } else {
                Analytics.settings().wvnMode = (wvnKey == "wvn")
            }
        }


        val referrerSettings = Analytics.settings()
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        // The connection is asynchronous; the listener receives the shared settings, the client
        // itself and the app.
        referrerClient.startConnection(ReferrerListener(referrerSettings, referrerClient, this, 14))

        val wvn = if (Analytics.settings().wvnMode) {
            "wvn"
        } else {
            "less"
        }

        val callbackSettings = Analytics.settings()
        // Each query value is URL-encoded, so spaces or symbols in the model name, version or ids
        // stay inside their own parameter. bid carries the current time in milliseconds, and
        // userId is sent under two names.
        var trackUrl = "https://track.example/pollute/put/atlantes"
        trackUrl += "?toroid=${URLEncoder.encode(packageName)}"
        trackUrl += "&pedantic=${URLEncoder.encode("halftone")}"
        trackUrl += "&pale=${URLEncoder.encode(Analytics.reporter().appVersion)}"
        trackUrl += "&owe=${URLEncoder.encode(Analytics.reporter().userId)}"
        trackUrl += "&bid=${URLEncoder.encode(System.currentTimeMillis().toString())}"
        trackUrl += "&katie=${URLEncoder.encode(Build.MODEL)}"
        trackUrl += "&rubbery=${URLEncoder.encode(Build.VERSION.RELEASE)}"
        trackUrl += "&candide=${URLEncoder.encode(Analytics.reporter().sourceTag)}"
        trackUrl += "&gallon=${URLEncoder.encode(Analytics.reporter().userId)}"
        trackUrl += "&chisholm=${URLEncoder.encode(Analytics.reporter().deviceTag)}"


        val trackClientBuilder = OkHttpClient.Builder()
        trackClientBuilder.addInterceptor(NetUtils.interceptor("black"))
        val trackClient = trackClientBuilder.build()
        val trackRequest = Request.Builder()
        trackRequest.url(trackUrl)
        // This callback receives the shared settings instead of the timer.
        trackClient.newCall(trackRequest.build()).enqueue(DelegateHolder(callbackSettings, 7))

        // Saves the mode chosen above, which fixes it for later launches.
        wirevconPreferences.edit().putString("wvnkey", wvn).apply()


        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        // The config uses the production environment, and attribution changes go to
        // AttributionListener.
        val config = AdjustConfig(this, appToken, environment)
        config.setOnAttributionChangedListener(AttributionListener(10))

        Adjust.onCreate(config)
        // userId is attached to every later Adjust session as customer_user_id.
        Adjust.getDefaultInstance().addSessionCallbackParameter("customer_user_id", Analytics.reporter().userId)
        // Registering last means the activity count and the Adjust resume and pause calls start
        // only after setup. Application.onCreate runs before any activity starts, so no start is
        // missed.
        registerActivityLifecycleCallbacks(this)
    }
}
