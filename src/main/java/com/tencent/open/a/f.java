/*
 * Logging front end built on a lazily created singleton. The static helpers give each call a level
 * value (1, 2, 4, 8 or 16) and pass the tag, message and optional throwable to the instance method
 * a(int, ...). That method sends every message to e.a.b, and also to the instance's writer when
 * d.a.a(c.b, level) is true. b() shuts the writer down through d() and clears the singleton, so
 * the next a() builds a fresh instance and arms the version line again.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class f {
    public static volatile f instance;
    /**
     * Set to true each time a() creates a new instance, and cleared only after the version line
     * has been passed to the writer.
     */
    private static boolean versionLinePending;
    protected static final b writerConfig;
    protected a writer;

    static {
        instance = null;
        versionLinePending = false;
        // Built once, when the class loads, so the directory chosen by c() stays fixed; instances
        // recreated after b() reuse this same config.
        writerConfig = new b(f.c(), c.m, c.g, c.h, c.c, c.i, 10, c.e, c.n);
    }

    private f() {
        super();
        this.writer = new a(f.writerConfig);
    }

    public static f a() {
        if(f.instance == null) {
            synchronized(f.class) {
                if(f.instance == null) {
                    f.instance = new f();
                    f.versionLinePending = true;
                }
            }
        }

        return f.instance;
    }

    protected void a(int level, String tag, String msg, Throwable tr) {
        // d() may clear the field on another thread: the writer is read once
        a writer = this.writer;
        // The SDK version line is written once, on the first message after the instance is created
        if(f.versionLinePending) {
            String prefix = com.tencent.open.utils.e.b();
            // An empty prefix leaves the flag set, so the version line is tried again on the next
            // message.
            if(!TextUtils.isEmpty(prefix)) {
                String versionMsg = prefix + " SDK_VERSION:3.3.3.lite";
                // With no writer, the method returns before the flag is cleared and before the
                // message itself is logged, so e.a.b gets nothing either.
                if(writer == null) {
                    return;
                }

                e.a.b(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionMsg, null);
                writer.b(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionMsg, null);
                f.versionLinePending = false;
            }
        }

        e.a.b(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);
        if(d.a.a(c.b, level)) {
            if(writer == null) {
                return;
            }

            writer.b(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);
        }
    }

    public static final void a(String tag, String msg) {
        f.a().a(1, tag, msg, null);
    }

    public static final void b(String tag, String msg) {
        f.a().a(2, tag, msg, null);
    }

    public static final void a(String tag, String msg, Throwable tr) {
        f.a().a(2, tag, msg, tr);
    }

    public static final void c(String tag, String msg) {
        f.a().a(4, tag, msg, null);
    }

    public static final void d(String tag, String msg) {
        f.a().a(8, tag, msg, null);
    }

    public static final void e(String tag, String msg) {
        f.a().a(16, tag, msg, null);
    }

    public static final void b(String tag, String msg, Throwable t) {
        f.a().a(16, tag, msg, t);
    }

    public static void b() {
        synchronized(f.class) {
            f.a().d();
            if(f.instance != null) {
                f.instance = null;
            }
        }
    }

    // Uses external storage when the storage check passes, otherwise the SDK's own directory
    protected static File c() {
        String fileName = c.d;
        boolean useExternal = false;
        try {
            d.c stats = d.b.b();
            // External storage is used only when a stats object comes back and its c() value is
            // greater than c.f; a null result or any exception falls back to the SDK directory.
            if(stats != null && stats.c() > c.f) {
                useExternal = true;
            }
        }
        catch(Throwable t) {
            t.printStackTrace();
        }

        if(useExternal) {
            return new File(Environment.getExternalStorageDirectory(), fileName);
        }
        else {
            return new File(com.tencent.open.utils.e.c(), fileName);
        }
    }

    /**
     * The writer field is nulled after a() and b() run, so a second d() call does nothing.
     */
    protected void d() {
        if(this.writer != null) {
            this.writer.a();
            this.writer.b();
            this.writer = null;
        }
    }
}
