package service

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

suspend fun ProcessKiller(
    exitCodes: Channel<Int>,
    runner: ProcessRunner
) {
    runner.process.destroy()
    // Give the process a second to exit before killing it forcibly.
    withTimeoutOrNull(1000) { SuspendedCaller(exitCodes) }?.let { return }
    @Suppress("BlockingMethodInNonBlockingContext")
    runner.process.destroyForcibly()
    // Returns only after an exit code is received following the forcible kill.
    exitCodes.receive()
}
