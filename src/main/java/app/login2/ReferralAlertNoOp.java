/*
 * Serves as the close action of an alert. AlertHelper.showAlert dismisses the dialog and then
 * invokes this, so closing the failure message does nothing further.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-op. ReferralVerifyHandler passes INSTANCE to AlertHelper.showMessageDialog with its failure message.
 */
public final class ReferralAlertNoOp extends Lambda implements Function0 {
    public static final ReferralAlertNoOp INSTANCE;

    static {
        INSTANCE = new ReferralAlertNoOp();
    }

    public ReferralAlertNoOp() {
        // Arity 0 for Lambda, as Function0 has no parameters.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
