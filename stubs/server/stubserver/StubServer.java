// Stand-in for the job-fair app's REST server (HTTP entry point on 127.0.0.1 serving /webapi/v1/).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every call with the envelope {"code", "message", "data"}; code 0 is success. State lives
 * in one Store per server.
 */
public final class StubServer {
    private static final String ROOT = "/webapi/v1/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes = new Routes();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh Store. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http, new Store(Store.loadSeed()));
            AccountApi.register(server.routes, server.store);
            ChatApi.register(server.routes, server.store);
            HomeApi.register(server.routes, server.store);
            SocialApi.register(server.routes, server.store, http);
            PositionApi.register(server.routes, server.store);
            RegisterApi.register(server.routes, server.store);
            PersonApi.register(server.routes, server.store);
            JobApi.register(server.routes, server.store);
            CompanyApi.register(server.routes, server.store);
            ResumeApi.register(server.routes, server.store);
            http.createContext(ROOT, server::handle);
            http.setExecutor(server.pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject envelope = new JSONObject();
        try {
            Request request = Request.read(ex, ROOT);
            Routes.Handler handler = routes.find(request);
            if (handler == null) {
                status = 404;
                throw new ApiError(404, "no such endpoint: " + request.method + " " + request.path);
            }
            Object data = handler.handle(request);
            envelope.put("code", 0);
            envelope.put("message", "操作成功");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("message", e.getMessage());
            envelope.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("message", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] bytes = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs a server on the port of system property stub.port (default 8080) until killed. */
    public static void main(String[] args) {
        StubServer server = start(Integer.getInteger("stub.port", 8080));
        System.out.println("Stub server listening at " + server.baseUrl());
    }
}
