// Stand-in for the QQ Connect SDK log classes (not served here): level check and external-storage free space.
package com.tencent.open.a;

import android.os.Environment;

public class d {
    public static class a {
        public static boolean a(int levels, int level) {
            return (levels & level) == level;
        }
    }

    public static class b {
        // Null when external storage is not mounted
        public static c b() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }
            return new c(Environment.getExternalStorageDirectory().getUsableSpace());
        }
    }

    public static class c {
        private final long available;

        c(long available) {
            this.available = available;
        }

        public long c() {
            return available;
        }
    }
}
