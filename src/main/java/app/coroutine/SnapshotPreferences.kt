/*
 * Runs the wrapped transform on a copy of the input's preferences, wrapped in a new
 * PreferencesState with false as its second argument, and returns that copy.
 */
package app.coroutine

import java.util.Collections

class SnapshotPreferences(val inner: suspend (PreferencesState) -> Any?) : suspend (PreferencesState) -> PreferencesState {
    override suspend fun invoke(input: PreferencesState): PreferencesState {
        val preferences = input.preferencesMap
        val map = Collections.unmodifiableMap(preferences)
        // toMutableMap copies the entries into a new map, so edits made by inner never reach
        // input.preferencesMap.
        val snapshot = map.toMutableMap()
        val copy = PreferencesState(snapshot, false)

        // Let the transform work on the mutable copy
        inner(copy)

        // The transform's own return value is discarded; only its changes to the copy come back.
        return copy
    }
}
