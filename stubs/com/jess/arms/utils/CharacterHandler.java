/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text formatting for logs.
 */
public final class CharacterHandler {

    private CharacterHandler() {
    }

    /**
     * Indents JSON text; other text is returned as it is.
     */
    public static String jsonFormat(String json) {
        if (json == null || json.trim().isEmpty()) {
            return "Empty/Null json content";
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            return json;
        }
        return json;
    }
}
