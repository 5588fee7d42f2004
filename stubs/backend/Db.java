// Backend stand-in: its state, tables of rows (field → value), kept in memory across requests and
// seeded from JSON files beside these classes (each a JSON object of table name → rows). Values are
// text, as the app's models read them.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Db {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    /** Adds the rows of a seed file (a resource in this package) to the tables. */
    public void load(String resource) {
        try (InputStream in = Db.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no seed file " + resource);
            Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(
                    new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<LinkedHashMap<String, Object>>>>() {
                    }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> table : seed.entrySet())
                table(table.getKey()).addAll(table.getValue());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) tables.put(name, rows = new ArrayList<>());
        return rows;
    }

    /** The first row of the table whose field has this value, or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table))
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(field)))) return row;
        return null;
    }

    /** The rows of the table whose field has this value. */
    public List<Map<String, Object>> all(String table, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(table))
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(field)))) found.add(row);
        return found;
    }

    /** Adds the row with the next free numeric id (kept in its "id" field) and gives it back. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        int next = 1;
        for (Map<String, Object> old : table(table)) {
            try {
                next = Math.max(next, Integer.parseInt(String.valueOf(old.get("id"))) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        row.put("id", String.valueOf(next));
        table(table).add(row);
        return row;
    }

    /** The user whose token the request carries, or null. */
    public Map<String, Object> user(Request request) {
        String token = request.param("token");
        return token.isEmpty() ? null : find("users", "token", token);
    }

    /** A field's value as text; "" for none. */
    public static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The number written in the text, or null where there is none. */
    public static BigDecimal decimal(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A field's number; 0 where there is none. */
    public static BigDecimal number(Object value) {
        BigDecimal number = decimal(text(value));
        return number == null ? BigDecimal.ZERO : number;
    }

    /** Now, written as the app's dates are. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A reply with status "y". */
    public static Map<String, Object> ok(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "y");
        reply.put("msg", msg);
        return reply;
    }

    /** A reply with status "n" and the message the app shows. */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "n");
        reply.put("msg", msg);
        return reply;
    }

    /** One page of rows: the page's rows under "list" and {now, page, count} under "page". */
    public static Map<String, Object> page(Map<String, Object> reply, List<?> rows, int page, int pageSize) {
        if (pageSize <= 0) pageSize = 15;
        if (page <= 0) page = 1;
        int pages = Math.max(1, (rows.size() + pageSize - 1) / pageSize);
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        reply.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("now", page);
        info.put("page", pages);
        info.put("count", rows.size());
        reply.put("page", info);
        return reply;
    }
}
