package service

import java.io.IOException

suspend fun IoErrorReporter(pool: ProcessConfig, e: IOException) {
    // The I/O failure is forwarded to the pool's error handling.
    pool.onError(e)
}
