// Stand-in for com.razorpay.PayloadHelper (Razorpay checkout): builds the checkout options JSON.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadHelper {
    private final JSONObject json = new JSONObject();

    public PayloadHelper(String currency, int amount, String orderId) {
        put(json, "currency", currency);
        put(json, "amount", amount);
        put(json, "order_id", orderId);
    }

    public void setName(String name) {
        put(json, "name", name);
    }

    public void setDescription(String description) {
        put(json, "description", description);
    }

    public void setColor(String color) {
        put(section("theme"), "color", color);
    }

    public void setRetryEnabled(boolean enabled) {
        put(section("retry"), "enabled", enabled);
    }

    public void setRetryMaxCount(int count) {
        put(section("retry"), "max_count", count);
    }

    public void setSendSmsHash(boolean send) {
        put(json, "send_sms_hash", send);
    }

    public void setPrefillEmail(String email) {
        put(section("prefill"), "email", email);
    }

    public void setPrefillContact(String contact) {
        put(section("prefill"), "contact", contact);
    }

    public JSONObject getJson() {
        return json;
    }

    private JSONObject section(String name) {
        JSONObject section = json.optJSONObject(name);
        if (section == null) {
            section = new JSONObject();
            put(json, name, section);
        }
        return section;
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
