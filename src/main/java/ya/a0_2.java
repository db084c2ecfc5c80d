/*
 * Serves count bytes of an array starting at offset, with a type. a() reports that count as its
 * length, and c writes exactly that slice.
 */
package ya;

import mb.h_2;

public final class a0_2 extends b0_2 {
    public final byte[] b;
    public final t_2 c;
    public final int d;
    public final int e;

    public a0_2(t_2 type, byte[] bytes, int count, int offset) {
        this.b = bytes;
        this.c = type;
        this.d = count;
        this.e = offset;
    }

    @Override
    public final long a() {
        return (long) this.d;
    }

    @Override
    public final t_2 b() {
        return this.c;
    }

    @Override
    public final void c(h_2 out) {
        out.write(this.b, this.e, this.d);
    }
}
