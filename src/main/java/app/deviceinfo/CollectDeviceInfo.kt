package app.deviceinfo

import analytics.Analytics
import android.content.Context
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solrenia.bilsp.finway.main.WireApp
import kotlinx.coroutines.CoroutineScope

/**
 * Fills cache fields from telephony and the advertising ID; ad ID failures are swallowed, so
 * adTracking and advertisingId keep their earlier values.
 */
class CollectDeviceInfo(private val cache: DeviceConfig, private val app: WireApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Network operator from telephony (MCC+MNC)
        val telephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        cache.networkOperator = telephonyManager.networkOperator

        // adId - this is the Google Play Advertising ID
        try {
            // getAdvertisingIdInfo blocks and throws on the main thread, so this must run on a
            // background dispatcher.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
            cache.adTracking = if (advertisingIdInfo.isLimitAdTrackingEnabled) "mitigate" else "willow"
            // A null ad ID is stored as an empty string.
            cache.advertisingId = advertisingIdInfo.id ?: ""
        } catch (e: Exception) { }

        // userId
        if (cache.sessionActive) {
            Analytics.getInstance().logEvent("u1ser_id", null)
        }
    }
}
