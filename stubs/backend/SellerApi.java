// Backend stand-in: the store-owner side — applying for a store and its review, the store's profile,
// its goods (added, edited, taken down, put up, deleted), its orders (shipping, returns), the
// reviews of its goods and the replies, its statistics and the help center.
//
// Tables:
//   stores        StoreApi's rows (user_id = the owner's user id). An application adds or updates
//                 the owner's row with status "0" (under review); the back office sets "1"
//                 (approved, the store opens) or "2" (rejected) — a test sets it as it would.
//                 This area adds compayid, compayid_img, realname, business_time, deal_info.
//   goods/products ProductApi's rows: a store's goods are those whose user_id is the owner's id;
//                 status "1" on sale, "0" taken down, "2" under review. Added goods go on sale.
//                 This area adds yunfei, fuxiaoquan, keyword, descript (the rich-text description).
//   brands        (seed-seller.json) id, name, logo, sort.
//   orders, order_goods, order_returns, deliverys, delivery_tracks  OrderApi's rows: a store's
//                 orders are the shop orders whose sell_uid is the owner's id; shipping sets
//                 delivery_sn, enname, delivery_txt, send_time and current_status "finish".
//   comments      ProductApi's / OrderApi's rows (ag_sell_id = the store owner's id); a reply sets
//                 reply and reply_time.
//   baoxiao       ReimburseApi's records (sell_uid = the store), paid when baoxiao_status is "2".
//   store_help    (seed-seller.json) id, group, title, link_url, sort.
package backend;

