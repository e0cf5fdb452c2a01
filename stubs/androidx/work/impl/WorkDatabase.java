// Stand-in for WorkManager's Room WorkDatabase: the spec table in memory, with transactions that roll back unless marked successful.
package androidx.work.impl;

import java.util.LinkedHashMap;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao();
    private LinkedHashMap<String, WorkSpec> snapshot;
    private boolean successful;

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public void beginTransaction() {
        snapshot = new LinkedHashMap<>(workSpecDao.specs);
        successful = false;
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    public void endTransaction() {
        if (!successful) {
            workSpecDao.specs = snapshot;
        }
        snapshot = null;
    }
}
