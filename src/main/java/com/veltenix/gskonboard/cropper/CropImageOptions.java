/*
 * Plain Serializable settings, so the whole object can travel as an intent extra. By default both
 * image sources are offered and the title is empty.
 */
package com.veltenix.gskonboard.cropper;

import java.io.Serializable;

/**
 * How the cropper runs: the crop aspect ratio, the largest size of the result, the title, and which
 * image sources (gallery, camera) are offered. A ratio or size of 0 means none.
 */
public class CropImageOptions implements Serializable {
    public int aspectRatioX;
    public int aspectRatioY;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public String activityTitle = "";
    public boolean allowFlipping;
    public boolean allowRotation;
    public boolean imageSourceIncludeGallery = true;
    public boolean imageSourceIncludeCamera = true;
}
