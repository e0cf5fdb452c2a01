// Stand-in for the fragment library's Fragment: its who string and the hooks its manager calls.
package androidx.fragment.app;

import android.content.Intent;

public abstract class t_2 {
    /** onActivityResult. */
    public abstract void s(int requestCode, int resultCode, Intent data);

    public abstract void onPrepareOptionsMenu();
}
