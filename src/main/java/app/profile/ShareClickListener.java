package app.profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.utils.CommonUtilsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ShareClickListener implements View.OnClickListener {
    // 0 shares through WhatsApp, anything else opens the system share sheet
    public final int action;
    public final InviteFragment fragment;

    public ShareClickListener(InviteFragment inviteFragment, int i) {
        this.action = i;
        this.fragment = inviteFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        InviteFragment inviteFragment = this.fragment;
        try {
            switch (i) {
                case 0: {
                    try {
                        // URLEncoder applies form encoding, so spaces become '+'. For example,
                        // "Join now" becomes "Join+now" in the text parameter.
                        String s = "whatsapp://send?text=" + URLEncoder.encode(inviteFragment.getModel().getShareMessage(), "UTF-8");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        Context context = inviteFragment.getContext();
                        // getContext is null once the fragment is detached, and then the click
                        // does nothing.
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        CommonUtilsKt.showLongToast("WhatsApp is not installed on your device");
                    }
                    return;
                }
                default: {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Checkout Demo App with me");
                    intent.putExtra(Intent.EXTRA_TEXT, inviteFragment.getModel().getShareMessage());
                    // createChooser shows the app picker every time, even if a default share
                    // target was set.
                    inviteFragment.startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail. The RuntimeException return type only lets
        // callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
