/*
 * Checks that SnapshotPreferences edits a copy of the preferences while leaving the input map
 * alone, that FlagWrapper marks its result frozen, and that LogCollector reports a successful send
 * or a closed channel.
 */
package app.net

import app.coroutine.FlagWrapper
import app.coroutine.PreferencesState
import app.coroutine.SnapshotPreferences
import flow.LogCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PreferencesFlowTest {
    @Test
    fun snapshotEditsACopyAndFlagFreezesTheResult() = runBlocking {
        val input = PreferencesState(mutableMapOf<Any?, Any?>("a" to 1), true)
        // The edit lambda mutates only the copy it is given.
        val edited = SnapshotPreferences { it.preferencesMap["b"] = 2 }.invoke(input)
        assertEquals(mapOf("a" to 1), input.preferencesMap)
        assertEquals(mapOf("a" to 1, "b" to 2), edited.preferencesMap)
        // The edited copy starts unfrozen even though the input was built with true.
        assertFalse(edited.frozen.get())
        assertTrue(FlagWrapper { it }.invoke(edited).frozen.get())
    }

    @Test
    fun logCollectorSendsOrReportsAClosedChannel() = runBlocking {
        val channel = Channel<Unit>(1)
        // Capacity 1 lets the first send succeed without a receiver.
        assertTrue(LogCollector(channel).isSuccess)
        channel.close()
        assertTrue(LogCollector(channel).isClosed)
    }
}
