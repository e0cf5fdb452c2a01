package service

import java.io.IOException

suspend fun IoErrorReporter(config: ProcessConfig, e: IOException) {
    // The I/O failure is forwarded to the config's error handling.
    config.onError(e)
}
