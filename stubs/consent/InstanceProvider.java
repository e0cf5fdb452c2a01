// Stand-in for the consent SDK's provider of its consent-information object.
package consent;

public final class InstanceProvider {

    private final AppConfig information;

    InstanceProvider(AppConfig information) {
        this.information = information;
    }

    public Object get() {
        return information;
    }
}
