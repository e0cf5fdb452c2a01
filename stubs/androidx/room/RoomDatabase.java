// Stand-in for Room's RoomDatabase: its Builder, the context, database class and file name a database is built from.
package androidx.room;

import android.content.Context;

public class RoomDatabase {
    public static class Builder {
        public final Context context;
        public final Class databaseClass;
        public final String name;

        public Builder(Context context, Class databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }
    }
}
