// Stand-in for AppCompat's Toolbar: its menu view's presenter (a.Q) and its menu providers (g0.c).
package androidx.appcompat.widget;

import androidx.fragment.app.FragmentManagerMenuProvider;
import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView a = new MenuView();
    public final MenuHost g0 = new MenuHost();

    public static final class MenuView {
        public ActionMenuPresenter Q;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<FragmentManagerMenuProvider> c = new CopyOnWriteArrayList<>();
    }
}
