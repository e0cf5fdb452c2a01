package app.net;

import J1.E_2;

/**
 * Function object that maps an E_2 to its toString result. The constructor arguments describe that
 * method reference.
 */
public final class ItemToStringFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final ItemToStringFunction INSTANCE = new ItemToStringFunction(1, E_2.class, "toString", "toString()Ljava/lang/String;", 0);

    public ItemToStringFunction(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        E_2 itemKey = (E_2) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemKey, "p0");
        return itemKey.toString();
    }
}
