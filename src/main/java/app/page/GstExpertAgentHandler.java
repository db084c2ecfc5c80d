/*
 * Receives an AgentData response for GstExpertFragment as a Kotlin Function1. It ends the loading
 * state, keeps the data on the fragment and redraws the expert details.
 */
package app.page;

import com.veltenix.gskonboard.model.AgentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GstExpertAgentHandler extends Lambda implements Function1 {
   public final GstExpertFragment owner;

   public GstExpertAgentHandler(GstExpertFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object agentDataResponse) {
      AgentData agentData = (AgentData) agentDataResponse;
      // Loading ends before binding, so the spinner stops even if binding throws.
      this.owner.getViewModel().loadingData.setValue(Boolean.FALSE);
      // agentData is stored before binding so bindGstExpertDetails shows the response just
      // received.
      this.owner.agentData = agentData;
      this.owner.bindGstExpertDetails();
      return Unit.INSTANCE;
   }
}
