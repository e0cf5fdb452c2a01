package ui;

import app.navigation.StartupRouter;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

/**
 * A screen's callback chosen by kind; kind 23 is the splash's consent update outcome, after which
 * the splash routes on (success and failure alike).
 */
public final class ActivityCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new StartupRouter((WireFirstActivity) this.target).navigate();
    }
}
