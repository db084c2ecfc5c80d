/*
 * setImageUriAsync decodes the whole image into bitmap and shows it. getCroppedImage cuts from
 * that same bitmap, so after a failed load every crop returns null.
 */
package com.veltenix.gskonboard.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image to crop and cuts the crop out of it: the largest centred window of the aspect
 * ratio, shrunk to fit the requested size.
 */
public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(Uri uri) {
        // Decodes on the calling thread. A Uri that can't be opened, a denied read, or data that
        // BitmapFactory can't decode all leave bitmap null and the view blank.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
    }

    /** Null while no image is shown. */
    public Bitmap getCroppedImage(int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            // Compares the image's width/height with X/Y by cross-multiplying in long. For
            // example, 4000x3000 at 1:1 keeps height 3000, narrows the width to 3000 and starts at
            // x 500.
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                width = Math.max(1, height * aspectRatioX / aspectRatioY);
            } else {
                height = Math.max(1, width * aspectRatioY / aspectRatioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        if (reqWidth > 0 && reqHeight > 0) {
            float scale = Math.min((float) reqWidth / width, (float) reqHeight / height);
            // Only ever shrinks, and keeps the ratio. A 3000x3000 crop with a 1000x1000 request
            // gets scale 1/3 and becomes 1000x1000, while a crop already inside the request is
            // left as it is.
            if (scale < 1) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
        }
        return cropped;
    }
}
