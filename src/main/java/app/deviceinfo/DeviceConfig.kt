package app.deviceinfo

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The analytics reporter: the device and user fields, and the events waiting for the next batch.
 */
class DeviceConfig {
    @JvmField val events: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    @JvmField var endpoint = "https://track.example/collect"
    @JvmField val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    @JvmField var locale = ""
    @JvmField var appVersion = ""
    // A property, not a field: setting null (no ANDROID_ID) throws, so the caller's runCatching leaves it "".
    var userId = ""
    @JvmField var fromAndroidId = false
    @JvmField var sourceTag = ""
    @JvmField var deviceTag = ""

    // network operator (MCC+MNC), ad-tracking state, advertising id
    @JvmField var networkOperator = ""
    @JvmField var adTracking = ""
    @JvmField var advertisingId = ""
    @JvmField @Volatile var sessionActive = false

    private var batch: Job? = null

    /** Adds one event with the reporter's fields and the params' entries. */
    fun logEvent(name: String, params: Bundle?) {
        val event = LinkedHashMap<String, Any?>()
        event["name"] = name
        event["time"] = System.currentTimeMillis()
        event["user"] = userId
        event["locale"] = locale
        event["version"] = appVersion
        event["operator"] = networkOperator
        event["tracking"] = adTracking
        event["adId"] = advertisingId
        params?.keySet()?.forEach { event[it] = params.get(it) }
        events.add(event)
    }

    /** Cancels the waiting batch and launches a new one; delayFirst makes it wait longer. */
    @OptIn(DelicateCoroutinesApi::class)
    @Synchronized
    fun refresh(delayFirst: Boolean) {
        batch?.cancel()
        batch = GlobalScope.launch(Dispatchers.Main, block = SendAnalyticsBatch(delayFirst, this))
    }
}
