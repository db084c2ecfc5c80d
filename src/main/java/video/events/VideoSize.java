/*
 * Represents immutable video dimensions (width, height, rotation and pixel aspect ratio) with
 * value equality, a matching hashCode and conversion to an Android Bundle through a(). DEFAULT is
 * 0 by 0 with no rotation and a ratio of 1.
 */
package video.events;

import android.os.Bundle;

public final class VideoSize implements y2.h_2 {
    public static final VideoSize DEFAULT;

    static {
        DEFAULT = new VideoSize(1.0f, 0, 0, 0);
    }

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;

    /**
     * The ratio comes first in the parameter list, unlike the field order that a() and equals use.
     */
    public VideoSize(float pixelWidthHeightRatio, int width, int height, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public static String keyForField(int field) {
        // Radix 36 turns field numbers into short keys: 0 becomes "0" and 3 becomes "3", and a
        // field of 10 would become "a".
        return Integer.toString(field, 36);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyForField(0), this.width);
        bundle.putInt(keyForField(1), this.height);
        bundle.putInt(keyForField(2), this.rotationDegrees);
        bundle.putFloat(keyForField(3), this.pixelWidthHeightRatio);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize other = (VideoSize) obj;
        return this.width == other.width
                && this.height == other.height
                && this.rotationDegrees == other.rotationDegrees
                && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public final int hashCode() {
        // 217 is 7 times 31, which seeds the usual multiply-by-31 chain. For DEFAULT this gives
        // 217, then 6727, then 208537, and finally 31 times 208537 plus floatToRawIntBits(1.0f)
        // (1065353216), which is 1071817863.
        int result = 217 + this.width;
        result = 31 * result + this.height;
        result = 31 * result + this.rotationDegrees;
        return 31 * result + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
    }
}
