package service

import kotlinx.coroutines.channels.Channel

suspend fun ProcessWaiter(
    collector: Channel<Int>,
    shell: ProcessRunner
) {
    // This blocks the calling thread until the process exits, then sends its exit code.
    collector.send(shell.process.waitFor())
}
