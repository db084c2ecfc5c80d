/*
 * Each getter reads one preference key through read. read turns the stored JSON into the requested
 * model with the shared Gson instance.
 */
package com.veltenix.gskonboard.view.profile;

import com.veltenix.gskonboard.model.AgentData;
import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.model.RmDetails;

import app.prefs.PrefsStore;
import app.utils.CommonUtilsKt;

/**
 * Reads what MainViewModel last fetched and stored as JSON: the agent ("agent_detail"), the plan
 * offers ("get_offer2") and the relationship manager ("rm_details"). "" (never fetched or failed)
 * reads as null, or as an empty offer list.
 */
public final class LocalStorage {
    /**
     * Each LocalStorage makes its own PrefsStore. Nothing is cached here, so every call reads the
     * value currently stored.
     */
    private final PrefsStore prefs = new PrefsStore();

    public AgentData getAgentData() {
        return read("agent_detail", AgentData.class);
    }

    public RmDetails getRmDetails() {
        return read("rm_details", RmDetails.class);
    }

    /** Callers pass a flag whose meaning the code doesn't show; the stored list is the same either way. */
    public OfferArray getOffers(boolean flag) {
        OfferArray offers = read("get_offer2", OfferArray.class);
        return offers == null ? new OfferArray() : offers;
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key);
        // For example, "" gives null without calling Gson. Any other text is parsed, and malformed
        // JSON makes Gson throw.
        return json.isEmpty() ? null : CommonUtilsKt.gson.fromJson(json, type);
    }
}
