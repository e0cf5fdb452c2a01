// Stand-in for Firebase Remote Config's config container builder: the configs as one JSON object.
package v4;

import org.json.JSONObject;

public final class c_2 {
    public JSONObject b = new JSONObject();

    public static c_2 c() {
        return new c_2();
    }

    public JSONObject a() {
        return b;
    }
}
