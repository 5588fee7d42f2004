// Backend stand-in: the app version, log in and the user's own record (with his invite link).
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserApi {
    private UserApi() {
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-users.json");

        server.route("Public", "sversion", request -> {
            Map<String, Object> reply = Db.ok("");
            reply.put("list", db.table("version").get(0));
            return reply;
        });

        server.route("user", "loginapi", request -> {
            String account = request.param("mobile_phone");
            Map<String, Object> user = db.find("users", "mobile_phone", account);
            if (user == null) user = db.find("users", "username", account);
            if (user == null || !request.param("password").equals(user.get("password")))
                return Db.fail("账号或密码错误");
            user.put("token", Db.newToken());
            Map<String, Object> reply = Db.ok("登录成功");
            reply.put("token", user.get("token"));
            return reply;
        });

        server.route("User", "userinfo", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            // each user's invite link is the registration link naming him; BackendServer.picture draws its QR code
            user.putIfAbsent("invite_url", "http://api.shop.example/index.php?m=app&c=User&a=reg&yname=" + user.get("mobile_phone"));
            user.putIfAbsent("invite_qrcode", "http://api.shop.example" + BackendServer.PICTURES + "qrcode_" + user.get("id") + ".png");
            Map<String, Object> info = new LinkedHashMap<>(user);
            info.remove("password");
            info.remove("token");
            SellerApi.sellFigures(db, user, info);
            info.put("type_name", WalletApi.levelName(db, user.get("user_type")));
            if (!db.table("site").isEmpty()) info.putAll(db.table("site").get(0));
            Map<String, Object> orderCount = new LinkedHashMap<>();
            List<Map<String, Object>> orders = db.all("orders", "user_id", user.get("id"));
            for (String state : new String[]{"pay", "delivery", "finish", "comment"}) {
                int count = 0;
                for (Map<String, Object> order : orders)
                    if ("1".equals(order.get("order_type")) && state.equals(order.get("current_status"))) count++;
                orderCount.put(state, String.valueOf(count));
            }
            info.put("order_count", orderCount);
            Map<String, Object> reply = Db.ok("");
            reply.put("list", info);
            return reply;
        });
    }
}
