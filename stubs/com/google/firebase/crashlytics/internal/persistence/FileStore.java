// Stand-in for Crashlytics' FileStore: the root folder of its files.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
