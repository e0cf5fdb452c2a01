/*
 * Sends one Unit into the channel and reports the outcome as a ChannelResult: success, or closed
 * carrying whatever exception the send threw.
 */
package flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
suspend fun LogCollector(collector: SendChannel<Unit>): ChannelResult<Unit> {
    val result = runCatching { collector.send(Unit) }
    return if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
}
