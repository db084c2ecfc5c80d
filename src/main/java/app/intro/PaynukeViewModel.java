/*
 * Parses paynuke.json from assets with Gson into the ArrayList of PayArray held in payArrays. It
 * also creates six ServiceAdapter instances, one per payment field, each built with this model and
 * the argument 1. No items are given to those adapters here, and the PrefsStore made first is held
 * only in a local variable.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.adapter.ServiceAdapter;
import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.model.PayArray;
import com.google.gson.reflect.TypeToken;
import app.prefs.PrefsStore;

import java.util.ArrayList;

public final class PaynukeViewModel extends ViewModel {
    public final ArrayList<PayArray> payArrays;
    public final ServiceAdapter payAlipay;
    public final ServiceAdapter payWechat;
    public final ServiceAdapter payCard;
    public final ServiceAdapter payBank;
    public final ServiceAdapter payCash;
    public final ServiceAdapter payOther;
    public PaynukeViewModel() {
        PrefsStore lock = new PrefsStore(14);
        payAlipay = new ServiceAdapter(this, 1);
        payWechat = new ServiceAdapter(this, 1);
        payCard = new ServiceAdapter(this, 1);
        payBank = new ServiceAdapter(this, 1);
        payCash = new ServiceAdapter(this, 1);
        payOther = new ServiceAdapter(this, 1);
        String json = CommonUtilsKt.readAssetFile("paynuke.json");
        // The read text is parsed without a null or empty check first, so a null result from Gson
        // makes the check on the next line throw a NullPointerException.
        Object fromJson = CommonUtilsKt.gson.fromJson(json, new TypeToken<ArrayList<PayArray>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, obje…ist<PayArray>>() {}.type)");
        payArrays = (ArrayList<PayArray>) fromJson;

    }

}
