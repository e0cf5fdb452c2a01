package app.util;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleScope;

import app.deviceinfo.AdConfig;
import app.deviceinfo.SyncLists;

import com.solrenia.bilsp.finway.main.SomeListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Server selection and lifecycle helpers the screens share. The selected server is
 * SomeListActivity.defaultItem; null means none is chosen.
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    /** A server picked in the list becomes the one to connect to. */
    public static void selectItem(AdConfig item) {
        setLessModeSetting(item);
    }

    /** Sets the server for the next connect; null clears the choice, so the next connect picks one. */
    public static void setLessModeSetting(AdConfig item) {
        SomeListActivity.defaultItem = item;
    }

    /**
     * Before a connect: keeps the chosen server, or with none chosen takes the first of the
     * fetched lists in the server list's order.
     */
    public static void updateLimitSetting(AdConfig item) {
        if (item == null) {
            for (List list : new List[]{SyncLists.lessModeSett, SyncLists.lessModeSeto, SyncLists.lessModeSetf}) {
                if (!list.isEmpty()) {
                    item = (AdConfig) list.get(0);
                    break;
                }
            }
        }
        SomeListActivity.defaultItem = item;
    }

    /** Runs block on the main thread once the activity is started (at once if it is). */
    public static void launchInLifecycle(ComponentActivity activity, Function0 block) {
        LifecycleScope.of(activity).launchWhenStarted((scope, continuation) -> {
            block.invoke();
            return Unit.INSTANCE;
        });
    }
}
