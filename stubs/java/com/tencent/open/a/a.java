// Stand-in for the QQ Connect SDK log classes (not served here): the file writer of f; appends one line per message.
package com.tencent.open.a;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class a {
    private final b config;

    public a(b config) {
        this.config = config;
    }

    public void b(int level, Thread thread, long time, String tag, String msg, Throwable tr) {
        config.file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(config.file, true)) {
            writer.write(time + " " + level + " " + thread.getName() + " " + tag + " " + msg + "\n");
            if (tr != null) {
                writer.write(Log.getStackTraceString(tr));
            }
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped
        }
    }

    // Each line is written and closed at once: nothing to flush or close
    public void a() {
    }

    public void b() {
    }
}
