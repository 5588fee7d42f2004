// Backend stand-in: reimbursement (报销). A record ("baoxiao" table) is made by addorder with a pay
// code from payorder; its service fee is a payable order (see OrderApi); once paid the record counts
// against the reimbursing user's quota and gives its points (积分, user_jifen). The quota
// (baoxiao_count) is computed from the paid records: a monthly amount by user_type (seed
// "baoxiao_quota"), unused months carried over within the year.
package backend;


import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ReimburseApi {
    private ReimburseApi() {
    }

    /** Fee type 1/2/3: service fee rate and points rate (AppConfig.proportionIntegralList). */
    private static final String[] FEE_RATE = {null, "0.10", "0.05", "0.02"};
    private static final String[] POINT_RATE = {null, "1", "0.5", "0.2"};

    static void register(BackendServer server) {
        final Db db = server.db;

        server.route("User", "baoxiao_count", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            return count(db, user);
        });

        server.route("User", "payorder", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("user_id", user.get("id"));
            code.put("code", "BX" + System.currentTimeMillis() + (db.table("payorder").size() + 1));
            code.put("used", "0");
            db.insert("payorder", code);
            Map<String, Object> reply = Db.ok("");
            reply.put("code", code.get("code"));
            return reply;
        });

        server.route("User", "getuser_username", request -> {
            if (db.user(request) == null) return Db.fail("请先登录");
            Map<String, Object> found = findUser(db, request.param("user_mobi"));
            if (found == null) return Db.fail("该用户不存在");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", found.get("username"));
            Map<String, Object> reply = Db.ok("");
            reply.put("user", user);
            return reply;
        });

        server.route("User", "addorder", request -> {
            final Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            Map<String, Object> code = db.find("payorder", "code", request.param("payorder"));
            if (code == null || !String.valueOf(user.get("id")).equals(code.get("user_id")) || !"0".equals(code.get("used")))
                return Db.fail("支付码无效");
            BigDecimal money = WalletApi.amount(request.param("money"));
            if (money == null) return Db.fail("请填写正确的消费金额");
            int feeType = request.intParam("baoxiao_fee_type", 0);
            if (feeType < 1 || feeType > 3) return Db.fail("请选择费用类型");
            boolean store = "2".equals(request.param("baoxiao_type"));
            Map<String, Object> owner = user;
            if (store) {
                owner = findUser(db, request.param("user_mobi"));
                if (owner == null) return Db.fail("该用户不存在");
            }
            Map<String, Object> quota = count(db, owner);
            @SuppressWarnings("unchecked")
            BigDecimal remain = new BigDecimal(String.valueOf(((Map<String, Object>) quota.get("info")).get("benyue_keyong_order_money")));
            if (money.compareTo(remain) > 0) return Db.fail("超出本月可用额度");
            code.put("used", "1");

            final Map<String, Object> record = new LinkedHashMap<>();
            record.put("user_id", owner.get("id"));
            record.put("user_name", owner.get("username"));
            record.put("sell_uid", store ? user.get("id") : "");
            record.put("baoxiao_type", store ? "2" : "1");
            record.put("baoxiao_fee_type", String.valueOf(feeType));
            record.put("real_amount", WalletApi.money(money));
            record.put("paymoney", WalletApi.money(money.multiply(new BigDecimal(FEE_RATE[feeType]))));
            record.put("baoxiao_rebate", WalletApi.money(money.multiply(new BigDecimal(POINT_RATE[feeType]))));
            record.put("fapiao_taitou", request.param("fapiao_taitou"));
            record.put("fapiao_daima", request.param("fapiao_daima"));
            record.put("fapiao_haoma", request.param("fapiao_haoma"));
            record.put("img", SellerApi.images(request));
            record.put("payorder", code.get("code"));
            record.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            pending(record);
            db.insert("baoxiao", record);
            final Map<String, Object> paying = owner;
            Map<String, Object> reply = WalletApi.order(db, user, "5", String.valueOf(record.get("paymoney")), "报销服务费",
                    order -> {
                        record.put("is_gopay", "0");
                        record.put("pay_status", "1");
                        record.put("baoxiao_status", "2");
                        record.put("baoxiao_status_name", "已支付");
                        record.put("order_status", "1");
                        record.put("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
                        WalletApi.change(db, paying, 1, new BigDecimal(String.valueOf(record.get("baoxiao_rebate"))), "报销积分");
                    });
            record.put("order_sn", reply.get("order_sn"));
            record.put("order_type", reply.get("order_type"));
            return reply;
        });

        server.route("User", "baoxiaolog", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : db.all("baoxiao", "user_id", user.get("id")))
                if ("1".equals(row.get("baoxiao_type"))) rows.add(0, row);
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });

        server.route("User", "baoxiaolog_sell", request -> {
            Map<String, Object> user = db.user(request);
            if (user == null) return Db.fail("请先登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : db.all("baoxiao", "sell_uid", user.get("id"))) rows.add(0, row);
            return Db.page(Db.ok(""), rows, request.intParam("page", 1), request.intParam("pagesize", 15));
        });
    }

    private static void pending(Map<String, Object> record) {
        record.put("is_gopay", "1");
        record.put("pay_status", "0");
        record.put("baoxiao_status", "1");
        record.put("baoxiao_status_name", "待支付");
        record.put("order_status", "0");
    }

    private static Map<String, Object> findUser(Db db, String account) {
        if (account.trim().isEmpty()) return null;
        Map<String, Object> found = db.find("users", "mobile_phone", account.trim());
        return found != null ? found : db.find("users", "email", account.trim());
    }

    /** The quota of the user this year and month, and the paid records summed by month. */
    private static Map<String, Object> count(Db db, Map<String, Object> user) {
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        String month = new SimpleDateFormat("yyyy-MM").format(now.getTime());
        Map<String, Object> quota = db.find("baoxiao_quota", "user_type", user.get("user_type"));
        BigDecimal perMonth = quota == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(quota.get("month")));
        BigDecimal perYear = perMonth.multiply(new BigDecimal(12));
        BigDecimal usedYear = BigDecimal.ZERO;
        BigDecimal usedMonth = BigDecimal.ZERO;
        TreeMap<String, Map<String, Object>> byMonth = new TreeMap<>();
        for (Map<String, Object> row : db.all("baoxiao", "user_id", user.get("id"))) {
            if (!"2".equals(String.valueOf(row.get("baoxiao_status")))) continue;
            String time = new SimpleDateFormat("yyyy-MM").format(new Date(Long.parseLong(String.valueOf(row.get("pay_time"))) * 1000));
            BigDecimal money = new BigDecimal(String.valueOf(row.get("real_amount")));
            if (time.startsWith(year)) usedYear = usedYear.add(money);
            if (time.equals(month)) usedMonth = usedMonth.add(money);
            Map<String, Object> sum = byMonth.get(time);
            if (sum == null) {
                sum = new LinkedHashMap<>();
                sum.put("id", String.valueOf(byMonth.size() + 1));
                sum.put("time", time);
                sum.put("money", "0.00");
                sum.put("baoxiao_rebate", "0.00");
                sum.put("username", user.get("username"));
                sum.put("create_time", row.get("pay_time"));
                byMonth.put(time, sum);
            }
            sum.put("money", WalletApi.money(new BigDecimal(String.valueOf(sum.get("money"))).add(money)));
            sum.put("baoxiao_rebate", WalletApi.money(new BigDecimal(String.valueOf(sum.get("baoxiao_rebate")))
                    .add(new BigDecimal(String.valueOf(row.get("baoxiao_rebate"))))));
        }
        // What is unused in earlier months of the year carries over to this month.
        BigDecimal toDate = perMonth.multiply(new BigDecimal(now.get(Calendar.MONTH) + 1));
        BigDecimal usable = toDate.subtract(usedYear).max(BigDecimal.ZERO);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("max_order_money_year", WalletApi.money(perYear));
        info.put("max_order_money_month", WalletApi.money(perMonth));
        info.put("use_order_money", WalletApi.money(usedYear));
        info.put("year_remain_order_money", WalletApi.money(perYear.subtract(usedYear).max(BigDecimal.ZERO)));
        info.put("benyue_use_order_money", WalletApi.money(usedMonth));
        info.put("benyue_remain_order_money", WalletApi.money(usable));
        info.put("benyue_keyong_order_money", WalletApi.money(usable));
        info.put("wangyue_use_order_money", WalletApi.money(usedYear.subtract(usedMonth)));
        info.put("year_bili", perYear.signum() == 0 ? "0" : usedYear.divide(perYear, 4, BigDecimal.ROUND_HALF_UP).toPlainString());
        info.put("month_bili", perMonth.signum() == 0 ? "0" : usedMonth.divide(perMonth, 4, BigDecimal.ROUND_HALF_UP).min(BigDecimal.ONE).toPlainString());
        List<Map<String, Object>> list = new ArrayList<>(byMonth.descendingMap().values());
        Map<String, Object> reply = Db.ok("");
        reply.put("info", info);
        reply.put("list", list);
        return reply;
    }
}
