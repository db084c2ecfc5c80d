package app.page;

import ca.g_2;
import la.a_2;
import ma.h_2;

/**
 * No-argument callback that does nothing; the shared INSTANCE can be reused.
 */
public final class EmptyUnitAction extends h_2 implements a_2 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public final Object j() {
        return g_2.a;
    }
}
