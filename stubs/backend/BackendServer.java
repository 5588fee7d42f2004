// Backend stand-in: a small working replacement, on this machine, for the app's PHP API at
// api.shop.example, api.mall.example and api.store.example (index.php?m=…&c=…&a=…), which can't be
// had. It routes on c and a (case-insensitive), reads the query, form, multipart and JSON
// parameters, keeps its state in memory across requests (Db, seeded from the JSON files in this
// folder) and answers JSON shaped as the app's callers parse it. Each area's endpoints are in their
// own class (UserApi, …), registered in the constructor; the seeded pictures (…/data/upload/…) are
// answered by their path (picture()). The app reaches it through the
// rymall.backend setting (com.lzy.okgo.BackendHosts).
//   java -cp … backend.BackendServer [port]     runs it on its own
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
    /** One endpoint: takes the request, gives the reply object, which is sent as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        UserApi.register(this);
        AccountApi.register(this);
        WalletApi.register(this);
        ReimburseApi.register(this);
        OrderApi.register(this);
        StoreApi.register(this);
        ProductApi.register(this);
        HomeApi.register(this);
        SellerApi.register(this);
    }

    /** Adds the endpoint c/a (any case). */
    public void route(String c, String a, Handler handler) {
        routes.put((c + "/" + a).toLowerCase(Locale.ROOT), handler);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newCachedThreadPool());
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        Object reply;
        try {
            Request request = Request.read(exchange);
            String key = (request.query("c") + "/" + request.query("a")).toLowerCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            Handler handler = path.startsWith(PICTURES) ? r -> picture(path.substring(PICTURES.length())) : routes.get(key);
            if (handler == null) {
                code = 404;
                reply = Db.fail("no such action: " + key);
            } else {
                synchronized (db) {
                    reply = handler.handle(request);
                }
            }
        } catch (Exception e) {
            code = 500;
            reply = Db.fail(String.valueOf(e));
        }
        // A handler that answers bytes (a stored file) sends them as they are.
        byte[] body = reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Where the seeded pictures are (…/data/upload/…, as the seed files name them). */
    static final String PICTURES = "/data/upload/";

    /**
     * A seeded picture: qrcode_<user id>.png is the QR code of that user's invite_url; any other is
     * the placeholder of its kind, pictures/<kind>.png, the kind being its folders and its name up
     * to the first "_", "." or digit (store/logo_2.png: store-logo).
     */
    private Object picture(String name) throws Exception {
        Map<String, Object> user = name.matches("qrcode_\\d+\\.png") ? db.find("users", "id", name.replaceAll("\\D", "")) : null;
        if (user != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(Db.text(user.get("invite_url")), BarcodeFormat.QR_CODE, 240, 240), "PNG", png);
            return png.toByteArray();
        }
        try (InputStream in = Db.class.getResourceAsStream("pictures/" + name.replaceAll("/?[_.\\d].*", "").replace('/', '-') + ".png")) {
            return in == null ? Db.fail("没有该文件") : Request.readAll(in);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + backend.url());
    }
}
