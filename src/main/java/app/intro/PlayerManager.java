package app.intro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MultiClickListener2;
import app.click.ClickHandler;
import app.click.TaggedClickListener;
import ca.Unit;
import com.google.android.exoplayer2.ui.PlayerView;
import com.veltenix.gskonboard.R;
import la.Function1;
import ma.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import w4.y;

import y2.d0_2;
import y2.d1;
import y2.f1_2;
import y2.h1_2;
import y2.i0_2;
import y2.r0_2;
import y2.r1;
import y2.u_2;
import y2.z0_2;

/**
 * Every view given to attachMedia is kept in playerViews, so pauseAll can reach it. The playerView
 * field is the view hidden by exitFullscreen, and playerViewPort is the one shown instead.
 */
public final class PlayerManager {
    public final Activity activity;
    public final PlayerView playerView;
    public PlayerView playerViewPort;

    public final ArrayList<PlayerView> playerViews;

    /**
     * This must be assigned before exitFullscreen, which throws when it is unset.
     */
    public Function1<? super Orientation, Unit> playerOrientation;

    public PlayerManager(FragmentActivity activity, PlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
        this.playerViews = new ArrayList<>();
    }

    // Create a player for the given URL, attach it to the view and set up its controls
    public final void attachMedia(String url, PlayerView playerView) {
        // Added on every call, duplicates included, and never removed.
        playerViews.add(playerView);

        u_2 builder = new u_2(activity);
        q5.a_2.t(!builder.s);
        builder.s = true;
        d0_2 player = new d0_2(builder);

        playerView.setPlayer(player);

        r0_2.a_2 itemBuilder = new r0_2.a_2();
        itemBuilder.b = Uri.parse(url);

        List<r0_2> mediaItems = Collections.singletonList(itemBuilder.a());

        player.v0();
        // min is the current size of player.o. New entries go in at min + i, after the existing
        // ones. With a fresh player, min is 0, so inserts start at index 0.
        int min = Math.min(Integer.MAX_VALUE, player.o.size());
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < mediaItems.size(); i++) {
            arrayList.add(player.q.c(mediaItems.get(i)));
        }
        h1_2 timeline;
        i0_2.a_2 message;
        {
            player.v0();
            q5.a_2.h(min >= 0);
            r1 oldTimeline = player.J();
            player.G++;
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                a4.u_2 source = (a4.u_2) arrayList.get(i);

                z0_2.c_2 holder = new z0_2.c_2(source, player.p);
                arrayList2.add(holder);
                player.o.add(i + min, new d0_2.d(holder.a.H, holder.b));
            }
            player.L = player.L.c(min, arrayList2.size());
            timeline = new h1_2(player.o, player.L);
            d1 oldInfo = player.i0;
            long position = player.j();
            Pair<Object, Long> pair;
            // becameEmpty is 1 only when the old timeline's q() is false and the new one's is
            // true. In that case l0 gets index -1 and the sentinel position instead of h0() and
            // the current position.
            if (oldTimeline.q() || timeline.q()) {
                int becameEmpty = 0;
                if (!oldTimeline.q() && timeline.q()) {
                    becameEmpty = 1;
                }
                pair = player.l0(timeline, becameEmpty == 0 ? player.h0() : -1,
                        becameEmpty != 0 ? -9223372036854775807L : position);
            } else {
                int windowIndex = player.z();
                pair = oldTimeline.j(player.a, player.n, windowIndex,
                        w4.d0_2.J(position));
                Object uid = pair.first;
                // A uid from the old timeline that the new one doesn't contain (c returns -1) is
                // resolved through G. If that yields null, l0 falls back to index -1 and the
                // sentinel position.
                if (timeline.c(uid) == -1) {
                    Object resolved = i0_2.G(player.a, player.n,
                            player.E, player.F, uid, oldTimeline, timeline);
                    if (resolved != null) {
                        timeline.h(resolved, player.n);
                        int index = player.n.c;
                        pair = player.l0(timeline, index,
                                w4.d0_2.S(timeline.n(index, player.a).F));
                    } else {
                        pair = player.l0(timeline, -1, -9223372036854775807L);
                    }
                }
            }
            d1 newInfo = player.k0(oldInfo, timeline, pair);
            i0_2 internal = player.k;
            message = new i0_2.a_2(arrayList2, player.L);

