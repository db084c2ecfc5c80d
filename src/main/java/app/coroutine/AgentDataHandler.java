package app.coroutine;

import com.veltenix.gskonboard.model.AgentData;

/**
 * No-op callback for agent data results.
 */
public final class AgentDataHandler extends ma.h_2 implements la.l_2 {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final AgentDataHandler INSTANCE = new AgentDataHandler();

    public AgentDataHandler() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // A value that is not an AgentData throws ClassCastException. Any other value is ignored.
        AgentData agentData = (AgentData) obj;
        return ca.g_2.a;
    }
}
