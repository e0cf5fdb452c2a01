// Stand-in for AndroidX transition's view properties: kind 5 a view's transition alpha, kind 6 its clip bounds.
package transition;

import android.graphics.Rect;
import android.view.View;

public final class Property extends android.util.Property {
    public final int kind;

    public Property(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object view) {
        return kind == 5 ? (Object) ((View) view).getTransitionAlpha() : ((View) view).getClipBounds();
    }

    @Override
    public void set(Object view, Object value) {
        if (kind == 5) {
            ((View) view).setTransitionAlpha((Float) value);
        } else {
            ((View) view).setClipBounds((Rect) value);
        }
    }
}
