// Stand-in for shadowsocks' PublicDatabase (no Room here): its lazily made instance, which its statements lock.
package com.github.shadowsocks.database;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PublicDatabase {
    public static final Lazy instance = LazyKt.lazy(PublicDatabase::new);
}
