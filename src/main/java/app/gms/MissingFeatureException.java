package app.gms;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final D2.c_2 feature;

    public MissingFeatureException(D2.c_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // The message is built on every call, so a null feature gives "Missing null".
        return "Missing ".concat(String.valueOf(feature));
    }
}
