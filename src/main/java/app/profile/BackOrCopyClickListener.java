/*
 * Click handler for an InviteFragment whose action code is fixed at construction. Code 0 runs the
 * activity's back handling, and any other code copies the model's share message to the clipboard
 * and then shows a long toast.
 */
package app.profile;

import android.view.View;

import app.utils.CommonUtilsKt;

public final class BackOrCopyClickListener implements View.OnClickListener {
    // 0 goes back, anything else copies the share link
    public final int action;
    public final InviteFragment fragment;

    public BackOrCopyClickListener(InviteFragment inviteFragment, int i) {
        this.action = i;
        this.fragment = inviteFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        InviteFragment inviteFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                inviteFragment.requireActivity().onBackPressed();
                return;
            default:
                CommonUtilsKt.copyToClipboard(inviteFragment.requireContext(), inviteFragment.getModel().getShareMessage());
                CommonUtilsKt.showLongToast("Link Copied");
                return;
        }
    }
}
