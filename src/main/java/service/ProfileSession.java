package service;

/**
 * A proxy run for one profile. Its plugin is resolved from the profile's plugin setting
 * (ServiceAction kind 0).
 */
public final class ProfileSession {
    public final Profile profile;

    public ProfileSession(Profile profile) {
        this.profile = profile;
    }

    /** What the session reads of a profile: its plugin setting, "id;options", or null for none. */
    public static final class Profile {
        public final String plugin;

        public Profile(String plugin) {
            this.plugin = plugin;
        }
    }
}
