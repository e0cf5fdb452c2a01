// Stand-in for the Facebook SDK's JSON utility: a JSON array of strings as a list.
package com.facebook.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class Utility {
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