import static backend.Db.decimal;
import static backend.Db.now;
import static backend.Db.number;
import static backend.Db.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SellerApi {
    private SellerApi() {
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-seller.json");

        // ---- applying for a store ----
        // store_status: 0 none applied, 1 under review, 2 rejected, 3 approved.
        server.route("User", "get_sell_rezheng", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> store = db.find("stores", "user_id", user.get("id"));
            Map<String, Object> reply = Db.ok("");
            String status = store == null ? null : text(store.get("status"));
            reply.put("store_status", status == null ? 0 : "0".equals(status) ? 1 : "2".equals(status) ? 2 : 3);
            if (store != null) reply.put("store_info", storeInfo(db, store));
            return reply;
        });

        server.route("user", "sell_renzheng", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            for (String key : new String[]{"company_name", "compayid", "address", "realname", "phone"})
                if (request.param(key).trim().isEmpty()) return Db.fail("请填写完整的认证信息");
            if (request.param("fenlei").isEmpty() || db.find("categories", "id", request.param("fenlei")) == null)
                return Db.fail("请选择经营类目");
            Map<String, Object> store = db.find("stores", "user_id", user.get("id"));
            if (store != null && "1".equals(text(store.get("status")))) return Db.fail("您的店铺已通过认证");
            boolean add = store == null;
            if (add) {
                store = new LinkedHashMap<>();
                store.put("user_id", text(user.get("id")));
                store.put("qq", "");
                store.put("lat", "");
                store.put("lng", "");
                store.put("is_open", "1");
                store.put("add_time", now());
            }
            for (String key : new String[]{"company_name", "compayid", "address", "realname", "phone", "content",
                    "company_logo", "compayid_img", "fenlei"})
                store.put(key, request.param(key).trim());
            store.put("business_time", request.param("business_time"));
            store.put("store_work_time", request.param("business_time"));
            putArea(db, store, request);
            store.put("compay_img", images(request));
            store.put("status", "0");
            store.put("deal_info", "");
            if (add) db.insert("stores", store);
            return Db.ok("提交成功");
        });

        // ---- the store's profile ----
        server.route("Store", "storeinfo", request -> {
            Map<String, Object> store = db.find("stores", "user_id", request.param("id"));
            if (store == null) return Db.fail("店铺不存在");
            Map<String, Object> reply = Db.ok("");
            reply.put("list", storeInfo(db, store));
            return reply;
        });

        server.route("Store", "storeinfo_add", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            for (String key : new String[]{"company_name", "content", "phone", "address"})
                if (request.param(key).trim().isEmpty()) return Db.fail("请填写完整的店铺信息");
            for (String key : new String[]{"company_name", "content", "phone", "address", "qq", "company_logo"})
                store.put(key, request.param(key).trim());
            if (db.find("categories", "id", request.param("fenlei")) != null) store.put("fenlei", request.param("fenlei"));
            if (!request.param("business_time").isEmpty()) store.put("store_work_time", request.param("business_time"));
            putArea(db, store, request);
            store.put("compay_img", images(request));
            return Db.ok("编辑成功");
        });

        // ---- goods ----
        // label: 0 all, 1 under review, 2 on sale, 3 taken down.
        server.route("Store", "lists", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            String wanted = LABEL_STATUS[Math.max(0, Math.min(3, request.intParam("label", 0)))];
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> goods : goods(db, store)) {
                if (wanted != null && !wanted.equals(status(goods))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", text(goods.get("id")));
                item.put("name", text(goods.get("name")));
                item.put("goods_number", String.valueOf(stock(db, goods)));
                item.put("shop_price", text(goods.get("shop_price")));
                item.put("market_price", text(goods.get("max_market_price")));
                item.put("list_img", text(goods.get("list_img")));
                item.put("sales_number", text(goods.get("sale")));
                item.put("hits", text(goods.get("hits")));
                item.put("cat_ids", text(goods.get("cat_id")));
                item.put("cat_names", categoryName(db, goods.get("cat_id")));
                item.put("brand_id", text(goods.get("brand_id")));
                item.put("status", status(goods));
                list.add(0, item);
            }
            return Db.page(Db.ok(""), list, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("Store", "goods_count", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            int all = 0, review = 0, sale = 0, down = 0;
            for (Map<String, Object> goods : goods(db, store)) {
                all++;
                String status = status(goods);
                if ("2".equals(status)) review++;
                else if ("0".equals(status)) down++;
                else sale++;
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("quanbu", String.valueOf(all));
            count.put("shenhe", String.valueOf(review));
            count.put("chushou", String.valueOf(sale));
            count.put("xiajia", String.valueOf(down));
            Map<String, Object> reply = Db.ok("");
            reply.put("count", count);
            return reply;
        });

        server.route("Store", "goods_xiajia", request -> setStatus(db, request, "1", "0", "下架成功"));
        server.route("Store", "goods_shangjia", request -> setStatus(db, request, "0", "1", "上架成功"));

        server.route("Store", "goods_del", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            Map<String, Object> goods = ownGoods(db, store, request.param("id"));
            if (goods == null) return Db.fail("商品不存在");
            db.table("products").removeAll(db.all("products", "goods_id", goods.get("id")));
            db.table("goods").remove(goods);
            return Db.ok("删除成功");
        });

        server.route("Store", "getBrand", request -> {
            List<Map<String, Object>> list = new ArrayList<>(db.table("brands"));
            list.sort((a, b) -> Integer.compare(number(a.get("sort")).intValue(), number(b.get("sort")).intValue()));
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        // New goods without "id"; with "id" the store's goods are edited (its specs by
        // _products_ids, those in del_product removed).
        server.route("Store", "goodsAdd", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            if (!"1".equals(text(store.get("status")))) return Db.fail("店铺未通过认证");
            boolean add = request.param("id").isEmpty();
            Map<String, Object> goods = add ? new LinkedHashMap<String, Object>() : ownGoods(db, store, request.param("id"));
            if (goods == null) return Db.fail("商品不存在");
            String name = request.param("name").trim();
            if (name.isEmpty()) return Db.fail("请填写商品标题");
            Map<String, Object> category = db.find("categories", "id", request.param("cat_id"));
            if (category == null) return Db.fail("请选择商品分类");
            List<JsonObject> specs = new ArrayList<>();
            JsonElement specJson = request.json == null ? null : request.json.get("goods_spec");
            if (specJson != null && specJson.isJsonArray())
                for (JsonElement spec : specJson.getAsJsonArray()) if (spec.isJsonObject()) specs.add(spec.getAsJsonObject());
            if (specs.isEmpty()) return Db.fail("请添加商品规格");
            for (JsonObject spec : specs) {
                BigDecimal price = decimal(field(spec, "_shop_price"));
                if (field(spec, "_goods_spec_name").trim().isEmpty() || price == null || price.signum() < 0
                        || !field(spec, "_goods_number").trim().matches("\\d+"))
                    return Db.fail("请填写完整的商品规格");
            }
            List<String> images = images(request);
            if (add && images.isEmpty()) return Db.fail("请上传商品图片");
            goods.put("name", name);
            goods.put("cat_id", text(category.get("id")));
            goods.put("brand_id", request.param("brand_id"));
            goods.put("keyword", request.param("keyword").trim());
            goods.put("yunfei", request.param("yunfei").trim());
            goods.put("fuxiaoquan", request.param("fuxiaoquan").trim());
            goods.put("fuxiaoquan_str", request.param("fuxiaoquan").trim().isEmpty() ? ""
                    : "可用复消券抵扣" + request.param("fuxiaoquan").trim());
            goods.put("descript", request.param("content"));
            if (!images.isEmpty()) {
                goods.put("images", images);
                goods.put("list_img", images.get(0));
                goods.put("thumb", images.get(0));
            }
            if (add) {
                goods.put("user_id", text(store.get("user_id")));
                goods.put("bi_type", "0");
                goods.put("sale", "0");
                goods.put("hits", "0");
                goods.put("status", "1");
                goods.put("url", "");
                goods.put("add_time", now());
                db.insert("goods", goods);
            } else {
                for (String id : request.param("del_product").split(",")) {
                    Map<String, Object> spec = db.find("products", "id", id.trim());
                    if (spec != null && text(goods.get("id")).equals(text(spec.get("goods_id")))) db.table("products").remove(spec);
                }
            }
            for (JsonObject json : specs) {
                Map<String, Object> spec = db.find("products", "id", field(json, "_products_ids"));
                if (spec == null || !text(goods.get("id")).equals(text(spec.get("goods_id")))) spec = null;
                boolean newSpec = spec == null;
                if (newSpec) spec = new LinkedHashMap<>();
                spec.put("goods_id", text(goods.get("id")));
                spec.put("goods_spec_name", field(json, "_goods_spec_name").trim());
                spec.put("shop_price", WalletApi.money(decimal(field(json, "_shop_price"))));
                spec.put("goods_number", field(json, "_goods_number").trim());
                if (newSpec) db.insert("products", spec);
            }
            BigDecimal min = null;
            for (Map<String, Object> spec : db.all("products", "goods_id", goods.get("id"))) {
                BigDecimal price = number(spec.get("shop_price"));
                if (min == null || price.compareTo(min) < 0) min = price;
            }
            if (min != null) {
                goods.put("shop_price", WalletApi.money(min));
                if (goods.get("max_market_price") == null) goods.put("max_market_price", WalletApi.money(min));
            }
            return Db.ok(add ? "添加成功" : "编辑成功");
        });

        server.route("Store", "goodsEdit", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            Map<String, Object> goods = ownGoods(db, store, request.param("id"));
            if (goods == null) return Db.fail("商品不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", text(goods.get("id")));
            info.put("name", text(goods.get("name")));
            info.put("status", status(goods));
            info.put("shop_price", text(goods.get("shop_price")));
            info.put("list_img", goods.get("images") instanceof List ? goods.get("images")
                    : Collections.singletonList(text(goods.get("list_img"))));
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Map<String, Object> spec : db.all("products", "goods_id", goods.get("id"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", text(spec.get("id")));
                item.put("goods_id", text(spec.get("goods_id")));
                item.put("goods_spec_name", text(spec.get("goods_spec_name")));
                item.put("shop_price", text(spec.get("shop_price")));
                item.put("goods_number", text(spec.get("goods_number")));
                specs.add(item);
            }
            info.put("product_info", specs);
            info.put("yunfei", text(goods.get("yunfei")));
            info.put("fuxiaoquan", text(goods.get("fuxiaoquan")));
            info.put("cat_ids", text(goods.get("cat_id")));
            info.put("category_names", categoryName(db, goods.get("cat_id")));
            info.put("descript", text(goods.get("descript")));
            info.put("brand_id", text(goods.get("brand_id")));
            Map<String, Object> brand = db.find("brands", "id", goods.get("brand_id"));
            info.put("brand_name", brand == null ? "" : text(brand.get("name")));
            info.put("keyword", text(goods.get("keyword")));
            Map<String, Object> reply = Db.ok("");
            reply.put("goods", info);
            return reply;
        });

        // ---- orders ----
        server.route("Store", "order_list", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            String type = request.param("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : orders(db, store)) {
                if (!type.isEmpty() && !type.equals(text(order.get("current_status")))) continue;
                list.add(0, orderRow(db, order));
            }
            return Db.page(Db.ok(""), list, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        // all: every order; delivery: to ship; finish: shipped; cancel: the returns.
        server.route("Store", "order_count", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            int all = 0, delivery = 0, finish = 0;
            for (Map<String, Object> order : orders(db, store)) {
                all++;
                if ("delivery".equals(order.get("current_status"))) delivery++;
                if ("finish".equals(order.get("current_status"))) finish++;
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("all", String.valueOf(all));
            count.put("delivery", String.valueOf(delivery));
            count.put("finish", String.valueOf(finish));
            count.put("cancel", String.valueOf(db.all("order_returns", "sell_uid", store.get("user_id")).size()));
            Map<String, Object> reply = Db.ok("");
            reply.put("count", count);
            return reply;
        });

        server.route("Store", "order_detail", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            Map<String, Object> order = ownOrder(db, store, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("order_id", text(order.get("id")));
            info.put("order_sn", text(order.get("order_sn")));
            info.put("order_type", text(order.get("order_type")));
            // A return is "tuihuo" on the store side.
            String status = text(order.get("current_status"));
            info.put("current_status", "return".equals(status) ? "tuihuo" : status);
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("step_id", status);
            step.put("step_txt", statusText(status));
            info.put("currstep", step);
            for (String key : new String[]{"accept_name", "mobile", "province_name", "city_name", "area_name", "address",
                    "delivery_sn", "enname", "delivery_txt", "real_amount", "payable_freight", "use_fuxiaoquan",
                    "postscript", "create_time", "pay_time", "send_time", "goods_num", "pay_status"})
                info.put(key, text(order.get(key)));
            Map<String, Object> buyer = db.find("users", "id", order.get("user_id"));
            info.put("user_name", buyer == null ? "" : text(buyer.get("mobile_phone")));
            info.put("goods_info", db.all("order_goods", "order_sn", order.get("order_sn")));
            Map<String, Object> back = db.find("order_returns", "order_sn", order.get("order_sn"));
            Map<String, Object> returnInfo = new LinkedHashMap<>();
            for (String key : new String[]{"return_status", "return_status_txt", "return_descript", "return_date",
                    "return_delivery_name", "return_delivery_sn"})
                returnInfo.put(key, back == null ? "" : text(back.get(key)));
            returnInfo.put("return_imgs", back == null || back.get("return_imgs") == null ? new ArrayList<String>() : back.get("return_imgs"));
            info.put("return_info", returnInfo);
            Map<String, Object> reply = Db.ok("");
            reply.put("order_info", info);
            return reply;
        });

        server.route("Store", "getDelivery", request -> {
            Map<String, Object> reply = Db.ok("");
            reply.put("list", db.table("deliverys"));
            return reply;
        });

        server.route("Store", "order_deliver", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            Map<String, Object> order = ownOrder(db, store, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            if (!"delivery".equals(order.get("current_status"))) return Db.fail("该订单不能发货");
            String sn = request.param("delivery_sn").trim();
            if (sn.isEmpty()) return Db.fail("请输入快递单号");
            Map<String, Object> delivery = db.find("deliverys", "id", request.param("delivery_id"));
            if (delivery == null) return Db.fail("请选择快递方式");
            order.put("delivery_sn", sn);
            order.put("enname", text(delivery.get("enname")));
            order.put("delivery_txt", text(delivery.get("name")));
            order.put("send_time", now());
            order.put("current_status", "finish");
            Map<String, Object> track = new LinkedHashMap<>();
            track.put("delivery_sn", sn);
            track.put("time", now());
            track.put("context", "商家已发货，" + delivery.get("name") + "已揽件");
            db.table("delivery_tracks").add(track);
            return Db.ok("发货成功");
        });

        // type 1 agrees to the return: the buyer gets what was paid back on the 一卡通 account.
        server.route("store", "return_order_do", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            Map<String, Object> order = ownOrder(db, store, request.param("order_sn"));
            Map<String, Object> back = order == null ? null : db.find("order_returns", "order_sn", order.get("order_sn"));
            if (back == null) return Db.fail("退货申请不存在");
            if (!"0".equals(text(back.get("return_status")))) return Db.fail("该退货申请已处理");
            if (!"1".equals(request.param("type"))) return Db.fail("操作类型错误");
            back.put("return_status", "1");
            back.put("return_status_txt", "商家已同意退货");
            back.put("return_time", now());
            Map<String, Object> buyer = db.find("users", "id", order.get("user_id"));
            BigDecimal paid = number(order.get("real_amount"));
            if (buyer != null && "1".equals(text(order.get("pay_status"))) && paid.signum() > 0)
                WalletApi.change(db, buyer, 8, paid, "退货退款");
            return Db.ok("已同意退货");
        });

        server.route("store", "return_list", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            return Db.page(Db.ok(""), OrderApi.returnRows(db, "sell_uid", store.get("user_id")), request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        // ---- reviews ----
        // With "id" the one review (of this store); else a page of the store's reviews, newest first.
        server.route("Store", "getComment", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : db.all("comments", "ag_sell_id", store.get("user_id"))) {
                if (!request.param("id").isEmpty() && !request.param("id").equals(text(comment.get("id")))) continue;
                Map<String, Object> item = new LinkedHashMap<>(comment);
                if (item.get("time") == null) item.put("time", text(comment.get("create_time")));
                rows.add(0, item);
            }
            if (!request.param("id").isEmpty() && rows.isEmpty()) return Db.fail("评价不存在");
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("Store", "Comment_re", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            Map<String, Object> comment = db.find("comments", "id", request.param("id"));
            if (comment == null || !text(store.get("user_id")).equals(text(comment.get("ag_sell_id"))))
                return Db.fail("评价不存在");
            String reply = request.param("reply").trim();
            if (reply.isEmpty()) return Db.fail("回复不能为空");
            comment.put("reply", reply);
            comment.put("reply_time", now());
            return Db.ok("回复成功");
        });

        // ---- statistics ----
        server.route("Store", "store_count", request -> {
            Map<String, Object> store = ownStore(db, request);
            if (store == null) return Db.fail("请先登录");
            String yesterday = day(-1);
            BigDecimal allMoney = BigDecimal.ZERO, yesMoney = BigDecimal.ZERO;
            int allOrder = 0, yesOrder = 0;
            for (Map<String, Object> order : orders(db, store)) {
                if (!sold(order)) continue;
                allOrder++;
                allMoney = allMoney.add(number(order.get("real_amount")));
                if (text(order.get("pay_time")).startsWith(yesterday)) {
                    yesOrder++;
                    yesMoney = yesMoney.add(number(order.get("real_amount")));
                }
            }
            BigDecimal allBao = BigDecimal.ZERO, yesBao = BigDecimal.ZERO;
            for (Map<String, Object> row : db.all("baoxiao", "sell_uid", store.get("user_id"))) {
                if (!"2".equals(text(row.get("baoxiao_status")))) continue;
                allBao = allBao.add(number(row.get("real_amount")));
                String paid = row.get("pay_time") == null ? "" : new SimpleDateFormat("yyyy-MM-dd")
                        .format(new Date(number(row.get("pay_time")).longValue() * 1000));
                if (paid.equals(yesterday)) yesBao = yesBao.add(number(row.get("real_amount")));
            }
            int hits = 0, onSale = 0;
            for (Map<String, Object> row : goods(db, store)) {
                hits += number(row.get("hits")).intValue();
                if ("1".equals(status(row))) onSale++;
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("goods_num", String.valueOf(onSale));
            count.put("all_money", WalletApi.money(allMoney));
            count.put("yes_money", WalletApi.money(yesMoney));
            count.put("all_order", String.valueOf(allOrder));
            count.put("yes_order", String.valueOf(yesOrder));
            count.put("all_baoxiao", WalletApi.money(allBao));
            count.put("yes_baoxiao", WalletApi.money(yesBao));
            count.put("hits", String.valueOf(hits));
            Map<String, Object> reply = Db.ok("");
            reply.put("count", count);
            return reply;
        });

        // ---- help center: the rows grouped by their group, in sort order ----
        server.route("Store", "store_help", request -> {
            List<Map<String, Object>> rows = new ArrayList<>(db.table("store_help"));
            rows.sort((a, b) -> Integer.compare(number(a.get("sort")).intValue(), number(b.get("sort")).intValue()));
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> row : rows) {
                Map<String, Object> group = groups.get(text(row.get("group")));
                if (group == null) {
                    group = new LinkedHashMap<>();
                    group.put("name", text(row.get("group")));
                    group.put("list", new ArrayList<Map<String, Object>>());
                    groups.put(text(row.get("group")), group);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", text(row.get("id")));
                item.put("title", text(row.get("title")));
                item.put("link_url", text(row.get("link_url")));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) group.get("list");
                list.add(item);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", new ArrayList<>(groups.values()));
            return reply;
        });
    }

    /**
     * The store owner's figures that User/userinfo adds to the user's record: paid orders of the
     * store today and yesterday (count and money).
     */
    static void sellFigures(Db db, Map<String, Object> user, Map<String, Object> info) {
        Map<String, Object> store = db.find("stores", "user_id", user.get("id"));
        int today = 0, yesterday = 0;
        BigDecimal todayMoney = BigDecimal.ZERO, yesterdayMoney = BigDecimal.ZERO;
        if (store != null) {
            String todayDate = day(0), yesterdayDate = day(-1);
            for (Map<String, Object> order : orders(db, store)) {
                if (!sold(order)) continue;
                String paid = text(order.get("pay_time"));
                if (paid.startsWith(todayDate)) {
                    today++;
                    todayMoney = todayMoney.add(number(order.get("real_amount")));
                } else if (paid.startsWith(yesterdayDate)) {
                    yesterday++;
                    yesterdayMoney = yesterdayMoney.add(number(order.get("real_amount")));
                }
            }
        }
        info.put("sell_day_order_num", String.valueOf(today));
        info.put("sell_day_in_money", WalletApi.money(todayMoney));
        info.put("sell_yesterday_order_num", String.valueOf(yesterday));
        info.put("sell_yesterday_in_money", WalletApi.money(yesterdayMoney));
    }

    private static final String[] LABEL_STATUS = {null, "2", "1", "0"};

    /** The approved or applied store of the token's user, or null. */
    private static Map<String, Object> ownStore(Db db, Request request) {
        Map<String, Object> user = db.user(request);
        return user == null ? null : db.find("stores", "user_id", user.get("id"));
    }

    private static Map<String, Object> ownGoods(Db db, Map<String, Object> store, String id) {
        Map<String, Object> goods = db.find("goods", "id", id);
        return goods != null && text(store.get("user_id")).equals(text(goods.get("user_id"))) ? goods : null;
    }

    private static Object setStatus(Db db, Request request, String from, String to, String msg) {
        Map<String, Object> store = ownStore(db, request);
        if (store == null) return Db.fail("请先登录");
        Map<String, Object> goods = ownGoods(db, store, request.param("id"));
        if (goods == null) return Db.fail("商品不存在");
        if (!from.equals(status(goods))) return Db.fail("商品状态已改变");
        goods.put("status", to);
        return Db.ok(msg);
    }

    /** "1" on sale (also when the row has no status, as the buyer's lists take it), "0" taken down, "2" under review. */
    private static String status(Map<String, Object> goods) {
        String status = text(goods.get("status"));
        return status.isEmpty() ? "1" : status;
    }

    private static List<Map<String, Object>> goods(Db db, Map<String, Object> store) {
        return db.all("goods", "user_id", store.get("user_id"));
    }

    private static int stock(Db db, Map<String, Object> goods) {
        int total = 0;
        for (Map<String, Object> spec : db.all("products", "goods_id", goods.get("id")))
            total += number(spec.get("goods_number")).intValue();
        return total;
    }

    /** The store's shop orders, oldest first. */
    private static List<Map<String, Object>> orders(Db db, Map<String, Object> store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : db.all("orders", "sell_uid", store.get("user_id")))
            if (OrderApi.SHOP_ORDER.equals(text(order.get("order_type")))) rows.add(order);
        return rows;
    }

    private static Map<String, Object> ownOrder(Db db, Map<String, Object> store, String orderSn) {
        Map<String, Object> order = db.find("orders", "order_sn", orderSn);
        return order != null && text(store.get("user_id")).equals(text(order.get("sell_uid")))
                && OrderApi.SHOP_ORDER.equals(text(order.get("order_type"))) ? order : null;
    }

    /** Paid and not cancelled. */
    private static boolean sold(Map<String, Object> order) {
        return "1".equals(text(order.get("pay_status"))) && !"cancel".equals(text(order.get("current_status")));
    }

    private static final String[] STEPS = {"pay", "delivery", "finish", "comment", "done", "return", "cancel"};

    private static String statusText(String status) {
        switch (status) {
            case "pay": return "待付款";
            case "delivery": return "待发货";
            case "finish": return "已发货";
            case "comment": return "待评价";
            case "done": return "已完成";
            case "return": return "退货中";
            case "cancel": return "已取消";
            default: return "";
        }
    }

    /** An order as the store's order list shows it (Store.StoreOrderList.ListBean). */
    private static Map<String, Object> orderRow(Db db, Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"order_sn", "current_status", "real_amount", "accept_name", "mobile",
                "create_time", "pay_status", "payable_freight", "delivery_sn", "delivery_txt", "user_id", "sell_uid"})
            row.put(key, text(order.get(key)));
        row.put("id", text(order.get("id")));
        row.put("order_id", text(order.get("id")));
        String status = text(order.get("current_status"));
        Map<String, Object> step = new LinkedHashMap<>();
        int stepId = 0;
        for (int i = 0; i < STEPS.length; i++) if (STEPS[i].equals(status)) stepId = i + 1;
        step.put("step_id", stepId);
        step.put("step_txt", statusText(status));
        row.put("currstep", step);
        Map<String, Object> buyer = db.find("users", "id", order.get("user_id"));
        row.put("user_name", buyer == null ? "" : text(buyer.get("mobile_phone")));
        List<Map<String, Object>> info = new ArrayList<>();
        int nums = 0;
        for (Map<String, Object> line : db.all("order_goods", "order_sn", order.get("order_sn"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"id", "goods_id", "product_id", "name", "thumb", "goods_spec_name",
                    "shop_price", "goods_number"})
                item.put(key, text(line.get(key)));
            nums += number(line.get("goods_number")).intValue();
            info.add(item);
        }
        row.put("nums", nums);
        row.put("info", info);
        return row;
    }

    /** A stores row as the store-side screens read it (StoreStatus.store_info, StoreInfo.list). */
    private static Map<String, Object> storeInfo(Db db, Map<String, Object> store) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : store.entrySet())
            info.put(entry.getKey(), entry.getValue() instanceof List ? entry.getValue() : text(entry.getValue()));
        info.put("fenlei_name", categoryName(db, store.get("fenlei")));
        if (info.get("business_time") == null) info.put("business_time", text(store.get("store_work_time")));
        if (!(info.get("compay_img") instanceof List)) info.put("compay_img", new ArrayList<String>());
        for (String key : new String[]{"compayid", "compayid_img", "realname", "deal_info"})
            if (info.get(key) == null) info.put(key, "");
        return info;
    }

    /** Sets province/city/district and their names from the request's area ids (unknown ids leave them). */
    private static void putArea(Db db, Map<String, Object> store, Request request) {
        String[] keys = {"province", "city", "district"};
        for (String key : keys) {
            Map<String, Object> area = db.find("areas", "area_id", request.param(key));
            if (area == null) continue;
            store.put(key, text(area.get("area_id")));
            store.put(key + "_name", text(area.get("area_name")));
        }
    }

    /** The img [{img}] array of a JSON request. */
    static List<String> images(Request request) {
        List<String> list = new ArrayList<>();
        JsonElement img = request.json == null ? null : request.json.get("img");
        if (img == null || !img.isJsonArray()) return list;
        for (JsonElement item : img.getAsJsonArray()) {
            String url = item.isJsonObject() ? field(item.getAsJsonObject(), "img") : item.isJsonPrimitive() ? item.getAsString() : "";
            if (!url.trim().isEmpty()) list.add(url.trim());
        }
        return list;
    }

    private static String field(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static String categoryName(Db db, Object id) {
        Map<String, Object> category = db.find("categories", "id", id);
        return category == null ? "" : text(category.get("name"));
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
