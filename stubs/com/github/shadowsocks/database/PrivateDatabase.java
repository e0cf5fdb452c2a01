// Stand-in for shadowsocks' PrivateDatabase (no Room here): its lazily made instance, which its statements lock.
package com.github.shadowsocks.database;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrivateDatabase {
    public static final Lazy instance = LazyKt.lazy(PrivateDatabase::new);
}
