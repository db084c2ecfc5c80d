/*
 * Requires a non-null ProfileImage and then has EditProfileFragment repopulate its fields. The
 * image object's contents are not read; only its arrival triggers populateFields.
 */
package app.profile;

import com.veltenix.gskonboard.model.ProfileImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileImageCallback extends Lambda implements Function1 {
    public final EditProfileFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ProfileImage photo_response = (ProfileImage) obj;
        Intrinsics.checkNotNullParameter(photo_response, "it");
        this.fragment.populateFields();
        return Unit.INSTANCE;
    }

    public ProfileImageCallback(EditProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
