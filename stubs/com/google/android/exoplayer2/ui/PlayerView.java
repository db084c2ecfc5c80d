// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2 UI): a FrameLayout holding a player and a
// controller row with the buttons exo_play, exo_pause, exo_fullscreen and exo_minimal_fullscreen. A tap on the view
// shows or hides the controller and tells the ControllerVisibilityListener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltenix.gskonboard.R;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private final LinearLayout controller;
    private Player player;
    private boolean useArtwork;
    private ControllerVisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new LinearLayout(context);
        controller.setGravity(Gravity.CENTER);
        addButton(R.id.exo_play, android.R.drawable.ic_media_play);
        addButton(R.id.exo_pause, android.R.drawable.ic_media_pause);
        addButton(R.id.exo_fullscreen, android.R.drawable.ic_menu_zoom);
        addButton(R.id.exo_minimal_fullscreen, android.R.drawable.ic_menu_revert);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            // The controller here stays until the next tap; the library's view hides it again
            // after a timeout.
            controller.setVisibility(controller.getVisibility() == VISIBLE ? GONE : VISIBLE);
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.onVisibilityChanged(controller.getVisibility());
            }
        });
    }

    private void addButton(int id, int icon) {
        ImageView button = new ImageView(getContext());
        button.setId(id);
        button.setImageResource(icon);
        controller.addView(button);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseArtwork(boolean useArtwork) {
        // This is only stored and changes nothing; the library's view shows or hides media artwork
        // by it.
        this.useArtwork = useArtwork;
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }
}
