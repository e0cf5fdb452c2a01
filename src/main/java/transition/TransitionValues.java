/*
 * Holds a view and the values captured for it during a transition, with equality based on view
 * identity plus map contents.
 */
package transition;

import android.view.View;

import com.google.android.gms.internal.ads.StringConcat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList targetedTransitions = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues other = (TransitionValues) obj;
        // Views compare by reference and values by map equality, so two captures of the same view
        // with equal maps are equal.
        return this.view == other.view && this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, so equal instances always hash alike.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String header = ("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n";
        String text = StringConcat.concat(header, "    values:");
        HashMap values = this.values;
        // Keys print in HashMap iteration order, which need not match insertion order.
        for (String key : (Set<String>) values.keySet()) {
            text = text + "    " + key + ": " + values.get(key) + "\n";
        }
        return text;
    }
}
