// Stand-in for Crashlytics' FileStore: the root folder of its files.
package storage;

import java.io.File;

public final class HostInfo {
    public final File rootDir;

    public HostInfo(File rootDir) {
        this.rootDir = rootDir;
    }
}
