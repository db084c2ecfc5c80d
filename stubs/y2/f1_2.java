// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2), under the short name the app's Java calls it by:
// g(boolean) = setPlayWhenReady, o() = prepare.
package y2;

public interface f1_2 {
    void g(boolean playWhenReady);

    void o();
}
