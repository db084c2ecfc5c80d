package app.intro;

/**
 * Enum representing the screen orientation for fullscreen mode.
 */
public enum Orientation {
    /**
     * PORT is passed to playerOrientation when leaving fullscreen. LAND is never sent here.
     */
    PORT,
    LAND;

    Orientation() {
    }
}
