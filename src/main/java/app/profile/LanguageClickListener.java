/*
 * Handles two menu-screen clicks chosen by mode: mode 0 performs a back press, and any other mode
 * opens a bottom sheet listing languages. The sheet reuses the view model's language adapter. Its
 * item clicks go to a handler that dismisses the sheet and applies the language. The adapter is
 * filled from the bundled lang.json asset before the sheet is shown.
 */
package app.profile;

import app.adapter.LangAdapter;
import app.click.BackClickListener;
import app.utils.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.strings.AppStrings;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.utils.PointTextView;
import com.google.gson.reflect.TypeToken;
import com.veltenix.gskonboard.model.LangItem;

import java.util.ArrayList;

public final class LanguageClickListener implements View.OnClickListener {
    public final MenuFragment owner;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                MenuFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                FragmentActivity requireActivity = this$0.requireActivity();
                requireActivity.onBackPressed();
                break;
            default:
                MenuFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                CommonUtilsKt.preventDoubleClick(v);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this$02.requireContext());
                bottomSheetDialog.setContentView(R.layout.lang_sheet_dialog);
                ImageView close = bottomSheetDialog.findViewById(R.id.close);
                PointTextView header = bottomSheetDialog.findViewById(R.id.header);
                // Views looked up in the sheet can be null if the layout lacks them, so each one
                // is configured only when found.
                if (close != null) {
                    close.setOnClickListener(new BackClickListener(17, bottomSheetDialog));
                }
                RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    recyclerView.setAdapter(this$02.getViewModel().menuHandler);
                }
                // Each opening replaces the adapter's item-click handler with one bound to the new
                // sheet, so only the latest sheet is dismissed on selection.
                LangAdapter langAdapter = this$02.getViewModel().menuHandler;
                LanguageSelectHandler listener = new LanguageSelectHandler(bottomSheetDialog, this$02);
                langAdapter.getClass();
                langAdapter.setOnItemClick(listener);

                ProfileViewModel viewModel = this$02.getViewModel();
                ArrayList langList = new ArrayList<>();
                String string = CommonUtilsKt.readAssetFile("lang.json");
                // checkNotNull throws if the asset could not be read; an empty file leaves the
                // list empty instead of being parsed.
                Intrinsics.checkNotNull(string);
                if (string.length() > 0) {
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // LangItem objects and not plain maps.
                    Object fromJson = CommonUtilsKt.gson.fromJson(string, new TypeToken<ArrayList<LangItem>>() {}.getType());
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, obje…ist<LangItem>>() {}.type)");
                    langList = (ArrayList) fromJson;
                }

                ArrayList arrayList = langList;

                LangAdapter adapter = viewModel.menuHandler;
                // notifyDataSetChanged redraws the whole list because the entire item set is
                // replaced at once.
                adapter.setItems(arrayList);
                adapter.notifyDataSetChanged();

                if (header != null) {
                    // The header text comes from the app's string provider, not from a layout
                    // resource.
                    header.setPointText(AppStrings.getInstance().getChoose_lang());
                }

                bottomSheetDialog.show();
                break;
        }
    }

    public LanguageClickListener(MenuFragment menuFragment, int i) {
        this.mode = i;
        this.owner = menuFragment;
    }

}
