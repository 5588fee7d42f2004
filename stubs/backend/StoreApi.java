// Backend stand-in: the stores as buyers see them — the nearby list, a store's details, its goods
// and following a store.
//
// Tables (rows of text, like every table here):
//   stores          this area's (seed-stores.json): id, user_id (the owner's user id; it is the
//                   store id the app passes), company_name, company_logo, phone, qq, province/city/
//                   district (+ _name), address, lat, lng (BD-09), fenlei (the goods category id the
//                   store sells under), store_work_time, content, compay_img (list of photo URLs),
//                   status, is_open, add_time.
//   goods           the products area's rows; a store's goods are those whose user_id is the store's.
//   categories      the products area's goods categories (id, pid, name): fenlei_name comes from it.
//   collect_stores  AccountApi.COLLECT_STORES: user_id, store_id (= the store's user_id).
package backend;

import static backend.Db.text;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StoreApi {
    private StoreApi() {
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-stores.json");

        // The open stores, each with its distance from the given point, nearest first; filtered by
        // category (pid) and by a keyword in the name or address.
        server.route("Store", "getUnionlist", request -> {
            double lat = Db.number(request.param("lat")).doubleValue();
            double lng = Db.number(request.param("lng")).doubleValue();
            String pid = request.param("pid").trim();
            String keyword = request.param("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> store : db.table("stores")) {
                if (!"1".equals(text(store.get("status")))) continue;
                if (!pid.isEmpty() && !pid.equals(text(store.get("fenlei")))) continue;
                if (!keyword.isEmpty() && !text(store.get("company_name")).contains(keyword)
                        && !text(store.get("address")).contains(keyword)) continue;
                double meters = meters(lat, lng, Db.number(store.get("lat")).doubleValue(), Db.number(store.get("lng")).doubleValue());
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("user_id", text(store.get("user_id")));
                item.put("company_name", text(store.get("company_name")));
                item.put("company_logo", text(store.get("company_logo")));
                item.put("address", text(store.get("address")));
                item.put("distance", meters < 1000 ? Math.round(meters) + "m"
                        : String.format(Locale.ROOT, "%.1fkm", meters / 1000));
                item.put("meters", meters);
                list.add(item);
            }
            list.sort(Comparator.comparingDouble(item -> (Double) item.get("meters")));
            for (Map<String, Object> item : list) item.remove("meters");
            return Db.page(Db.ok(""), list, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        // A store's details as Store.StoreDetails; guanzhu is 1 when the token's user follows it.
        server.route("Shop", "getStoreinfo", request -> {
            Map<String, Object> store = db.find("stores", "user_id", request.param("id"));
            if (store == null) return Db.fail("店铺不存在");
            Map<String, Object> info = new LinkedHashMap<>(store);
            info.put("fenlei_name", SellerApi.categoryName(db, store.get("fenlei")));
            List<Map<String, Object>> goods = goods(db, store);
            int fresh = 0;
            for (Map<String, Object> row : goods) if (isNew(row)) fresh++;
            info.put("goods_count", String.valueOf(goods.size()));
            info.put("goods_new_count", String.valueOf(fresh));
            info.put("fensi", String.valueOf(db.all(AccountApi.COLLECT_STORES, "store_id", store.get("user_id")).size()));
            Map<String, Object> user = db.user(request);
            info.put("guanzhu", user != null && following(db, user, store) ? 1 : 0);
            Map<String, Object> reply = Db.ok("");
            reply.put("store_info", info);
            return reply;
        });

        // A page of the store's goods on sale (Product.ProductList), by keyword in the name; sort
        // "sale,DESC" puts the best sellers first, "new,DESC" the newest, none keeps the list order.
        server.route("Shop", "getStoreGoodsList", request -> {
            Map<String, Object> store = db.find("stores", "user_id", request.param("id"));
            if (store == null) return Db.fail("店铺不存在");
            String keyword = request.param("keyword").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : goods(db, store))
                if (keyword.isEmpty() || text(row.get("name")).contains(keyword)) rows.add(row);
            String sort = request.param("sort");
            if (sort.startsWith("sale")) rows.sort(Comparator.comparingDouble(row -> -Db.number(row.get("sale")).doubleValue()));
            else if (sort.startsWith("new")) rows.sort((a, b) -> text(b.get("add_time")).compareTo(text(a.get("add_time"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", text(row.get("id")));
                item.put("name", text(row.get("name")));
                item.put("bi_type", text(row.get("bi_type")));
                item.put("shop_price", text(row.get("shop_price")));
                item.put("list_img", text(row.get("list_img")));
                list.add(item);
            }
            return Db.page(Db.ok(""), list, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("Shop", "addStoreCollect", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> store = db.find("stores", "user_id", request.param("id"));
            if (store == null) return Db.fail("店铺不存在");
            if (following(db, user, store)) return Db.fail("您已关注过该店铺");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", text(user.get("id")));
            row.put("store_id", text(store.get("user_id")));
            db.insert(AccountApi.COLLECT_STORES, row);
            return Db.ok("关注成功");
        });
    }

    /** The store's goods on sale (not taken down, not points goods), in table order. */
    private static List<Map<String, Object>> goods(Db db, Map<String, Object> store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : db.all("goods", "user_id", store.get("user_id")))
            if (!"0".equals(text(row.get("status"))) && !"1".equals(text(row.get("is_jifen")))) rows.add(row);
        return rows;
    }

    /** Goods added in the last 30 days count as new (上新). */
    private static boolean isNew(Map<String, Object> goods) {
        try {
            long added = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(text(goods.get("add_time"))).getTime();
            return System.currentTimeMillis() - added <= 30L * 24 * 3600 * 1000;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    private static boolean following(Db db, Map<String, Object> user, Map<String, Object> store) {
        for (Map<String, Object> row : db.all(AccountApi.COLLECT_STORES, "user_id", user.get("id")))
            if (text(store.get("user_id")).equals(text(row.get("store_id")))) return true;
        return false;
    }

    /** Great-circle distance in metres. */
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
