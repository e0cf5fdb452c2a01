// Stand-in for OkHttp's peer-certificates lambda: a Function0 that hands back the list it holds.
package suppliers;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final List list;

    // kind is the merged lambda's case number; every case here hands back the list.
    public ListSupplier(List list, int kind) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list;
    }
}
