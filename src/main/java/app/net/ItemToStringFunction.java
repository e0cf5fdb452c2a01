package app.net;

import com.github.shadowsocks.net.Subnet;

/**
 * Function object that maps a Subnet to its toString result. The constructor arguments describe that
 * method reference.
 */
public final class ItemToStringFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final ItemToStringFunction INSTANCE = new ItemToStringFunction(1, Subnet.class, "toString", "toString()Ljava/lang/String;", 0);

    public ItemToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Subnet subnet = (Subnet) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subnet, "p0");
        return subnet.toString();
    }
}
