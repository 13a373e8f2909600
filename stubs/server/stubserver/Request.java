// Stand-in for the job-fair app's REST server (one parsed request: query, form, JSON body, token).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {
    public final String method;
    /** Path below /webapi/v1/, without leading or trailing slash. */
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The JSON body (@Body); empty when the body is not JSON. */
    public final JSONObject json;
    /** The Authorization header verbatim, or null. */
    public final String token;
    public final Map<String, String> pathParams = new HashMap<>();

    private Request(String method, String path, Map<String, String> query, Map<String, String> form,
                    JSONObject json, String token) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.json = json;
        this.token = token;
    }

    static Request read(HttpExchange ex, String root) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.length() > root.length() ? path.substring(root.length()) : "";
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = type.contains("x-www-form-urlencoded") ? decode(body) : new HashMap<>();
        JSONObject json = body.startsWith("{") ? JSON.parseObject(body) : new JSONObject();
        return new Request(ex.getRequestMethod().toUpperCase(), path, decode(ex.getRequestURI().getRawQuery()),
                form, json, ex.getRequestHeaders().getFirst("Authorization"));
    }

    private static Map<String, String> decode(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A named value from the path, form, query or JSON body (first found), or null. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        return json.getString(name);
    }

    /** Like param, but a missing or empty value is answered with code 1. */
    public String require(String name) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(1, "缺少参数 " + name);
        }
        return value;
    }

    /** The paging cursor: "" for direction 1 (REFRESH) or no id, else the id to continue after. */
    public String cursor() {
        String id = param("id");
        return "1".equals(param("direction")) || id == null ? "" : id;
    }

    /** The JSON body's "condition" object, or an empty one. */
    public JSONObject condition() {
        JSONObject condition = json.getJSONObject("condition");
        return condition == null ? new JSONObject() : condition;
    }
}
