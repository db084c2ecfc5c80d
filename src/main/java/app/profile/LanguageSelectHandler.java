/*
 * Runs when a language is picked from the bottom sheet. It closes the sheet, then takes the view
 * model's title as the language id. It stores that id in memory and in preferences under
 * "selected_lang_id", applies it as the locale and syncs it for the current user.
 */
package app.profile;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.prefs.PrefsStore;
import app.utils.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectHandler extends Lambda implements Function1 { 
        public final BottomSheetDialog dialog;
    public final MenuFragment fragment;

    public LanguageSelectHandler(BottomSheetDialog dialog, MenuFragment menuFragment) {
        super(1);
        this.dialog = dialog;
        this.fragment = menuFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        // The picked item is only null-checked; the language applied is taken from the view model.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.dialog.dismiss();

        ProfileViewModel viewModel = this.fragment.getViewModel();
        Context context = this.fragment.requireContext();
        PrefsStore prefsStore = viewModel.prefs;
        String str = viewModel.title;

        prefsStore.getClass();
        Intrinsics.checkNotNullParameter(str, "lang_id");
        CommonUtilsKt.language = str;
        prefsStore.putString("selected_lang_id", str);
        CommonUtilsKt.setLocale(context, viewModel.title, true);
        CommonUtilsKt.syncLanguage(context, viewModel.user.getUser_id());

        return Unit.INSTANCE;
    }
}
