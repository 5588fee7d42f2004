// Backend stand-in: the buyer's cart, checkout, orders and their payment, order actions and
// logistics, returns, reviews, uploaded images, delivery addresses and the area list.
//
// Tables (rows of text, like every table here):
//   cart          id (= the cart "key"), user_id, goods_id, product_id, goods_num (quick "1": a
//                 buy-now row, not shown in the cart) — the goods and
//                 their specs are the products area's "goods" / "products" rows, the store its
//                 "stores" row (see goods(), spec(), store()).
//   checkouts     user_id, keys — what Shop/cartSubmit last put up for Shop/orderSubmit.
//   orders        ONE table for every payable order: id, order_sn, user_id, order_type, money,
//                 title, pay_status ("0"/"1"), current_status, … Shop orders (order_type "1") also
//                 carry the address, store and delivery fields and have rows in order_goods;
//                 their money is the goods, plus the freight (each cart row's goods' yunfei,
//                 payable_freight), less the 复消券 used.
//   order_goods   order_sn, goods_id, product_id, name, thumb, goods_spec_name, shop_price,
//                 goods_number
//   order_returns, comments (rows shaped as Store.CommentList.ListBean), uploads, addresses,
//   areas (area_id, area_name, pid), deliverys (id, name, enname), delivery_tracks (delivery_sn,
//   time, context).
//
// How another area makes a payable order (VIP card, member upgrade, reimbursement …): insert a row
// into "orders" with user_id, a unique order_sn, its own order_type (not "1"), money, title and
// pay_status "0", and answer {order_id = row id, order_sn, money, order_type} as
// UserCenter.MakeOrder. PayWayActivity pays it through User/addorder_pay (card balance: checks the
// pay password and takes the money from 一卡通 through WalletApi.change, which writes the
// account_log row) or Alipay (user/get_order_pay asks afterwards). To act once it is paid, call
// OrderApi.onPaid(db, order_sn, action): the action runs (inside the request that paid it) with the
// order row, after pay_status became "1".
//
// Order states (current_status): pay 待付款 → delivery 待发货 (paid) → finish 待收货 (shipped by
// the store side: it sets delivery_sn, enname, delivery_txt, send_time and current_status
// "finish") → comment 待评价 (receipt confirmed) → done 已完成 (reviewed); cancel 已取消; return
// 退货中 (a return applied for).
package backend;

import static backend.Db.now;
import static backend.Db.number;
import static backend.Db.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

final class OrderApi {
    static final String SHOP_ORDER = "1";
    /** Where Alipay is told to report a payment (the Alipay stand-in posts here when it pays). */
    static final String ALIPAY_NOTIFY = "http://api.mall.example/index.php?m=app&c=Pay&a=alipay_notify";
    static final String UPLOAD_URL = "http://api.mall.example/index.php?m=api&c=public&a=upload_file&id=";

    private OrderApi() {
    }

