package app.intro;

import androidx.lifecycle.g0_2;

import app.adapter.LangAdapter;
import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.view.intro.LangModel$setData$1;
import e1.PrefsStore;
import ma.Intrinsics;

import java.util.ArrayList;

public final class LangViewModel extends g0_2 {

    public final PrefsStore lock;
    public String language;
    public final LangAdapter langAdapter;

    public LangViewModel() {
        PrefsStore lock = new PrefsStore(14);
        this.lock = lock;
        lock.i();
        langAdapter = new LangAdapter(this, 1);
        language = CommonUtilsKt.language;
        lock.i();
        ArrayList arrayList = new ArrayList<>();
        String json = CommonUtilsKt.readAssetFile("lang.json");
        Intrinsics.c(json);
        // Only non-empty asset text is parsed. An empty file leaves the adapter with an empty
        // list. A null read fails on the line above.
        if (json.length() > 0) {
            Object fromJson = CommonUtilsKt.gson.b(json, new LangModel$setData$1().b);
            Intrinsics.e(fromJson, "gson.fromJson(json, obje…ist<LangItem>>() {}.type)");
            arrayList = (ArrayList) fromJson;
        }
        langAdapter.items = arrayList;
        langAdapter.f();
    }
}
