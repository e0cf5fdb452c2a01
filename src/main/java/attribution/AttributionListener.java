/*
 * Listens for Adjust attribution changes and copies the attributed network into the shared
 * reporter's deviceTag.
 */
package attribution;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import app.Analytics;

/**
 * Adjust's attribution (kind 10): the attributed network becomes the reporter's device tag.
 */
public final class AttributionListener implements OnAttributionChangedListener {
    public final int kind;

    public AttributionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // A null attribution or network keeps the earlier tag rather than clearing it.
        if (attribution != null && attribution.network != null) {
            Analytics.reporter().deviceTag = attribution.network;
        }
    }
}
