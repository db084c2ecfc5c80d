/*
 * Runs one crop. onCreate reads the options and lays a Crop button over the layout. It then loads
 * the Uri passed in the intent, or shows a dialog that asks for a source. Permission results
 * launch the camera preview or the system picker. Every picked or captured image then goes through
 * onImagePicked to CallbackDispatcher with this activity. cropAndFinish gets the cropped bitmap
 * from CropImageView, saves it and finishes with its Uri. options is read once in onCreate and
 * used by every later step.
 */
package com.veltenix.gskonboard.cropper;

import app.dispatch.CallbackDispatcher;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.veltenix.gskonboard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.adapter.ActionClickListener;
import app.adapter.MultiClickListener;
import app.adapter.MultiClickListener2;

/**
 * Takes an image from the camera or the gallery, shows it, and on "Crop" hands back the cropped
 * JPEG's Uri (RESULT_OK, the Uri as the result's data). Back or no image ends it cancelled. The
 * camera asks for its permission first (request 1001), the gallery for storage (1002).
 */
public class CropImageActivity extends AppCompatActivity {
    /**
     * Intent extra keys: EXTRA_SOURCE holds a Parcelable Uri and EXTRA_OPTIONS a Serializable
     * CropImageOptions.
     */
    public static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";

    public Uri cropImageUri;
    public static final int INITIAL_VALUE = 0;
    private CropImageOptions options;
    private CropImageView cropImageView;

    /**
     * The launcher is registered as a field, because the result API needs registration before the
     * activity starts. A cancelled pick delivers null to onImagePicked.
     */
    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
    /**
     * The preview bitmap is written to the cache first, so onImagePicked gets a Uri or null. A
     * cancelled capture or a failed write both give null.
     */
    private final ActivityResultLauncher<Void> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> onImagePicked(bitmap == null ? null : save(bitmap)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry EXTRA_OPTIONS, because options is used without a null check here,
        // in the dialog and in the crop.
        options = (CropImageOptions) getIntent().getSerializableExtra(EXTRA_OPTIONS);
        setTitle(options.activityTitle);
        setContentView(R.layout.crop_image_activity);
        cropImageView = findViewById(R.id.cropImageView);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        // The button sits at the bottom end, layered over the inflated crop_image_activity layout.
        addContentView(crop, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        Uri source = getIntent().getParcelableExtra(EXTRA_SOURCE);
        if (source != null) {
            onImagePicked(source);
        } else if (savedInstanceState == null) {
            // With no source given, the dialog opens only on a fresh start, not when the activity
            // is recreated with saved state.
            showSourceDialog();
        }
    }

    private void showSourceDialog() {
        Dialog dialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (options.imageSourceIncludeCamera) {
            layout.addView(sourceRow("Camera", new ActionClickListener(2, dialog, this)));
        }
        if (options.imageSourceIncludeGallery) {
            layout.addView(sourceRow("Gallery", new MultiClickListener(4, dialog, this)));
        }
        layout.addView(sourceRow("Cancel", new MultiClickListener2(3, dialog, this)));
        dialog.setContentView(layout);
        // The dialog can't be cancelled, so it closes only through its rows. Cancel is always
        // offered, even when both sources are turned off.
        dialog.setCancelable(false);
        dialog.show();
    }

    private TextView sourceRow(String text, View.OnClickListener listener) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(48, 32, 48, 32);
        row.setOnClickListener(listener);
        return row;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result counts, and an empty array reads as denied. For example, a denied
        // 1001 falls to the last branch and passes null on, while 1002 opens the picker whatever
        // the answer.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 1001 && granted) {
            takePicture.launch(null);
        } else if (requestCode == 1002) {
            // The system picker needs no storage permission, so the gallery opens either way.
            pickImage.launch("image/*");
        } else {
            onImagePicked(null);
        }
    }

    private void onImagePicked(Uri uri) {
        new CallbackDispatcher(11, this).onActivityResult(uri);
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    private void cropAndFinish() {
        Bitmap cropped = cropImageView.getCroppedImage(options.aspectRatioX, options.aspectRatioY,
                options.outputRequestWidth, options.outputRequestHeight);
        if (cropped == null) {
            // No image is shown yet, so the tap is ignored and the activity stays open.
            return;
        }
        Uri uri = save(cropped);
        // A failed save finishes with RESULT_CANCELED and no data instead of RESULT_OK.
        setResult(uri == null ? RESULT_CANCELED : RESULT_OK, uri == null ? null : new Intent().setData(uri));
        finish();
    }

    /** Writes the image as a JPEG in the cache directory; null if it can't be written. */
    private Uri save(Bitmap bitmap) {
        // Each save makes a new file in the cache directory, named from the current time in
        // milliseconds. The JPEG is written at quality 90 of 100.
        File file = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
