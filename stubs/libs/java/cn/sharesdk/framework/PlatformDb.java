// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (not served by Maven Central): a platform's
// stored authorisation, which stays empty in the stand-in.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> data = new HashMap<>();

    /** The stored authorisation as JSON ("{}" when nothing is stored). */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    void clear() {
        data.clear();
    }
}
