/*
 * Handles a tap on a notification by reading its type string and opening a matching screen in the
 * owner fragment's activity through AlertHelper.openFragment, each with a small argument bundle.
 * Types other than the three tested ones open nothing and still return Unit.
 */
package app.page;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.navigation.AlertHelper;
import com.veltenix.gskonboard.model.NotiItem;
import com.veltenix.gskonboard.view.WebLoad;

public final class NotificationClickLambda extends Lambda implements Function1 {
    public final NotificationFragment owner;

    public NotificationClickLambda(NotificationFragment notificationFragment) {
        super(1);
        this.owner = notificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NotiItem notiItem = (NotiItem) obj;
        Intrinsics.checkNotNullParameter(notiItem, "it");
        String typeStr = notiItem.getNoti_type();
        // The type is compared by calling equals on the value itself, so a null type throws here
        // instead of falling through. The offer and gst_expert screens both receive type set to
        // profile.
        if (typeStr.equals("offer")) {
            AlertHelper.openFragment(this.owner.requireActivity(), new page.OfferFragment(), BundleKt.bundleOf(new Pair<>("type", "profile")));
        } else if (typeStr.equals("gst_expert")) {
            AlertHelper.openFragment(this.owner.requireActivity(), new GstExpertFragment(), BundleKt.bundleOf(new Pair<>("type", "profile")));
        } else if (typeStr.equals("web_view")) {
            AlertHelper.openFragment(this.owner.requireActivity(), new WebLoad(), BundleKt.bundleOf(new Pair<>("title", notiItem.getNoti_title()), new Pair<>("url", notiItem.getNoti_web_url())));
        }
        return Unit.INSTANCE;
    }
}