    /** Runs the action once the order with this order_sn is paid. */
    static void onPaid(Db db, String orderSn, Consumer<Map<String, Object>> action) {
        Map<String, Object> hook = new LinkedHashMap<>();
        hook.put("order_sn", orderSn);
        hook.put("action", action);
        db.table("order_hooks").add(hook);
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-orders.json");

        // ---- cart ----
        server.route("Shop", "cartIndex", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> reply = Db.ok("");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : db.all("cart", "user_id", user.get("id")))
                if (!"1".equals(row.get("quick"))) rows.add(row);
            reply.put("store_list", storeList(db, user, rows));
            return reply;
        });

        server.route("Shop", "updateCartlist", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> row = cartRow(db, user, request.param("key"));
            if (row == null) return Db.fail("购物车中没有该商品");
            int num = request.intParam("num", 0);
            if (num < 1) return Db.fail("数量不能小于1");
            Map<String, Object> spec = spec(db, row);
            if (spec != null && spec.get("goods_number") != null
                    && num > number(spec.get("goods_number")).intValue()) return Db.fail("库存不足");
            row.put("goods_num", String.valueOf(num));
            return Db.ok("修改成功");
        });

        server.route("Shop", "delCartlistkey", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = cartRows(db, user, request.param("key"));
            if (rows.isEmpty()) return Db.fail("请先选中要删除的商品");
            db.table("cart").removeAll(rows);
            return Db.ok("删除成功");
        });

        server.route("Shop", "cartSubmit", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = cartRows(db, user, request.param("keys"));
            if (rows.isEmpty()) return Db.fail("请先选中要结算的商品");
            db.table("checkouts").removeAll(db.all("checkouts", "user_id", user.get("id")));
            Map<String, Object> checkout = new LinkedHashMap<>();
            checkout.put("user_id", user.get("id"));
            checkout.put("keys", request.param("keys"));
            db.table("checkouts").add(checkout);
            Map<String, Object> reply = Db.ok("");
            reply.put("store_list", storeList(db, user, rows));
            return reply;
        });

        // ---- orders ----
        server.route("Shop", "orderSubmit", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> checkout = db.find("checkouts", "user_id", user.get("id"));
            List<Map<String, Object>> rows = checkout == null ? new ArrayList<Map<String, Object>>()
                    : cartRows(db, user, String.valueOf(checkout.get("keys")));
            if (rows.isEmpty()) return Db.fail("没有要结算的商品");
            Map<String, Object> address = db.find("addresses", "id", request.param("address"));
            if (address == null || !String.valueOf(user.get("id")).equals(address.get("user_id")))
                return Db.fail("请选择收货地址");
            BigDecimal quan = number(request.param("fuxiaoquan"));
            if (quan.signum() < 0) return Db.fail("复消券金额不正确");
            if (quan.compareTo(WalletApi.balance(user, 4)) > 0) return Db.fail("超过了可用复消券的最大值");
            BigDecimal goodsAmount = BigDecimal.ZERO, freight = BigDecimal.ZERO;
            int goodsNum = 0;
            for (Map<String, Object> row : rows) {
                goodsAmount = goodsAmount.add(price(db, row).multiply(new BigDecimal(number(row.get("goods_num")).intValue())));
                freight = freight.add(number(goods(db, row).get("yunfei")));
                goodsNum += number(row.get("goods_num")).intValue();
            }
            if (quan.compareTo(goodsAmount) > 0) return Db.fail("复消券抵扣不能超过订单金额");
            Map<String, Object> first = goods(db, rows.get(0));
            Map<String, Object> store = store(db, first);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_sn", "S" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%03d", db.table("orders").size() + 1));
            order.put("user_id", user.get("id"));
            order.put("order_type", SHOP_ORDER);
            order.put("money", WalletApi.money(goodsAmount.add(freight).subtract(quan)));
            order.put("title", String.valueOf(first.get("name")));
            order.put("pay_status", "0");
            order.put("current_status", "pay");
            order.put("goods_amount", WalletApi.money(goodsAmount));
            order.put("real_amount", WalletApi.money(goodsAmount.add(freight).subtract(quan)));
            order.put("use_fuxiaoquan", WalletApi.money(quan));
            order.put("payable_freight", WalletApi.money(freight));
            order.put("goods_num", String.valueOf(goodsNum));
            order.put("sell_uid", store == null ? "" : String.valueOf(store.get("user_id")));
            order.put("company_name", store == null ? "" : String.valueOf(store.get("company_name")));
            order.put("accept_name", address.get("address_name"));
            order.put("mobile", address.get("mobile"));
            order.put("province", address.get("province"));
            order.put("city", address.get("city"));
            order.put("area", address.get("district"));
            order.put("province_name", address.get("province_name"));
            order.put("city_name", address.get("city_name"));
            order.put("area_name", address.get("district_name"));
            order.put("address", address.get("address"));
            order.put("zipcode", address.get("zipcode"));
            order.put("postscript", request.param("postscript"));
            order.put("create_time", now());
            order.put("delivery_sn", "");
            order.put("enname", "");
            order.put("delivery_txt", "");
            order.put("is_comment", "0");
            order.put("is_return", "0");
            db.insert("orders", order);
            for (Map<String, Object> row : rows) {
                Map<String, Object> goods = goods(db, row);
                Map<String, Object> spec = spec(db, row);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("order_sn", order.get("order_sn"));
                line.put("order_id", order.get("id"));
                line.put("goods_id", row.get("goods_id"));
                line.put("product_id", row.get("product_id"));
                line.put("name", goods.get("name"));
                line.put("thumb", thumb(goods));
                line.put("goods_spec_name", spec == null ? "" : String.valueOf(spec.get("goods_spec_name")));
                line.put("shop_price", WalletApi.money(price(db, row)));
                line.put("goods_number", String.valueOf(row.get("goods_num")));
                db.insert("order_goods", line);
            }
            if (quan.signum() > 0) WalletApi.change(db, user, 4, quan.negate(), "订单抵扣");
            db.table("cart").removeAll(rows);
            db.table("checkouts").remove(checkout);
            Map<String, Object> reply = Db.ok("下单成功");
            reply.put("order_id", order.get("id"));
            reply.put("order_sn", order.get("order_sn"));
            reply.put("money", order.get("money"));
            reply.put("order_type", SHOP_ORDER);
            return reply;
        });

        server.route("User", "addorder_pay", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            if ("1".equals(order.get("pay_status"))) return Db.fail("订单已支付");
            if ("cancel".equals(order.get("current_status"))) return Db.fail("订单已取消");
            BigDecimal money = number(order.get("money"));
            String chargeType = request.param("charge_type");
            if (chargeType.isEmpty()) {
                if (request.param("pinpwd").isEmpty()) return Db.fail("请输入支付密码");
                if (!request.param("pinpwd").equals(user.get("user_pay"))) return Db.fail("支付密码错误");
                if (WalletApi.balance(user, 8).compareTo(money) < 0) return Db.fail("一卡通余额不足");
                WalletApi.change(db, user, 8, money.negate(), "订单支付");
                paid(db, order, "星河一卡通支付");
                return Db.ok("支付成功");
            }
            if ("alipay_app".equals(chargeType)) {
                Map<String, Object> reply = Db.ok("");
                // The order string is built unsigned in this stub: it carries no sign or sign_type
                // parameter, unlike the order string that Alipay's app payment takes, which the
                // merchant signs and Alipay checks before it opens the payment.
                reply.put("order_info", "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&notify_url=" + URLEncoder.encode(ALIPAY_NOTIFY, "UTF-8")
                        + "&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + order.get("order_sn")
                        + "\",\"total_amount\":\"" + WalletApi.money(money) + "\",\"subject\":\""
                        + order.get("title") + "\"}", "UTF-8"));
                return reply;
            }
            return Db.fail("暂不支持该支付方式");
        });

        server.route("Pay", "alipay_notify", request -> {
            Map<String, Object> order = db.find("orders", "order_sn", request.param("out_trade_no"));
            if (order == null) return Db.fail("订单不存在");
            // Only out_trade_no and trade_status are read here, and any post whose trade_status is
            // TRADE_SUCCESS marks the order paid. Alipay's real asynchronous notice carries a sign
            // over its parameters that the receiving server verifies. It also carries the amount
            // and app_id, and none of these are looked at in this stub.
            if ("TRADE_SUCCESS".equals(request.param("trade_status")) && !"1".equals(order.get("pay_status")))
                paid(db, order, "支付宝支付");
            return Db.ok("success");
        });

        server.route("user", "get_order_pay", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            return "1".equals(order.get("pay_status")) ? Db.ok("支付成功") : Db.fail("订单未支付");
        });

        server.route("Shop", "orderlistlog", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String type = request.param("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : db.all("orders", "user_id", user.get("id"))) {
                if (!SHOP_ORDER.equals(order.get("order_type"))) continue;
                if (!type.isEmpty() && !type.equals(order.get("current_status"))) continue;
                rows.add(listRow(db, order));
            }
            newestFirst(rows);
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("Shop", "order_info", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            Map<String, Object> info = new LinkedHashMap<>(listRow(db, order));
            for (String key : new String[]{"accept_name", "mobile", "province_name", "city_name", "area_name",
                    "address", "zipcode", "delivery_sn", "enname", "delivery_txt", "use_fuxiaoquan",
                    "payable_freight", "create_time", "postscript", "pay_time", "send_time"})
                info.put(key, text(order.get(key)));
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("step_id", order.get("current_status"));
            step.put("step_txt", statusText(order));
            info.put("currstep", step);
            Map<String, Object> storeInfo = new LinkedHashMap<>();
            storeInfo.put("user_id", text(order.get("sell_uid")));
            storeInfo.put("company_name", text(order.get("company_name")));
            info.put("store_info", storeInfo);
            info.put("goods_info", db.all("order_goods", "order_sn", order.get("order_sn")));
            List<Map<String, Object>> toComment = new ArrayList<>();
            for (Map<String, Object> line : db.all("order_goods", "order_sn", order.get("order_sn"))) {
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("name", line.get("name"));
                goods.put("thumb", line.get("thumb"));
                goods.put("content", "");
                toComment.add(goods);
            }
            Map<String, Object> forComment = new LinkedHashMap<>();
            forComment.put("goods", toComment);
            Map<String, Object> reply = Db.ok("");
            reply.put("order_info", info);
            reply.put("order", forComment);
            return reply;
        });

        server.route("Shop", "cancelOrder", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            String status = String.valueOf(order.get("current_status"));
            if (!"pay".equals(status) && !"delivery".equals(status)) return Db.fail("该订单不能取消");
            if ("1".equals(order.get("pay_status")))
                WalletApi.change(db, user, 8, number(order.get("money")), "订单取消退款");
            BigDecimal quan = number(order.get("use_fuxiaoquan"));
            if (quan.signum() > 0) WalletApi.change(db, user, 4, quan, "订单取消退回");
            order.put("current_status", "cancel");
            return Db.ok("订单已取消");
        });

        server.route("Shop", "confirm", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            if (!"finish".equals(order.get("current_status"))) return Db.fail("该订单不能确认收货");
            order.put("current_status", "comment");
            order.put("confirm_time", now());
            return Db.ok("确认收货成功");
        });

        server.route("Shop", "kuaidi", request -> {
            Map<String, Object> order = db.find("orders", "order_sn", request.param("order_sn"));
            String sn = request.param("delivery_sn");
            if (sn.isEmpty() && order != null) sn = text(order.get("delivery_sn"));
            if (sn.isEmpty()) return Db.fail("暂无物流信息");
            Map<String, Object> company = db.find("deliverys", "enname",
                    request.param("enname").isEmpty() && order != null ? order.get("enname") : request.param("enname"));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> track : db.all("delivery_tracks", "delivery_sn", sn)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("time", track.get("time"));
                item.put("context", track.get("context"));
                data.add(0, item);
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("name", company == null ? (order == null ? "" : text(order.get("delivery_txt"))) : company.get("name"));
            list.put("nu", sn);
            list.put("data", data);
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        // ---- returns ----
        server.route("Shop", "tuihuo", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            if (!returnable(order)) return Db.fail("该订单不能申请退货");
            List<Map<String, Object>> images = new ArrayList<>();
            for (Map<String, Object> line : db.all("order_goods", "order_sn", order.get("order_sn"))) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("img", line.get("thumb"));
                images.add(image);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", images);
            reply.put("deliverys", db.table("deliverys"));
            return reply;
        });

        server.route("Shop", "order_return", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            if (!returnable(order)) return Db.fail("该订单不能申请退货");
            Map<String, Object> delivery = db.find("deliverys", "id", request.param("delivery_id"));
            if (delivery == null || request.param("delivery_sn").isEmpty()) return Db.fail("请完善物流信息");
            List<String> images = SellerApi.images(request);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_sn", order.get("order_sn"));
            row.put("user_id", user.get("id"));
            row.put("sell_uid", order.get("sell_uid"));
            row.put("company_name", order.get("company_name"));
            row.put("real_amount", order.get("real_amount"));
            row.put("return_status", "0");
            row.put("return_status_txt", "等待商家处理");
            row.put("return_descript", request.param("descript"));
            row.put("return_delivery_name", delivery.get("name"));
            row.put("return_delivery_sn", request.param("delivery_sn"));
            row.put("return_imgs", images);
            row.put("return_date", now());
            db.insert("order_returns", row);
            order.put("current_status", "return");
            order.put("is_return", "1");
            return Db.ok("提交成功");
        });

        server.route("shop", "return_list", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            return Db.page(Db.ok(""), returnRows(db, "user_id", user.get("id")), request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        // Stores the files it gets and answers where each can be fetched (public/upload_file).
        server.route("User", "upload_img", request -> {
            if (request.files.isEmpty()) return Db.fail("请选择图片");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : request.files) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("bytes", file.getValue());
                db.insert("uploads", row);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("img", UPLOAD_URL + row.get("id"));
                list.add(item);
            }
            Map<String, Object> reply = Db.ok("上传成功");
            reply.put("list", list);
            return reply;
        });

        server.route("public", "upload_file", request -> {
            Map<String, Object> row = db.find("uploads", "id", request.param("id"));
            return row == null ? Db.fail("没有该文件") : row.get("bytes");
        });

        // ---- reviews ----
        server.route("Shop", "comment_post", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> order = order(db, user, request.param("order_sn"));
            if (order == null) return Db.fail("订单不存在");
            if (!"comment".equals(order.get("current_status"))) return Db.fail("该订单不能评价");
            List<Map<String, Object>> lines = db.all("order_goods", "order_sn", order.get("order_sn"));
            JsonArray goods = request.json != null && request.json.has("goods") && request.json.get("goods").isJsonArray()
                    ? request.json.getAsJsonArray("goods") : new JsonArray();
            if (goods.size() != lines.size()) return Db.fail("请填写评价内容");
            List<String> contents = new ArrayList<>();
            for (JsonElement item : goods) {
                JsonObject object = item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
                String content = object.has("content") && !object.get("content").isJsonNull()
                        ? object.get("content").getAsString().trim() : "";
                if (content.isEmpty()) return Db.fail("请填写评价内容");
                contents.add(content);
            }
            for (int i = 0; i < lines.size(); i++) {
                Map<String, Object> line = lines.get(i);
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("user_id", user.get("id"));
                comment.put("user_name", text(user.get("user_nickname")));
                comment.put("avatar", text(user.get("ico")));
                comment.put("order_sn", order.get("order_sn"));
                comment.put("goods_id", line.get("goods_id"));
                comment.put("product_id", line.get("product_id"));
                comment.put("goods_name", line.get("name"));
                comment.put("goods_img", line.get("thumb"));
                comment.put("goods_spec_name", line.get("goods_spec_name"));
                comment.put("shop_price", line.get("shop_price"));
                comment.put("ag_sell_id", order.get("sell_uid"));
                comment.put("content", contents.get(i));
                comment.put("rank", "5");
                comment.put("status", "1");
                comment.put("create_time", now());
                db.insert("comments", comment);
            }
            order.put("current_status", "done");
            order.put("is_comment", "1");
            return Db.ok("评价成功");
        });

        server.route("User", "my_comment", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = new ArrayList<>(db.all("comments", "user_id", user.get("id")));
            Collections.reverse(rows);
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        // ---- addresses and areas ----
        server.route("User", "addresslist", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> reply = Db.ok("");
            reply.put("list", db.all("addresses", "user_id", user.get("id")));
            return reply;
        });

        BackendServer.Handler save = request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            boolean add = request.query("a").equalsIgnoreCase("addaddress");
            Map<String, Object> row = add ? new LinkedHashMap<String, Object>() : db.find("addresses", "id", request.param("id"));
            if (row == null || !add && !String.valueOf(user.get("id")).equals(row.get("user_id")))
                return Db.fail("地址不存在");
            for (String key : new String[]{"address_name", "mobile", "address", "zipcode"})
                if (request.param(key).trim().isEmpty()) return Db.fail("请填写完整的收货信息");
            if (!request.param("mobile").trim().matches("1\\d{10}")) return Db.fail("手机号格式不正确");
            Map<String, Object> province = area(db, request.param("province"), "1");
            Map<String, Object> city = province == null ? null : area(db, request.param("city"), String.valueOf(province.get("area_id")));
            Map<String, Object> district = city == null ? null : area(db, request.param("district"), String.valueOf(city.get("area_id")));
            if (district == null) return Db.fail("请选择所在地区");
            boolean isDefault = "1".equals(request.param("isdefault"));
            if (isDefault)
                for (Map<String, Object> other : db.all("addresses", "user_id", user.get("id"))) other.put("status", "0");
            row.put("user_id", user.get("id"));
            for (String key : new String[]{"address_name", "mobile", "address", "zipcode"})
                row.put(key, request.param(key).trim());
            row.put("province", province.get("area_id"));
            row.put("city", city.get("area_id"));
            row.put("district", district.get("area_id"));
            row.put("province_name", province.get("area_name"));
            row.put("city_name", city.get("area_name"));
            row.put("district_name", district.get("area_name"));
            row.put("status", isDefault ? "1" : "0");
            if (add) db.insert("addresses", row);
            return Db.ok(add ? "添加成功" : "编辑成功");
        };
        server.route("User", "addaddress", save);
        server.route("User", "editaddress", save);

        server.route("User", "deladdress", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> row = db.find("addresses", "id", request.param("id"));
            if (row == null || !String.valueOf(user.get("id")).equals(row.get("user_id"))) return Db.fail("地址不存在");
            db.table("addresses").remove(row);
            return Db.ok("删除成功");
        });

        server.route("public", "getAreaitem", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : db.all("areas", "pid", request.param("pid"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("area_id", row.get("area_id"));
                item.put("area_name", row.get("area_name"));
                list.add(item);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });
    }

    // ---- helpers ----

    private static void paid(Db db, Map<String, Object> order, String payway) {
        order.put("pay_status", "1");
        order.put("pay_time", now());
        order.put("pay_type", payway);
        order.put("current_status", SHOP_ORDER.equals(order.get("order_type")) ? "delivery" : "done");
        for (Iterator<Map<String, Object>> it = db.table("order_hooks").iterator(); it.hasNext(); ) {
            Map<String, Object> hook = it.next();
            if (!String.valueOf(order.get("order_sn")).equals(hook.get("order_sn"))) continue;
            it.remove();
            @SuppressWarnings("unchecked")
            Consumer<Map<String, Object>> action = (Consumer<Map<String, Object>>) hook.get("action");
            action.accept(order);
        }
    }

    private static Map<String, Object> order(Db db, Map<String, Object> user, String orderSn) {
        Map<String, Object> order = db.find("orders", "order_sn", orderSn);
        return order != null && String.valueOf(user.get("id")).equals(String.valueOf(order.get("user_id"))) ? order : null;
    }

    private static boolean returnable(Map<String, Object> order) {
        String status = String.valueOf(order.get("current_status"));
        return "finish".equals(status) || "comment".equals(status) || "done".equals(status);
    }

    private static String statusText(Map<String, Object> order) {
        switch (String.valueOf(order.get("current_status"))) {
            case "pay": return "待付款";
            case "delivery": return "待发货";
            case "finish": return "待收货";
            case "comment": return "待评价";
            case "done": return "已完成";
            case "cancel": return "已取消";
            case "return": return "退货中";
            default: return "";
        }
    }

    /** An order as the order list shows it (Order.OrderList.ListBean). */
    private static Map<String, Object> listRow(Db db, Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", order.get("id"));
        row.put("order_sn", order.get("order_sn"));
        row.put("order_type", order.get("order_type"));
        row.put("current_status", order.get("current_status"));
        row.put("status_txt", statusText(order));
        row.put("now_amount", order.get("money"));
        row.put("real_amount", order.get("real_amount"));
        row.put("goods_num", order.get("goods_num"));
        row.put("company_name", order.get("company_name"));
        row.put("goods", db.all("order_goods", "order_sn", order.get("order_sn")));
        row.put("create_time", text(order.get("create_time")));
        return row;
    }

    /** Sorts order rows by create_time, the newest first (the later made of two at one time first). */
    private static void newestFirst(List<Map<String, Object>> rows) {
        Collections.reverse(rows);
        rows.sort((a, b) -> text(b.get("create_time")).compareTo(text(a.get("create_time"))));
    }

    private static Map<String, Object> area(Db db, String id, String pid) {
        Map<String, Object> row = db.find("areas", "area_id", id);
        return row != null && pid.equals(String.valueOf(row.get("pid"))) ? row : null;
    }

    private static Map<String, Object> cartRow(Db db, Map<String, Object> user, String key) {
        Map<String, Object> row = db.find("cart", "id", key.trim());
        return row != null && String.valueOf(user.get("id")).equals(String.valueOf(row.get("user_id"))) ? row : null;
    }

    private static List<Map<String, Object>> cartRows(Db db, Map<String, Object> user, String keys) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : keys.split(",")) {
            Map<String, Object> row = cartRow(db, user, key);
            if (row != null && !rows.contains(row)) rows.add(row);
        }
        return rows;
    }

    /** The cart rows grouped by store, as ShopCar.ShopCarList.store_list. */
    private static List<Map<String, Object>> storeList(Db db, Map<String, Object> user, List<Map<String, Object>> rows) {
        Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> goods = goods(db, row);
            if (goods == null) continue;
            Map<String, Object> store = store(db, goods);
            String storeId = store == null ? "" : String.valueOf(store.get("user_id"));
            Map<String, Object> entry = stores.get(storeId);
            if (entry == null) {
                entry = new LinkedHashMap<>();
                entry.put("company_name", store == null ? "" : store.get("company_name"));
                entry.put("yunfei", "0.00");
                entry.put("fuxiaoquan", WalletApi.money(WalletApi.balance(user, 4)));
                entry.put("input_content", "");
                entry.put("ischeck", false);
                entry.put("store_carts", new ArrayList<Map<String, Object>>());
                stores.put(storeId, entry);
            }
            entry.put("yunfei", WalletApi.money(Db.number(entry.get("yunfei")).add(Db.number(goods.get("yunfei")))));
            Map<String, Object> spec = spec(db, row);
            Map<String, Object> cart = new LinkedHashMap<>();
            cart.put("key", row.get("id"));
            cart.put("goods_id", row.get("goods_id"));
            cart.put("name", goods.get("name"));
            cart.put("thumb", thumb(goods));
            cart.put("goods_spec_name", spec == null ? "" : text(spec.get("goods_spec_name")));
            cart.put("shop_price", WalletApi.money(price(db, row)));
            cart.put("goods_num", number(row.get("goods_num")).intValue());
            cart.put("ischeck", false);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> carts = (List<Map<String, Object>>) entry.get("store_carts");
            carts.add(cart);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> entry : stores.values()) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> carts = (List<Map<String, Object>>) entry.get("store_carts");
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (Map<String, Object> cart : carts) {
                int num = (Integer) cart.get("goods_num");
                total = total.add(new BigDecimal(String.valueOf(cart.get("shop_price"))).multiply(new BigDecimal(num)));
                count += num;
            }
            entry.put("goods_num", String.valueOf(count));
            entry.put("count_price", WalletApi.money(total));
            entry.put("order_price", WalletApi.money(total.add(Db.number(entry.get("yunfei")))));
            Map<String, Object> storeCount = new LinkedHashMap<>();
            storeCount.put("goods_num", count);
            storeCount.put("count_price", WalletApi.money(total));
            entry.put("store_count", storeCount);
            list.add(entry);
        }
        return list;
    }

    /** The products area's goods row of a cart row. */
    static Map<String, Object> goods(Db db, Map<String, Object> cartRow) {
        return db.find("goods", "id", cartRow.get("goods_id"));
    }

    /** The products area's spec (product) row of a cart row, or null. */
    static Map<String, Object> spec(Db db, Map<String, Object> cartRow) {
        Object productId = cartRow.get("product_id");
        if (productId == null || String.valueOf(productId).isEmpty()) return null;
        return db.find("products", "id", productId);
    }

    /** The store that sells the goods (the stores row whose user_id is the goods' user_id), or null. */
    static Map<String, Object> store(Db db, Map<String, Object> goods) {
        return goods == null ? null : db.find("stores", "user_id", goods.get("user_id"));
    }

    /** The returns whose field has this value, newest first, each with its order's goods. */
    static List<Map<String, Object>> returnRows(Db db, String field, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : db.all("order_returns", field, value)) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("goods", db.all("order_goods", "order_sn", row.get("order_sn")));
            rows.add(0, item);
        }
        return rows;
    }

    private static BigDecimal price(Db db, Map<String, Object> cartRow) {
        Map<String, Object> spec = spec(db, cartRow);
        Object price = spec != null && spec.get("shop_price") != null ? spec.get("shop_price") : goods(db, cartRow).get("shop_price");
        return number(price);
    }

    private static String thumb(Map<String, Object> goods) {
        Object thumb = goods.get("thumb");
        return thumb == null ? text(goods.get("list_img")) : String.valueOf(thumb);
    }
}