            {
                y handler = (y) internal.h;
                y.a_2 pending = y.b();
                // min is passed as the first argument, the same index used for the inserts into
                // player.o above. That keeps both sides inserting at the same position.
                pending.a = handler.a.obtainMessage(18, min, 0, message);
                pending.a();

                player.t0(newInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);

            }
        }

        player.b();
        player.T(1L, player.z());

        playerView.setUseArtwork(true);

        // A newly attached view starts with the fullscreen button shown and the minimal one
        // hidden, matching the state exitFullscreen restores.
        ImageView floating = (ImageView) playerView.findViewById(R.id.exo_fullscreen);
        floating.setVisibility(View.VISIBLE);
        ImageView portButton = (ImageView) playerView.findViewById(R.id.exo_minimal_fullscreen);
        portButton.setVisibility(View.GONE);

        ImageView playBtn = (ImageView) playerView.findViewById(R.id.exo_play);
        ImageView pauseBtn = (ImageView) playerView.findViewById(R.id.exo_pause);
        pauseBtn.setOnClickListener(new ClickHandler(4, playerView));

        playBtn.setOnClickListener(new MultiClickListener2(4, this, playerView));

        floating.setOnClickListener(new TaggedClickListener(6, this));
    }

    // Pause all videos
    public final void pauseAll() {
        Iterator<PlayerView> iterator = this.playerViews.iterator();
        while (iterator.hasNext()) {
            PlayerView videoView = iterator.next();

            // getPlayer() is read and null-checked separately for each call. A view without a
            // player still has both buttons hidden below.
            f1_2 player = videoView.getPlayer();
            if (player != null) {
                player.g(false);
            }

            f1_2 player2 = videoView.getPlayer();
            if (player2 != null) {
                player2.o();
            }

            ImageView floating = (ImageView) videoView.findViewById(R.id.exo_fullscreen);
            // Both buttons end up hidden on every view. showFirstPlayer shows the fullscreen
            // button again on the first one.
            floating.setVisibility(View.GONE);
            ImageView fullscreen = (ImageView) videoView.findViewById(R.id.exo_minimal_fullscreen);
            fullscreen.setVisibility(View.GONE);
        }
    }

    // Start the first player and remember it as the portrait view
    public final void showFirstPlayer() {
        // Throws IndexOutOfBoundsException if attachMedia has never been called.
        PlayerView view = this.playerViews.get(0);
        Intrinsics.e(view, "playerViews[0]");
        PlayerView playerView = view;

        f1_2 player = playerView.getPlayer();
        if (player != null) {
            player.g(true);
        }

        f1_2 player2 = playerView.getPlayer();
        if (player2 != null) {
            player2.o();
        }

        ImageView floating = (ImageView) playerView.findViewById(R.id.exo_fullscreen);
        floating.setVisibility(View.VISIBLE);
        ImageView portButton = (ImageView) playerView.findViewById(R.id.exo_minimal_fullscreen);
        portButton.setVisibility(View.GONE);

        // Until this runs, getPlayerViewPort and exitFullscreen throw.
        this.playerViewPort = playerView;
    }

    // Exit fullscreen mode and restore portrait view
    @SuppressLint("SourceLockedOrientationActivity")
    public final void exitFullscreen() {
        Function1<? super Orientation, Unit> orientationCallback = this.playerOrientation;
        // If the callback is unset, no window or view state changes before the exception.
        if (orientationCallback != null) {
            orientationCallback.b(Orientation.PORT);

            // Show system UI
            this.activity.getWindow().clearFlags(1024);
            // 1 is SCREEN_ORIENTATION_PORTRAIT.
            this.activity.setRequestedOrientation(1);

            // Move the player to the portrait view
            f1_2 player = this.playerView.getPlayer();
            // Expects the fullscreen view to hold a player at this point.
            Intrinsics.c(player);

            PlayerView currentView = this.playerView;
            PlayerView targetView = this.getPlayerViewPort();

            // The player is attached to the target before the old view is cleared. When both are
            // the same view nothing moves, since clearing would leave it without a player.
            if (currentView != targetView) {
                targetView.setPlayer(player);

                if (currentView != null) {
                    currentView.setPlayer(null);
                }
            }

            // Show portrait view
            this.getPlayerViewPort().setVisibility(View.VISIBLE);
            this.playerView.setVisibility(View.GONE);

            // Show the fullscreen button, hide the minimal one
            ((ImageView) this.getPlayerViewPort().findViewById(R.id.exo_fullscreen)).setVisibility(View.VISIBLE);
            ((ImageView) this.getPlayerViewPort().findViewById(R.id.exo_minimal_fullscreen)).setVisibility(View.GONE);

        } else {
            Intrinsics.l("playerOrientation");
            throw null;
        }
    }

    // Returns the portrait player view; throws if it has not been set yet
    public final PlayerView getPlayerViewPort() {
        PlayerView view = this.playerViewPort;
        if (view == null) {
            Intrinsics.l("playerViewPort");
            throw null;
        } else {
            return view;
        }
    }
}
