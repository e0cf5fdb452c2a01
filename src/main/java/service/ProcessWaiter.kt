/*
 * Blocks until the process exits, then sends its exit code.
 */
package service

import kotlinx.coroutines.channels.Channel

suspend fun ProcessWaiter(
    exitCodes: Channel<Int>,
    runner: ProcessRunner
) {
    exitCodes.send(runner.process.waitFor())
}
