// Stand-in for AndroidX DataStore's MutablePreferences: the preferences map and its frozen flag.
package app.coroutine

import java.util.concurrent.atomic.AtomicBoolean

class PreferencesState(val preferencesMap: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    val frozen = AtomicBoolean(startFrozen)
}
