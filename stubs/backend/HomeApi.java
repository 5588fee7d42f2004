// Backend stand-in: the home page (Shop/getIndex: banner, notices, rolling messages, ads and floors
// built from the goods and news the backend holds), the points goods (Shop/getGoodslist with
// is_jifen=1) and the users one has invited (User/invitelog: the users whose recommender_id is
// this user, as register records it).
package backend;

import static backend.Db.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-home.json");

        server.route("Shop", "getIndex", request -> {
            Map<String, Object> reply = Db.ok("");
            reply.put("banner", list(db.table("home_banner")));
            List<Map<String, Object>> notices = new ArrayList<>(db.all("news", "pid", NOTICE_PID));
            notices.sort((a, b) -> text(b.get("add_time")).compareTo(text(a.get("add_time"))));
            List<Map<String, Object>> notice = new ArrayList<>();
            for (Map<String, Object> row : notices.subList(0, Math.min(5, notices.size())))
                notice.add(pick(row, "id", "title"));
            reply.put("notice", list(notice));
            reply.put("xiaoxi", list(db.table("home_xiaoxi")));
            reply.put("adv", list(db.table("home_adv")));
            List<Map<String, Object>> floors = new ArrayList<>();
            for (Map<String, Object> category : db.all("categories", "pid", "0")) {
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Map<String, Object> row : db.table("goods"))
                    if (onSale(row) && !points(row) && inCategory(db, row, category.get("id"))) goods.add(row);
                if (goods.isEmpty()) continue;
                goods.sort((a, b) -> Db.number(b.get("hits")).compareTo(Db.number(a.get("hits"))));
                Map<String, Object> floor = pick(category, "id", "name", "pic");
                List<Map<String, Object>> shown = new ArrayList<>();
                for (Map<String, Object> row : goods.subList(0, Math.min(FLOOR_GOODS, goods.size())))
                    shown.add(pick(row, "id", "name", "bi_type", "shop_price", "list_img"));
                floor.put("goods", shown);
                floors.add(floor);
            }
            floors.sort((a, b) -> Db.number(sortOf(db, a.get("id"))).compareTo(Db.number(sortOf(db, b.get("id")))));
            reply.put("louceng", list(floors));
            return reply;
        });

        server.route("User", "invitelog", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> invited : db.all("users", "recommender_id", user.get("id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", text(invited.get("id")));
                row.put("username", text(invited.get("username")));
                row.put("phone", text(invited.get("mobile_phone")));
                row.put("regtime", date(invited.get("reg_time")));
                row.put("user_type", text(invited.get("user_type")));
                row.put("user_type_name", WalletApi.levelName(db, invited.get("user_type")));
                rows.add(0, row);
            }
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });
    }

    /** The news column whose articles are the platform's notices. */
    static final String NOTICE_PID = "7";
    /** Goods shown in one home floor. */
    static final int FLOOR_GOODS = 6;

    /** The rows as {list: rows}, the shape of each home section. */
    static Map<String, Object> list(List<Map<String, Object>> rows) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("list", new ArrayList<>(rows));
        return section;
    }

    /** A copy of the row with only these fields. */
    static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (String field : fields) copy.put(field, text(row.get(field)));
        return copy;
    }

    static boolean onSale(Map<String, Object> goods) {
        return !"0".equals(text(goods.get("is_on_sale"))) && !"0".equals(text(goods.get("status")));
    }

    /** Points goods (is_jifen "1") are sold in the points mall only. */
    static boolean points(Map<String, Object> goods) {
        return "1".equals(text(goods.get("is_jifen")));
    }

    /** Whether the goods' category is this one or below it. */
    static boolean inCategory(Db db, Map<String, Object> goods, Object categoryId) {
        Object id = goods.get("cat_id");
        for (int depth = 0; id != null && depth < 10; depth++) {
            if (text(id).equals(text(categoryId))) return true;
            Map<String, Object> category = db.find("categories", "id", id);
            id = category == null ? null : category.get("pid");
        }
        return false;
    }

    static Object sortOf(Db db, Object categoryId) {
        Map<String, Object> category = db.find("categories", "id", categoryId);
        return category == null ? null : category.get("sort");
    }

    /** A unix time in seconds as the app shows it. */
    static String date(Object seconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(text(seconds)) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
