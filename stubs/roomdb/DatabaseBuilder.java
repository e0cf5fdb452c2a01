// Stand-in for Room's RoomDatabase.Builder: the context, database class and file name a database is built from.
package roomdb;

import android.content.Context;

public class DatabaseBuilder {
    public final Context context;
    public final Class databaseClass;
    public final String name;

    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }
}
