/*
 * The reader thread of RootShell.runProcessWithTimeout (kind 27): copies the process's output
 * (stderr is merged into it) line by line into the shared buffer until the stream ends, so the
 * caller can wait on the process with a timeout and still keep what was printed. A read error
 * (the stream closed under it after destroyForcibly) ends the copy quietly.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class TaskRunnable implements Runnable {
    public final int kind;
    private final Process process;
    private final StringBuffer buffer;

    public TaskRunnable(int kind, Process process, StringBuffer buffer) {
        this.kind = kind;
        this.process = process;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append('\n');
            }
        } catch (IOException ignored) {
        }
    }
}
