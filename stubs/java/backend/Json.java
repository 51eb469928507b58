// Stand-in for the app's servers: org.json (android-all) without its checked JSONException.
package backend;

import org.json.JSONException;
import org.json.JSONObject;

final class Json {
    private Json() {
    }

    /** An object of the given names and values, in order. */
    static JSONObject obj(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int k = 0; k < pairs.length; k += 2) json.put((String) pairs[k], pairs[k + 1]);
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds names and values to an object. */
    static JSONObject with(JSONObject json, Object... pairs) {
        try {
            for (int k = 0; k < pairs.length; k += 2) json.put((String) pairs[k], pairs[k + 1]);
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The object in text; IllegalArgumentException when it is not one. */
    static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
