/*
 * Base for typed byte writers whose length defaults to -1. The nested factory checks bounds before
 * wrapping an array slice.
 */
package ya;

import mb.h_2;

public abstract class b0_2 {
    public static final a_2 a = new a_2();

    public static final class a_2 {
        public static a0_2 a(byte[] bytes, t_2 type, int offset, int count) {
            int length = bytes.length;
            byte[] sharedBytes = za.c_2.a;
            // Rejects a negative offset or count. The check length - offset < count avoids
            // overflowing offset + count.
            if ((((long) offset) | ((long) count)) < 0 || offset > length || length - offset < count) {
                throw new ArrayIndexOutOfBoundsException();
            }
            return new a0_2(type, bytes, count, offset);
        }
    }

    public long a() {
        return -1;
    }

    public abstract t_2 b();

    public abstract void c(h_2 out);
}
