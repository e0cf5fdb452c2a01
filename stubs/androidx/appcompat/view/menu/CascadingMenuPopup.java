// Stand-in for AppCompat's CascadingMenuPopup: its open menus and the main-thread handler of its hover tasks.
package androidx.appcompat.view.menu;


import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> entries = new ArrayList<>();
}
