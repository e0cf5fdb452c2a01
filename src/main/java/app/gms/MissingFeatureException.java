/*
 * Unchecked exception carrying the absent Feature, with a message built from that feature's string
 * form.
 */
package app.gms;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // A null feature gives the message "Missing null".
        return "Missing ".concat(String.valueOf(feature));
    }
}
