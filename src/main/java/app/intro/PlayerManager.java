package app.intro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MultiClickListener2;
import app.click.ClickHandler;
import app.click.TaggedClickListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.veltenix.gskonboard.R;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.exoplayer2.Player;

/**
 * Every view given to attachMedia is kept in playerViews, so pauseAll and releaseAll can reach it.
 * The playerView field is the view hidden by exitFullscreen, and playerViewPort is the one shown
 * instead.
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

        ExoPlayer player = new ExoPlayer.Builder(activity).build();

        // A player the view already holds is released before the new one takes its place.
        if (playerView.getPlayer() instanceof ExoPlayer) {
            ((ExoPlayer) playerView.getPlayer()).release();
        }
        playerView.setPlayer(player);

        player.addMediaItem(MediaItem.fromUri(url));

        player.prepare();
        player.seekTo(1L);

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
            Player player = videoView.getPlayer();
            if (player != null) {
                player.setPlayWhenReady(false);
            }

            Player player2 = videoView.getPlayer();
            if (player2 != null) {
                player2.prepare();
            }

            ImageView floating = (ImageView) videoView.findViewById(R.id.exo_fullscreen);
            // Both buttons end up hidden on every view. showFirstPlayer shows the fullscreen
            // button again on the first one.
            floating.setVisibility(View.GONE);
            ImageView fullscreen = (ImageView) videoView.findViewById(R.id.exo_minimal_fullscreen);
            fullscreen.setVisibility(View.GONE);
        }
    }

    // Release the players of all views, the fullscreen one included, once the views are gone
    public final void releaseAll() {
        ArrayList<PlayerView> views = new ArrayList<>(this.playerViews);
        views.add(this.playerView);
        for (PlayerView view : views) {
            if (view.getPlayer() instanceof ExoPlayer) {
                ((ExoPlayer) view.getPlayer()).release();
            }
            view.setPlayer(null);
        }
    }

    // Start the first player and remember it as the portrait view
    public final void showFirstPlayer() {
        // Throws IndexOutOfBoundsException if attachMedia has never been called.
        PlayerView view = this.playerViews.get(0);
        Intrinsics.checkNotNullExpressionValue(view, "playerViews[0]");
        PlayerView playerView = view;

        Player player = playerView.getPlayer();
        if (player != null) {
            player.setPlayWhenReady(true);
        }

        Player player2 = playerView.getPlayer();
        if (player2 != null) {
            player2.prepare();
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
            orientationCallback.invoke(Orientation.PORT);

            // Show system UI
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Move the player to the portrait view
            Player player = this.playerView.getPlayer();
            // Expects the fullscreen view to hold a player at this point.
            Intrinsics.checkNotNull(player);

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
            Intrinsics.throwUninitializedPropertyAccessException("playerOrientation");
            throw null;
        }
    }

    // Returns the portrait player view; throws if it has not been set yet
    public final PlayerView getPlayerViewPort() {
        PlayerView view = this.playerViewPort;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewPort");
            throw null;
        } else {
            return view;
        }
    }
}
