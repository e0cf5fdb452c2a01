// Stand-in for Kotlin's convertDurationUnit: a value from one DurationUnit to another, saturating like TimeUnit.
package timeconv;

import durations.DurationUnit;

public final class DurationConversions {
    public static long convert(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
