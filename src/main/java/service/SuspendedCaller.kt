package service

import kotlinx.coroutines.channels.Channel

/**
 * Waits for the next exit code sent on [flow].
 */
suspend fun SuspendedCaller(
    flow: Channel<Int>
) = flow.receive()
