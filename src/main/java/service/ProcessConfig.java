package service;

import java.io.IOException;

/**
 * What a ProcessManager is made with: the handler of a fatal error, after which a supervised
 * process is not restarted. It runs on the main thread.
 */
public interface ProcessConfig {
    void onError(IOException e);
}
