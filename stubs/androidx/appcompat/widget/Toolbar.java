// Stand-in for AppCompat's Toolbar: its menu view's presenter (a.Q) and its menu providers (g0.c).
package androidx.appcompat.widget;

import androidx.fragment.app.D_2;
import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView a = new MenuView();
    public final MenuHost g0 = new MenuHost();

    public static final class MenuView {
        public ActionMenuPresenter Q;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<D_2> c = new CopyOnWriteArrayList<>();
    }
}
