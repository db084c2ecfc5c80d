/*
 * Pairs the source Uri with a CropImageOptions. Its setters write straight into that options
 * object, so every holder of the same instance sees each change. The fields are final, but the
 * options they point to stay mutable.
 */
package com.veltenix.gskonboard.cropper;

import android.net.Uri;

/**
 * The cropper's input: an image to crop (null lets the user take or pick one) and the options.
 */
public class CropImageContractOptions {
    public final Uri uri;
    public final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        cropImageOptions.aspectRatioX = aspectRatioX;
        cropImageOptions.aspectRatioY = aspectRatioY;
    }

    public void setActivityTitle(CharSequence title) {
        // String.valueOf turns a null title into the text "null", and a styled CharSequence loses
        // its styling.
        cropImageOptions.activityTitle = String.valueOf(title);
    }

    /**
     * Unless both values are above 0, CropImageView leaves the result at its cropped size.
     */
    public void setRequestedSize(int width, int height) {
        cropImageOptions.outputRequestWidth = width;
        cropImageOptions.outputRequestHeight = height;
    }

    public void setAllowFlipping(boolean allowFlipping) {
        cropImageOptions.allowFlipping = allowFlipping;
    }

    public void setAllowRotation(boolean allowRotation) {
        cropImageOptions.allowRotation = allowRotation;
    }

    public void setImageSource(boolean includeGallery, boolean includeCamera) {
        cropImageOptions.imageSourceIncludeGallery = includeGallery;
        cropImageOptions.imageSourceIncludeCamera = includeCamera;
    }
}
