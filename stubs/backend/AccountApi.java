// Backend stand-in: the account area — text-message codes, register, forgotten password, nickname,
// passwords, phone binding, real-name verification, banks and the bank card, collections, messages
// and notices.
package backend;

import static backend.Db.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class AccountApi {
    /** A code is good for this long after it was sent, and only the newest one for a number counts. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    /** Where the products and stores areas keep what a user collected / follows (see helpers below). */
    static final String COLLECT_GOODS = "collect_goods";
    static final String COLLECT_STORES = "collect_stores";

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-account.json");

        // A code is made and kept per number and type; a phone would receive it as a text message.
        server.route("public", "sendmsg", request -> {
            String mobile = request.param("mobile_phone").trim();
            String type = request.param("type");
            if (mobile.isEmpty()) return Db.fail("请输入手机号");
            if (!mobile.matches("1\\d{10}")) return Db.fail("手机号格式不正确");
            if ("reg".equals(type) && db.find("users", "mobile_phone", mobile) != null)
                return Db.fail("该手机号已注册");
            for (Iterator<Map<String, Object>> it = db.table("sms_codes").iterator(); it.hasNext(); ) {
                Map<String, Object> row = it.next();
                if (mobile.equals(row.get("mobile")) && type.equals(row.get("type"))) it.remove();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mobile", mobile);
            row.put("type", type);
            row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            row.put("time", String.valueOf(System.currentTimeMillis()));
            db.insert("sms_codes", row);
            return Db.ok("验证码已发送");
        });

        server.route("User", "regapi", request -> {
            String mobile = request.param("mobile_phone").trim();
            String username = request.param("username").trim();
            if (mobile.isEmpty()) return Db.fail("请先获取验证码");
            if (db.find("users", "mobile_phone", mobile) != null) return Db.fail("该手机号已注册");
            if (db.find("users", "username", username) != null) return Db.fail("用户名已存在");
            if (!request.param("password").equals(request.param("firmpawd"))) return Db.fail("两次输入的登录密码不一致");
            if (!request.param("pinpass").equals(request.param("repinpass"))) return Db.fail("两次输入的支付密码不一致");
            String yname = request.param("yname").trim();
            Map<String, Object> recommender = null;
            if (!yname.isEmpty()) {
                recommender = db.find("users", "username", yname);
                if (recommender == null) recommender = db.find("users", "mobile_phone", yname);
                if (recommender == null) return Db.fail("推荐人不存在");
            }
            String wrong = useCode(db, mobile, "reg", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", username);
            user.put("user_nickname", username);
            user.put("mobile_phone", mobile);
            user.put("password", request.param("password"));
            user.put("user_pay", request.param("pinpass"));
            user.put("user_type", "1");
            user.put("user_money", "0.00");
            user.put("freeze_money", "0.00");
            user.put("user_gold", "0");
            user.put("pay_points", "0");
            for (int type = 1; type < WalletApi.FIELDS.length; type++) user.put(WalletApi.FIELDS[type], "0.00");
            user.put("province", request.param("province"));
            user.put("city", request.param("city"));
            user.put("district", request.param("district"));
            user.put("province_name", areaName(db, request.param("province")));
            user.put("city_name", areaName(db, request.param("city")));
            user.put("district_name", areaName(db, request.param("district")));
            user.put("address", request.param("address"));
            user.put("recommender_id", recommender == null ? "" : recommender.get("id"));
            user.put("reg_time", String.valueOf(System.currentTimeMillis() / 1000));
            user.put("is_vip", "0");
            user.put("user_renzheng", "0");
            user.put("true_name", "");
            user.put("idcard", "");
            user.put("banknum", "");
            user.put("ico", "");
            user.put("token", Db.newToken());
            db.insert("users", user);
            Map<String, Object> reply = Db.ok("注册成功");
            reply.put("token", user.get("token"));
            return reply;
        });

        server.route("User", "checkUserMobile", request -> {
            String mobile = request.param("mobile_phone").trim();
            if (mobile.isEmpty()) return Db.fail("请输入手机号");
            if (db.find("users", "mobile_phone", mobile) == null) return Db.fail("该手机号不是会员手机号");
            return Db.ok("");
        });

        server.route("User", "find_pwd", request -> {
            String mobile = request.param("mobile_phone").trim();
            Map<String, Object> user = db.find("users", "mobile_phone", mobile);
            if (user == null) return Db.fail("该手机号不是会员手机号");
            if (!request.param("password").equals(request.param("firmpawd"))) return Db.fail("两次输入的密码不一致");
            String wrong = useCode(db, mobile, "find", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            user.put("password", request.param("password"));
            user.put("token", "");
            return Db.ok("重置成功");
        });

        server.route("User", "edit_user_nickname", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String name = request.param("user_nickname").trim();
            if (name.isEmpty()) return Db.fail("昵称不能为空");
            user.put("user_nickname", name);
            return Db.ok("修改成功");
        });

        server.route("User", "editpassword", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            if (!request.param("wildpawd").equals(user.get("password"))) return Db.fail("原密码错误");
            if (!request.param("newpawd").equals(request.param("firmpawd"))) return Db.fail("两次输入的密码不一致");
            user.put("password", request.param("newpawd"));
            user.put("token", Db.newToken());
            Map<String, Object> reply = Db.ok("修改成功");
            reply.put("token", user.get("token"));
            return reply;
        });

        server.route("User", "editpinpass", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            if (!request.param("pinpass").equals(request.param("repinpass"))) return Db.fail("两次输入的支付密码不一致");
            String wrong = useCode(db, String.valueOf(user.get("mobile_phone")), "", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            user.put("user_pay", request.param("pinpass"));
            return Db.ok("修改成功");
        });

        server.route("User", "unbind_mobile", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String mobile = text(user.get("mobile_phone"));
            if (mobile.isEmpty()) return Db.fail("未绑定手机号");
            String wrong = useCode(db, mobile, "", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            user.put("mobile_phone", "");
            return Db.ok("解绑成功");
        });

        server.route("User", "bind_mobile", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String mobile = request.param("mobile").trim();
            Map<String, Object> other = db.find("users", "mobile_phone", mobile);
            if (other != null && other != user) return Db.fail("该手机号已被绑定");
            String wrong = useCode(db, mobile, "", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            user.put("mobile_phone", mobile);
            return Db.ok("绑定成功");
        });

        server.route("user", "bank_list", request -> {
            Map<String, Object> reply = Db.ok("");
            reply.put("list", new ArrayList<>(db.table("banks")));
            return reply;
        });

        server.route("user", "user_renzheng", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            if (request.param("bankid").isEmpty()) return Db.fail("请选择开户银行");
            Map<String, Object> bank = db.find("banks", "id", request.param("bankid"));
            if (bank == null) return Db.fail("开户银行不存在");
            if (!request.param("idcard").trim().matches("\\d{17}[\\dXx]")) return Db.fail("身份证号格式不正确");
            String wrong = useCode(db, request.param("bank_mobile").trim(), "", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            user.put("true_name", request.param("true_name").trim());
            user.put("idcard", request.param("idcard").trim());
            user.put("bank_mobile", request.param("bank_mobile").trim());
            putBank(db, user, bank, request);
            user.put("user_renzheng", "1");
            return Db.ok("认证成功");
        });

        server.route("User", "edit_member_bank", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            if (text(user.get("true_name")).isEmpty() || text(user.get("idcard")).isEmpty())
                return Db.fail("请先认证个人信息");
            Map<String, Object> bank = db.find("banks", "id", request.param("bankid"));
            if (bank == null) return Db.fail("请选择开户行");
            String wrong = useCode(db, text(user.get("mobile_phone")), "", request.param("mobi_code"));
            if (wrong != null) return Db.fail(wrong);
            putBank(db, user, bank, request);
            return Db.ok("操作成功");
        });

        // Collected goods: the rows of COLLECT_GOODS (user_id, goods_id) joined with the goods rows.
        server.route("User", "collectlist", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : db.all(COLLECT_GOODS, "user_id", user.get("id"))) {
                Map<String, Object> goods = db.find("goods", "id", row.get("goods_id"));
                if (goods == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsid", text(row.get("goods_id")));
                item.put("name", text(goods.get("name")));
                item.put("shop_price", text(goods.get("shop_price")));
                item.put("thumb", text(goods.get("thumb")));
                list.add(item);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        server.route("User", "delcollect", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            if (!remove(db, COLLECT_GOODS, user.get("id"), "goods_id", request.param("goods_id")))
                return Db.fail("没有收藏这个商品");
            return Db.ok("已取消关注");
        });

        // Followed stores: the rows of COLLECT_STORES (user_id, store_id = the store owner's user id)
        // joined with the store rows.
        server.route("User", "collectlist_store", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : db.all(COLLECT_STORES, "user_id", user.get("id"))) {
                Map<String, Object> store = db.find("stores", "user_id", row.get("store_id"));
                if (store == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", text(store.get("id")));
                item.put("user_id", text(store.get("user_id")));
                item.put("company_name", text(store.get("company_name")));
                item.put("company_logo", text(store.get("company_logo")));
                item.put("address", text(store.get("address")));
                item.put("province_name", first(store, "province_name", "province"));
                item.put("city_name", first(store, "city_name", "city"));
                item.put("district_name", first(store, "district_name", "district"));
                list.add(item);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        server.route("User", "delcollectstore", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            if (!remove(db, COLLECT_STORES, user.get("id"), "store_id", request.param("id")))
                return Db.fail("没有关注这个店铺");
            return Db.ok("已取消关注");
        });

        server.route("User", "getMsg", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> list = new ArrayList<>(db.all("messages", "user_id", user.get("id")));
            list.sort((a, b) -> Db.number(b.get("time")).compareTo(Db.number(a.get("time"))));
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        server.route("Shop", "getNewslist", request -> {
            List<Map<String, Object>> rows = db.all("news", "pid", request.param("pid"));
            rows.sort((a, b) -> Db.number(b.get("add_time")).compareTo(Db.number(a.get("add_time"))));
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });
    }

    /** null when the code is the newest one sent to the number for this type and still fresh (it is then used up); else why not. */
    static String useCode(Db db, String mobile, String type, String code) {
        Map<String, Object> sent = null;
        for (Map<String, Object> row : db.table("sms_codes"))
            if (mobile.equals(row.get("mobile")) && type.equals(row.get("type"))) sent = row;
        if (sent == null || !String.valueOf(sent.get("code")).equals(code.trim())) return "验证码错误";
        if (System.currentTimeMillis() - Db.number(sent.get("time")).longValue() > CODE_LIFETIME_MS) return "验证码已过期，请重新获取";
        db.table("sms_codes").remove(sent);
        return null;
    }

    private static void putBank(Db db, Map<String, Object> user, Map<String, Object> bank, Request request) {
        user.put("banknum", request.param("banknum").trim());
        user.put("bankid", text(bank.get("id")));
        user.put("bank_name", text(bank.get("name")));
        user.put("bankaddress", request.param("bankaddress").trim());
        for (String level : new String[]{"bank_province", "bank_city", "bank_district"}) {
            user.put(level, request.param(level));
            user.put(level + "_name", areaName(db, request.param(level)));
        }
    }

    /** The name of an area id from the areas that the area picker lists, or "". */
    private static String areaName(Db db, String id) {
        Map<String, Object> area = db.find("areas", "area_id", id);
        return area == null ? "" : text(area.get("area_name"));
    }

    private static boolean remove(Db db, String table, Object userId, String field, String value) {
        for (Iterator<Map<String, Object>> it = db.table(table).iterator(); it.hasNext(); ) {
            Map<String, Object> row = it.next();
            if (text(row.get("user_id")).equals(text(userId)) && text(row.get(field)).equals(value)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static String first(Map<String, Object> row, String... fields) {
        for (String field : fields) if (row.get(field) != null) return text(row.get(field));
        return "";
    }
}
