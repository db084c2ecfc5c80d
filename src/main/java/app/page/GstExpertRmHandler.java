/*
 * Receives RmDetails for GstExpertFragment as a Kotlin Function1. It ends the loading state, keeps
 * the details on the fragment and redraws that section.
 */
package app.page;

import com.veltenix.gskonboard.model.RmDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GstExpertRmHandler extends Lambda implements Function1 {
   public final GstExpertFragment owner;

   public GstExpertRmHandler(GstExpertFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object rmDetailsResponse) {
      // Any other type fails this cast, while null passes it and is stored as is.
      RmDetails rmDetails = (RmDetails) rmDetailsResponse;
      this.owner.getViewModel().loadingData.setValue(Boolean.FALSE);
      // rmDetails is stored before binding so bindRmDetails shows the response just received.
      this.owner.rmDetails = rmDetails;
      this.owner.bindRmDetails();
      return Unit.INSTANCE;
   }
}
