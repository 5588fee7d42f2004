// Backend stand-in: the wallet — balances (fields of the users table rows), the ledger
// ("account_log" table), withdrawals, buying energy points, topping up 铜 or 银 (a payable order),
// the VIP card and the member upgrade.
// Ledger: every change of a balance goes through WalletApi.change(db, user, accountType, delta,
// note), which writes the new balance and one account_log row. Account types (the app's "flag"):
// 1 积分 user_jifen, 2 铜 user_xiaobao, 3 银 user_dabao, 4 复消券 user_fuxiao, 5 爱心券 user_aixin,
// 6 上升券 user_zengzhi, 7 能量 user_nengliang, 8 一卡通 user_card.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {
    private WalletApi() {
    }

    static final String[] FIELDS = {null, "user_jifen", "user_xiaobao", "user_dabao", "user_fuxiao",
            "user_aixin", "user_zengzhi", "user_nengliang", "user_card"};

    static void register(BackendServer server) {
        final Db db = server.db;
        db.load("seed-wallet.json");

        server.route("User", "account_type", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            int accountType = request.intParam("account_type", 0);
            if (accountType < 1 || accountType >= FIELDS.length) return Db.fail("账户类型错误");
            Map<String, Object> reply = Db.ok("");
            reply.put("money", money(balance(user, accountType)));
            reply.put("money_type", db.table("money_type"));
            return reply;
        });

        server.route("User", "account_log", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            String accountType = String.valueOf(request.intParam("account_type", 0));
            String type = String.valueOf(request.intParam("type", 0));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : db.all("account_log", "user_id", user.get("id")))
                if (accountType.equals(row.get("account_type")) && ("0".equals(type) || type.equals(row.get("type"))))
                    rows.add(0, row);
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("User", "dowithdraw_xiaobao", request -> withdraw(db, request, 2, "0.05"));
        server.route("User", "dowithdraw_dabao", request -> withdraw(db, request, 3, "0.03"));

        server.route("User", "nengliang_buy", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            BigDecimal num = amount(request.param("num"));
            if (num == null) return Db.fail("请输入正确的数值");
            if (!request.param("password").equals(user.get("user_pay"))) return Db.fail("支付密码错误");
            // type 1 pays with 铜 (user_xiaobao), type 2 with 银 (user_dabao), one for one.
            int from = "2".equals(request.param("type")) ? 3 : 2;
            if (balance(user, from).compareTo(num) < 0) return Db.fail("余额不足");
            change(db, user, from, num.negate(), "购买能量值");
            change(db, user, 7, num, "购买能量值");
            return Db.ok("购买成功");
        });

        server.route("User", "vip_card", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> reply = Db.ok("");
            reply.put("card_num", String.format("8800%08d", Integer.parseInt(String.valueOf(user.get("id")))));
            reply.put("list", db.table("vip_card"));
            return reply;
        });

        server.route("User", "buyVipCard", request -> {
            final Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            final Map<String, Object> card = db.find("vip_card", "id", request.param("id"));
            if (card == null) return Db.fail("请选择一卡通");
            return order(db, user, "3", String.valueOf(card.get("buy_money")), "购买一卡通",
                    order -> change(db, user, 8, new BigDecimal(String.valueOf(card.get("money"))), "购买一卡通"));
        });

        server.route("User", "recharge", request -> {
            final Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            final int accountType = request.intParam("account_type", 0);
            if (accountType != 2 && accountType != 3) return Db.fail("账户类型错误");
            final BigDecimal money = amount(request.param("money"));
            if (money == null) return Db.fail("请输入正确的金额");
            return order(db, user, "6", money(money), "充值", order -> change(db, user, accountType, money, "充值"));
        });

        server.route("User", "userUp", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            int current = Integer.parseInt(String.valueOf(user.get("user_type")));
            String currentName = levelName(db, current);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> level : db.table("user_level")) {
                Map<String, Object> row = new LinkedHashMap<>(level);
                row.put("user_type", String.valueOf(current));
                row.put("user_type_name", currentName);
                row.put("is_up", Integer.parseInt(String.valueOf(level.get("type"))) > current ? "1" : "0");
                list.add(row);
            }
            Map<String, Object> reply = Db.ok("");
            reply.put("list", list);
            return reply;
        });

        server.route("User", "douserUp", request -> {
            final Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            final Map<String, Object> level = db.find("user_level", "type", request.param("type"));
            if (level == null) return Db.fail("会员类型错误");
            int current = Integer.parseInt(String.valueOf(user.get("user_type")));
            if (Integer.parseInt(String.valueOf(level.get("type"))) <= current) return Db.fail("您已经是该等级或更高等级的会员");
            return order(db, user, "4", String.valueOf(level.get("up_money")), "会员升级",
                    order -> user.put("user_type", String.valueOf(level.get("type"))));
        });
    }

    /** Makes a payable order (see OrderApi) and answers it as UserCenter.MakeOrder. */
    static Map<String, Object> order(Db db, Map<String, Object> user, String orderType, String money, String title,
                                     java.util.function.Consumer<Map<String, Object>> onPaid) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user_id", user.get("id"));
        order.put("order_type", orderType);
        order.put("order_sn", "W" + System.nanoTime());
        order.put("money", money);
        order.put("title", title);
        order.put("pay_status", "0");
        order.put("current_status", "pay");
        db.insert("orders", order);
        OrderApi.onPaid(db, String.valueOf(order.get("order_sn")), onPaid);
        Map<String, Object> reply = Db.ok("");
        reply.put("order_id", order.get("id"));
        reply.put("order_sn", order.get("order_sn"));
        reply.put("money", money);
        reply.put("order_type", orderType);
        return reply;
    }

    /** Withdraws from 铜 (accountType 2) or 银 (3): pay password, balance, the fee in energy. */
    private static Object withdraw(Db db, Request request, int accountType, String rate) {
        Map<String, Object> user = db.user(request);
        if (user == null) return Db.fail("请先登录");
        BigDecimal money = amount(request.param("money"));
        if (money == null) return Db.fail("提现金额有误");
        if (!request.param("pinpass").equals(user.get("user_pay"))) return Db.fail("支付密码错误");
        if (Db.text(user.get("banknum")).isEmpty())
            return Db.fail("请先绑定银行卡");
        if (balance(user, accountType).compareTo(money) < 0) return Db.fail("余额不足");
        BigDecimal fee = money.multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP);
        if (balance(user, 7).compareTo(fee) < 0) return Db.fail("能量值不足，请先购买能量值");
        change(db, user, accountType, money.negate(), "提现");
        change(db, user, 7, fee.negate(), "提现手续费");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.get("id"));
        row.put("account_type", String.valueOf(accountType));
        row.put("money", money(money));
        row.put("fee", money(fee));
        row.put("bank_name", user.get("bank_name"));
        row.put("banknum", user.get("banknum"));
        row.put("status", "0");
        row.put("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        db.insert("withdraw", row);
        return Db.ok("提现申请已提交");
    }

    /** Adds delta (negative: takes) to the user's balance of that account type and logs it. */
    static void change(Db db, Map<String, Object> user, int accountType, BigDecimal delta, String note) {
        BigDecimal after = balance(user, accountType).add(delta);
        user.put(FIELDS[accountType], money(after));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.get("id"));
        row.put("account_type", String.valueOf(accountType));
        row.put("type", delta.signum() < 0 ? "2" : "1");
        row.put("money", (delta.signum() > 0 ? "+" : "") + money(delta));
        row.put("user_money", money(after));
        row.put("freeze_money", "");
        row.put("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        row.put("info", "[{\"key\":\"" + note + "\",\"value\":\"" + money(delta.abs()) + "元\"}]");
        db.insert("account_log", row);
    }

    static BigDecimal balance(Map<String, Object> user, int accountType) {
        BigDecimal value = amount(String.valueOf(user.get(FIELDS[accountType])));
        return value == null ? BigDecimal.ZERO : value;
    }

    /** The name of the member level of this type; "" for none. */
    static String levelName(Db db, Object type) {
        Map<String, Object> level = db.find("user_level", "type", type);
        return level == null ? "" : Db.text(level.get("type_name"));
    }

    /** A positive amount, or null. */
    static BigDecimal amount(String text) {
        BigDecimal value = Db.decimal(text);
        return value != null && value.signum() > 0 ? value : null;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
