// Stand-in for the QQ Connect SDK log classes (not served here): where the log file is (only the folder and the file name are used).
package com.tencent.open.a;

import java.io.File;

public class b {
    final File file;

    public b(File dir, int level, int bufferSize, int flushInterval, String name, long keepPeriod, int fileCount, int blockSize, long maxSize) {
        file = new File(dir, name);
    }
}
