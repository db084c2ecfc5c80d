/*
 * Adapts the crop screen to the Activity Result API: a caller registers this contract, launches it
 * with crop options and gets the resulting Uri in its callback.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.veltenix.gskonboard.cropper.CropImageActivity;
import com.veltenix.gskonboard.cropper.CropImageContractOptions;

/**
 * Kind 1: the cropper. Opens CropImageActivity with the options; the result is the cropped
 * image's Uri, or null when the crop was cancelled.
 */
public final class ResultContract extends ActivityResultContract<CropImageContractOptions, Uri> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        // input must not be null; its uri and cropImageOptions travel as extras under
        // CropImageActivity's keys.
        return new Intent(context, CropImageActivity.class)
                .putExtra(CropImageActivity.EXTRA_SOURCE, input.uri)
                .putExtra(CropImageActivity.EXTRA_OPTIONS, input.cropImageOptions);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancel or a missing Intent gives null. On success the Uri comes from the Intent's
        // data, not from an extra.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
