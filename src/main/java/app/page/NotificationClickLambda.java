package app.page;

import android.os.Bundle;

import app.navigation.AlertHelper;
import com.veltenix.gskonboard.model.NotiItem;
import com.veltenix.gskonboard.view.WebLoad;

public final class NotificationClickLambda extends ma.h_2 implements la.l_2 {
    public final NotificationFragment owner;

    public NotificationClickLambda(NotificationFragment notificationFragment) {
        super(1);
        this.owner = notificationFragment;
    }

    /**
     * Only the offer, gst_expert and web_view types navigate; any other type returns without
     * effect.
     */
    @Override
    public final Object b(Object obj) {
        NotiItem notiItem = (NotiItem) obj;
        ma.g_2.f(notiItem, "it");
        String typeStr = notiItem.getNoti_type();
        if (typeStr.equals("offer")) {
            // The offers and GST expert screens both receive a bundle with type set to "profile".
            AlertHelper.openFragment(this.owner.V(), new OffersFragment(), t7.a_2.o(new ca.d<>("type", "profile")));
        } else if (typeStr.equals("gst_expert")) {
            AlertHelper.openFragment(this.owner.V(), new GstExpertFragment(), t7.a_2.o(new ca.d<>("type", "profile")));
        } else if (typeStr.equals("web_view")) {
            // web_view passes the notification's title and URL under the "title" and "url" keys
            // for WebLoad.
            ca.d[] pairs = new ca.d[2];
            String title = notiItem.getNoti_title();
            pairs[0] = new ca.d<>("title", title);
            String url = notiItem.getNoti_web_url();
            pairs[1] = new ca.d<>("url", url);
            Bundle bundle = t7.a_2.o(pairs);
            AlertHelper.openFragment(this.owner.V(), new WebLoad(), bundle);
        }
        return ca.g_2.a;
    }
}
