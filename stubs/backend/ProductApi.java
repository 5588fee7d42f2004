// Backend stand-in: categories, the goods lists (filtered, sorted and paged over the goods held),
// goods detail, adding to the cart, buy now, collecting goods and the goods' comments.
//
// Tables (seed-products.json):
//   categories  id, pid ("0" for a top category), name, sort, pic (a top category's picture)
//   goods       id, cat_id (a sub-category), user_id (the store owner's user id, the key of the
//               stores area's "stores" rows), name, shop_price, max_market_price, list_img (list
//               image), thumb, images (the detail banner), bi_type, sale, hits (each detail view
//               counts one), brand_id, status ("0": off sale), yunfei (freight), url (the
//               description page), fuxiaoquan_str, add_time
//   products    the goods' specs: id, goods_id, goods_spec_name, shop_price, goods_number (stock)
//   comments    rows shaped as Store.CommentList.ListBean (OrderApi's Shop/comment_post adds them)
// and writes into OrderApi's "cart" (id = the cart key, user_id, goods_id, product_id, goods_num;
// buy now adds a row with quick "1") and AccountApi's collect_goods (user_id, goods_id).
package backend;

import static backend.Db.decimal;
import static backend.Db.now;
import static backend.Db.number;
import static backend.Db.text;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProductApi {
    private ProductApi() {
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-products.json");

        // pid "0": the top categories; else the sub-categories of that category.
        server.route("Shop", "getCategory", request -> {
            String pid = request.param("pid").isEmpty() ? "0" : request.param("pid");
            List<Map<String, Object>> rows = new ArrayList<>(db.all("categories", "pid", pid));
            rows.sort(Comparator.comparingInt(row -> number(row.get("sort")).intValue()));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", row.get("id"));
                item.put("name", row.get("name"));
                list.add(item);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        server.route("Shop", "getGoodslist", request -> {
            String pid = request.param("pid");
            String keyword = request.param("keyword").trim().toLowerCase(Locale.ROOT);
            String brand = request.param("brand_id");
            BigDecimal min = decimal(request.param("min_price"));
            BigDecimal max = decimal(request.param("max_price"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> goods : db.table("goods")) {
                if ("0".equals(text(goods.get("status")))) continue;
                // is_jifen=1 asks for the points goods (is_jifen "1"), which the other lists leave out.
                if ("1".equals(request.param("is_jifen")) != "1".equals(text(goods.get("is_jifen")))) continue;
                if (!pid.isEmpty() && !"0".equals(pid) && !HomeApi.inCategory(db, goods, pid)) continue;
                if (!keyword.isEmpty() && !text(goods.get("name")).toLowerCase(Locale.ROOT).contains(keyword)) continue;
                if (!brand.isEmpty() && !brand.equals(text(goods.get("brand_id")))) continue;
                BigDecimal price = number(goods.get("shop_price"));
                if (min != null && price.compareTo(min) < 0) continue;
                if (max != null && price.compareTo(max) > 0) continue;
                rows.add(goods);
            }
            // sort is "field,DESC" or "field,ASC" over price, sale or hits (any case).
            String[] sort = request.param("sort").split(",");
            String field = sort[0].trim().toLowerCase(Locale.ROOT);
            if ("price".equals(field)) field = "shop_price";
            if ("shop_price".equals(field) || "sale".equals(field) || "hits".equals(field)) {
                final String key = field;
                Comparator<Map<String, Object>> order = Comparator.comparing(row -> number(row.get(key)));
                if (sort.length > 1 && "desc".equalsIgnoreCase(sort[1].trim())) order = order.reversed();
                rows.sort(order);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> goods : rows) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", goods.get("id"));
                item.put("name", goods.get("name"));
                item.put("shop_price", goods.get("shop_price"));
                item.put("list_img", goods.get("list_img"));
                item.put("bi_type", goods.get("bi_type"));
                list.add(item);
            }
            return Db.page(Db.ok(""), list, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("Shop", "goodsDetail", request -> {
            Map<String, Object> goods = db.find("goods", "id", request.param("id"));
            if (goods == null || "0".equals(text(goods.get("status")))) return Db.fail("商品不存在或已下架");
            goods.put("hits", String.valueOf(number(goods.get("hits")).intValue() + 1));
            Map<String, Object> user = db.user(request);

            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", goods.get("name"));
            info.put("thumb", goods.get("thumb"));
            info.put("list_img", goods.get("images") instanceof List ? goods.get("images")
                    : Collections.singletonList(text(goods.get("list_img"))));
            info.put("bi_type", goods.get("bi_type"));
            info.put("shop_price", goods.get("shop_price"));
            info.put("max_market_price", goods.get("max_market_price"));
            info.put("url", goods.get("url"));
            info.put("comment_num", String.valueOf(comments(db, goods.get("id")).size()));
            info.put("collect", user != null && collected(db, user, goods.get("id")) ? 1 : 0);
            info.put("fuxiaoquan_str", text(goods.get("fuxiaoquan_str")));
            // How to redeem points goods (read by the points mall's detail page).
            for (String field : new String[]{"sell_qianbao", "sell_weixin", "sell_tel", "duihuanxuzhi"})
                info.put(field, text(goods.get(field)));
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Map<String, Object> spec : db.all("products", "goods_id", goods.get("id"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", spec.get("id"));
                item.put("shop_price", spec.get("shop_price"));
                item.put("goods_number", spec.get("goods_number"));
                item.put("goods_spec_name", spec.get("goods_spec_name"));
                specs.add(item);
            }
            info.put("products_info", specs);

            Map<String, Object> storeRow = db.find("stores", "user_id", goods.get("user_id"));
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("user_id", text(goods.get("user_id")));
            store.put("company_name", storeRow == null ? "" : text(storeRow.get("company_name")));
            store.put("company_logo", storeRow == null ? "" : text(storeRow.get("company_logo")));
            store.put("qq", storeRow == null ? "" : text(storeRow.get("qq")));

            // The store's scores: the average rank of the comments on its goods (5.0 with none).
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (Map<String, Object> comment : db.table("comments")) {
                Map<String, Object> rated = db.find("goods", "id", comment.get("goods_id"));
                if (rated == null || !text(rated.get("user_id")).equals(text(goods.get("user_id")))) continue;
                total = total.add(number(comment.get("rank")));
                count++;
            }
            String star = count == 0 ? "5.0" : total.divide(new BigDecimal(count), 1, java.math.RoundingMode.HALF_UP).toPlainString();
            Map<String, Object> stars = new LinkedHashMap<>();
            stars.put("ms_star", star);
            stars.put("fw_star", star);
            stars.put("fh_star", star);

            Map<String, Object> reply = Db.ok("");
            reply.put("goods", info);
            reply.put("store", store);
            reply.put("storestart", stars);
            return reply;
        });

        server.route("Shop", "cartAdd", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String problem = check(db, request);
            if (problem != null) return Db.fail(problem);
            for (Map<String, Object> row : db.all("cart", "user_id", user.get("id"))) {
                if (!"1".equals(text(row.get("quick"))) && text(row.get("goods_id")).equals(request.param("goods_id"))
                        && text(row.get("product_id")).equals(request.param("product_id"))) {
                    int num = number(row.get("goods_num")).intValue() + request.intParam("num", 1);
                    Map<String, Object> spec = db.find("products", "id", request.param("product_id"));
                    if (spec != null && num > number(spec.get("goods_number")).intValue()) return Db.fail("库存不足");
                    row.put("goods_num", String.valueOf(num));
                    return Db.ok("加入购物车成功");
                }
            }
            db.insert("cart", cartRow(user, request, false));
            return Db.ok("加入购物车成功");
        });

        // Buy now: a cart row of its own (quick "1"; the earlier one of the user goes), whose key
        // Shop/cartSubmit then takes.
        server.route("Shop", "quick_buy", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String problem = check(db, request);
            if (problem != null) return Db.fail(problem);
            db.table("cart").removeIf(row -> "1".equals(text(row.get("quick")))
                    && text(row.get("user_id")).equals(text(user.get("id"))));
            Map<String, Object> row = db.insert("cart", cartRow(user, request, true));
            Map<String, Object> reply = Db.ok("");
            reply.put("key", row.get("id"));
            return reply;
        });

        server.route("Shop", "addCollect", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> goods = db.find("goods", "id", request.param("goods_id"));
            if (goods == null) return Db.fail("商品不存在或已下架");
            if (collected(db, user, goods.get("id"))) return Db.fail("您已经收藏过该商品");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", user.get("id"));
            row.put("goods_id", goods.get("id"));
            row.put("add_time", now());
            db.insert(AccountApi.COLLECT_GOODS, row);
            return Db.ok("收藏成功");
        });

        server.route("Shop", "goods_comment", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> comment : comments(db, request.param("goods_id"))) {
                Map<String, Object> item = new LinkedHashMap<>(comment);
                if (item.get("time") == null) item.put("time", text(comment.get("create_time")));
                list.add(item);
            }
            Collections.reverse(list);
            return Db.page(Db.ok(""), list, request.intParam("page", 1), request.intParam("pagesize", 15));
        });
    }

    /** Why the goods/spec/number of a cart or buy-now request can't be taken, or null. */
    private static String check(Db db, Request request) {
        Map<String, Object> goods = db.find("goods", "id", request.param("goods_id"));
        if (goods == null || "0".equals(text(goods.get("status")))) return "商品不存在或已下架";
        int num = request.intParam("num", 0);
        if (num < 1) return "购买数量不能小于1";
        List<Map<String, Object>> specs = db.all("products", "goods_id", goods.get("id"));
        if (specs.isEmpty()) return null;
        for (Map<String, Object> spec : specs) {
            if (text(spec.get("id")).equals(request.param("product_id")))
                return num > number(spec.get("goods_number")).intValue() ? "库存不足" : null;
        }
        return "请选择商品规格";
    }

    private static Map<String, Object> cartRow(Map<String, Object> user, Request request, boolean quick) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.get("id"));
        row.put("goods_id", request.param("goods_id"));
        row.put("product_id", request.param("product_id"));
        row.put("goods_num", String.valueOf(request.intParam("num", 1)));
        if (quick) row.put("quick", "1");
        return row;
    }

    private static boolean collected(Db db, Map<String, Object> user, Object goodsId) {
        for (Map<String, Object> row : db.all(AccountApi.COLLECT_GOODS, "user_id", user.get("id")))
            if (text(row.get("goods_id")).equals(text(goodsId))) return true;
        return false;
    }

    /** The shown comments of the goods, oldest first. */
    private static List<Map<String, Object>> comments(Db db, Object goodsId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : db.all("comments", "goods_id", goodsId))
            if (!"0".equals(text(row.get("status")))) rows.add(row);
        return rows;
    }
}
