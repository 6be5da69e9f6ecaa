/*
 * Holds one process-wide session: refreshSession sets a random UUID and the current time,
 * getElapsedTime reports milliseconds since then, and buildSessionParams pairs a dynamic id with
 * the session id. Before any refresh, sessionId is null and elapsed time counts from epoch zero.
 */
package app.attention.session;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DynamicSession {
    public static String sessionId;
    public static long startTime;

    public static void refreshSession() {
        sessionId = UUID.randomUUID().toString();
        startTime = System.currentTimeMillis();
    }

    public static String getElapsedTime() {
        return String.valueOf(System.currentTimeMillis() - startTime);
    }

    public static Map<String, String> buildSessionParams(String dynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("dynamicSessionId", sessionId);
        return params;
    }
}
