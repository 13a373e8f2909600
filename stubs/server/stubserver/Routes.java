// Stand-in for the job-fair app's REST server (registry of (method, path) -> handler).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths are relative to /webapi/v1/ (e.g. "account/login"). A segment written "{name}" matches any
 * one segment and is available as Request.param("name").
 */
public final class Routes {

    /** Returns the envelope's data (null allowed) or throws ApiError. */
    public interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    /** Finds the handler for the request and fills its path parameters; null when none matches. */
    Handler find(Request request) {
        String[] parts = request.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(request.method) || route.segments.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params.put(seg.substring(1, seg.length() - 1), parts[i]);
                } else {
                    match = seg.equals(parts[i]);
                }
            }
            if (match) {
                request.pathParams.putAll(params);
                return route.handler;
            }
        }
        return null;
    }
}
