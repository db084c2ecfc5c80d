/*
 * Gives callers one shared do-nothing callback to pass wherever an AgentData result handler is
 * required but no action is wanted.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.AgentData;

/**
 * No-op callback for agent data results.
 */
public final class AgentDataNoOp extends Lambda implements Function1 {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final AgentDataNoOp INSTANCE = new AgentDataNoOp();

    /**
     * super(1) records the arity that Kotlin reports for this function.
     */
    public AgentDataNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not an AgentData throws ClassCastException. Any other value is ignored.
        AgentData agentData = (AgentData) obj;
        return Unit.INSTANCE;
    }
}
