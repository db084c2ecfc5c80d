/*
 * Fills a language-list adapter at construction. It copies CommonUtilsKt.language, reads lang.json
 * from assets, parses it with Gson into an ArrayList of LangItem, hands the list to the adapter
 * and notifies it. A PrefsStore built with 14 is kept in the lock field.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.adapter.LangAdapter;
import app.utils.CommonUtilsKt;
import com.google.gson.reflect.TypeToken;
import com.veltenix.gskonboard.model.LangItem;
import app.prefs.PrefsStore;

import java.util.ArrayList;

public final class LangViewModel extends ViewModel {

    public final PrefsStore lock;
    public String language;
    public final LangAdapter langAdapter;

    public LangViewModel() {
        PrefsStore lock = new PrefsStore(14);
        this.lock = lock;
        langAdapter = new LangAdapter(this, 1);
        language = CommonUtilsKt.language;
        ArrayList arrayList = new ArrayList<>();
        String json = CommonUtilsKt.readAssetFile("lang.json");
        // A null read fails here with a NullPointerException. An empty file skips parsing, so the
        // adapter gets an empty list.
        Intrinsics.checkNotNull(json);
        if (json.length() > 0) {
            Object fromJson = CommonUtilsKt.gson.fromJson(json, new TypeToken<ArrayList<LangItem>>() {}.getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, obje…ist<LangItem>>() {}.type)");
            arrayList = (ArrayList) fromJson;
        }
        langAdapter.setItems(arrayList);
        langAdapter.notifyDataSetChanged();
    }
}
