// Stand-in for WorkManager's WorkSpecDao: the work specs of a WorkDatabase, kept in memory by id.
package androidx.work.impl.model;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class WorkSpecDao {
    public LinkedHashMap<String, WorkSpec> specs = new LinkedHashMap<>();

    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }

    // Inserts or replaces the spec with the same id.
    public void insertWorkSpec(WorkSpec spec) {
        specs.put(spec.id, spec);
    }

    public void delete(String id) {
        specs.remove(id);
    }

    public List<WorkSpec> getWorkSpecsForName(String name) {
        List<WorkSpec> result = new ArrayList<>();
        for (WorkSpec spec : specs.values()) {
            if (Objects.equals(spec.name, name)) {
                result.add(spec);
            }
        }
        return result;
    }
}
