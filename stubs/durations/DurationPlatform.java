// Stand-in for Kotlin's JVM duration support (DurationJvm), whose field callers read only to run its class init.
package durations;

public final class DurationPlatform {
    public static int initFlag;
}
