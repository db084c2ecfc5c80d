/*
 * Receives agent data from a fetch, stores it in ProfileFragment's agent field and re-renders the
 * agent section, so the status and name shown follow the latest result. A null value is stored as
 * well and shows the not-assigned state.
 */
package app.profile;

import com.veltenix.gskonboard.model.AgentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileAgentCallback extends Lambda implements Function1 {
    public final ProfileFragment profileFragment;

    public ProfileAgentCallback(ProfileFragment profileFragment) {
        super(1);
        this.profileFragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AgentData agentData = (AgentData) obj;
        ProfileFragment ProfileFragment = this.profileFragment;
        ProfileFragment.agent = agentData;
        ProfileFragment.updateAgentSection();
        return Unit.INSTANCE;
    }
}
