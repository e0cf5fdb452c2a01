// Stand-in for Kotlin's Duration.Companion, whose field callers read only to run its class init.
package durations;

public final class DurationCompanion {
    public static int initFlag;
}
