/*
 * Stand-in for the app's backend, which can't be had here: a small working server on the JDK's
 * HttpServer that keeps everything in memory. Requests are form-encoded POSTs; replies are
 * {"status":1,"msg":"...","result":...}, or status 0 with the reason when a rule refuses.
 * Reference data (harbours, news, the current version, single pages) is seeded from seed.json.
 */
package shipserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShipServer {

    /** One request's handling: the form fields in, the reply's result out (or a Refusal). */
    public interface Route {
        Object handle(Map<String, String> form) throws Refusal;
    }

    /** A rule refused the request; the message goes back as msg with status 0. */
    public static class Refusal extends Exception {
        public Refusal(String message) {
            super(message);
        }
    }

    final Gson gson = new Gson();
    public JsonObject seed;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private HttpServer http;

    public UserApi users;
    public SystemApi system;
    public BoatApi boats;
    public MarketApi market;
    public OrderApi orders;
    public ShopApi shops;
    public WalletApi wallet;
    public PageApi pages;
    public NewsApi news;
    public MessageApi messages;
    public ProfileApi profiles;
    public RatingApi ratings;

    public ShipServer() {
        reset();
    }

    /** Forgets everything stored and starts over from the seed. */
    public synchronized void reset() {
        try (InputStream in = ShipServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        routes.clear();
        files.clear();
        users = new UserApi(this);
        system = new SystemApi(this);
        boats = new BoatApi(this);
        market = new MarketApi(this);
        orders = new OrderApi(this);
        shops = new ShopApi(this);
        wallet = new WalletApi(this);
        pages = new PageApi(this);
        news = new NewsApi(this);
        messages = new MessageApi(this);
        profiles = new ProfileApi(this);
        ratings = new RatingApi(this);
        new DemandApi(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) and answers the port taken. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    /** Where it answers once started: uploads are served under it, and the billing stand-in
     *  notifies paid trades here. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        String type = "application/json; charset=utf-8";
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        synchronized (this) {
            if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
                reply = files.get(path);
                type = "image/jpeg";
            } else {
                Map<String, Object> body = new LinkedHashMap<>();
                Route route = routes.get(path);
                try {
                    if (route == null) {
                        throw new Refusal("no such request: " + path);
                    }
                    Object result = route.handle(form);
                    body.put("status", 1);
                    body.put("msg", "成功");
                    body.put("result", result);
                    reply = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
                } catch (Refusal | RuntimeException e) {
                    // A field that can't be read (a bad number, say) is refused like any rule.
                    if (!(e instanceof Refusal)) {
                        e.printStackTrace();
                    }
                    body.clear();
                    body.put("status", 0);
                    body.put("msg", e instanceof Refusal ? e.getMessage() : "参数错误");
                    reply = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Runs the stand-in on 127.0.0.1 at the port given (default 8090) until stopped. */
    public static void main(String[] args) throws IOException {
        int port = new ShipServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("server stand-in on http://127.0.0.1:" + port);
    }
}
