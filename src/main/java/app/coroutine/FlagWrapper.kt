/*
 * Runs the wrapped transform, casts its result to PreferencesState, and sets that state's frozen
 * flag before returning it.
 */
package app.coroutine

class FlagWrapper(val inner: suspend (PreferencesState) -> Any?) : suspend (PreferencesState) -> PreferencesState {
    override suspend fun invoke(input: PreferencesState): PreferencesState {
        val result = inner(input) as PreferencesState
        result.frozen.set(true)
        return result
    }
}
