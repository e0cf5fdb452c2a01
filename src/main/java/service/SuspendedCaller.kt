package service

import kotlinx.coroutines.channels.Channel

/**
 * Waits for the next exit code sent on [exitCodes].
 */
suspend fun SuspendedCaller(
    exitCodes: Channel<Int>
) = exitCodes.receive()
