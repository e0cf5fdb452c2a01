/*
 * Waits 8 seconds when delayFirst is set, otherwise 4. If no events are queued, it refreshes the
 * cache. Otherwise it posts every queued event as one JSON array to the cache's endpoint and hands
 * the sent events to a ResultHandler.
 */
package app.deviceinfo

import callbacks.ResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class SendAnalyticsBatch(val delayFirst: Boolean, private val cache: DeviceConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (delayFirst) 8000L else 4000L)
        if (cache.events.isEmpty()) {
            // Nothing to send: refresh the config instead
            cache.refresh(true)
        } else {
            val sentEvents: MutableSet<Map<*, *>> = LinkedHashSet()
            // Two events give "[{...},{...}]". Every entry but the last gets a trailing comma, and
            // joinToString adds no separator of its own.
            val json = "[" + cache.events.mapIndexed { index, map ->
                sentEvents.add(map)
                "${JSONObject(map)}${if (index != cache.events.size - 1) "," else ""}"
            }.joinToString("") + "]"

            val body = RequestBody.create(cache.jsonMediaType, json)
            val client = OkHttpClient.Builder().addInterceptor(WireCodec.createReader("analysis")).build()
            val request = Request.Builder().url(cache.endpoint).method("POST", body).build()

            // The sent events are handed to the callback
            client.newCall(request).enqueue(ResultHandler(cache, 7, sentEvents))
        }
    }
}
