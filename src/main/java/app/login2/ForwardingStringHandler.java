/*
 * Adapts a ProfileSavedHandler into a Function1 over Strings. Each call casts its argument,
 * forwards it unchanged and returns Unit.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ForwardingStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ForwardingStringHandler(ProfileSavedHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        this.callback.invoke(text);
        return Unit.INSTANCE;
    }
}
