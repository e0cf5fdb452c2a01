// Stand-in for AppCompat's Toolbar: its menu view's presenter (menuView.presenter) and its menu providers (menuHostHelper.menuProviders).
package androidx.appcompat.widget;

import androidx.fragment.app.FragmentManagerMenuProvider;
import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHostHelper = new MenuHost();

    public static final class MenuView {
        public ActionMenuPresenter presenter;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<FragmentManagerMenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    }
}
