package service

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

suspend fun ProcessKiller(
    collector: Channel<Int>,
    shell: ProcessRunner
) {
    shell.process.destroy()
    // Give the process a second to exit before killing it forcibly.
    withTimeoutOrNull(1000) { SuspendedCaller(collector) }?.let { return }
    @Suppress("BlockingMethodInNonBlockingContext")
    shell.process.destroyForcibly()
    // Returns only after an exit code is received following the forcible kill.
    collector.receive()
}
