// Stands in for the app's HTTP server (the real one can't be had here): the data side of it.
// Holds the seed data (stubserver/seed.json on the class path) and the in-memory state that calls
// change (users, SMS codes, purchases, answer records, wrong-question book, collections, orders,
// registrations, feedback). Tests may read and change that state through the public methods.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Store {

    /** Record types, as the app's record tabs use them (1 mock, 2 past, 3 chapter) plus two more. */
    public static final String RECORD_MOCK = "1", RECORD_PAST = "2", RECORD_CHAPTER = "3",
            RECORD_DAILY = "4", RECORD_WRONG = "5";

    final String uniacid;
    final JsonObject seed, pay;
    final JsonArray subjects;
    final Map<String, JsonObject> provinces, schools, majors, chapters, questions, papers, courses,
            videos, dataTypes, dataItems, banners, services, qrGroups, columns, articles, vipPlans, problems;
    private final MonthDay examDay;

    final Random random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();                 // phone -> last code
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>(); // uid -> UserInfo
    private final Map<String, Set<String>> bought = new HashMap<>();           // uid -> course ids
    private final Map<String, Set<String>> unlocked = new HashMap<>();         // uid -> data item ids
    private final Map<String, Set<String>> wrong = new HashMap<>();            // uid -> question ids
    private final Map<String, Set<String>> collected = new HashMap<>();        // uid -> question ids
    private final Map<String, Map<String, String>> watched = new HashMap<>();  // uid -> video -> s
    private final Map<String, Long> studySeconds = new HashMap<>();
    final List<Map<String, String>> records = new ArrayList<>();
    final List<Map<String, String>> registrations = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> orders = new ArrayList<>();
    private int sequence = 10000;
    int qrTurn;

    /** Loads stubserver/seed.json from the class path. */
    public Store() {
        this(readSeed());
    }

    /** Uses the given seed (same layout as stubserver/seed.json). */
    public Store(JsonObject seed) {
        this.seed = seed;
        uniacid = str(seed, "uniacid");
        pay = seed.getAsJsonObject("pay");
        subjects = seed.getAsJsonArray("subjects");
        examDay = MonthDay.parse("--" + str(seed, "examDate"));
        provinces = index("provinces");
        schools = index("schools");
        majors = index("majors");
        chapters = index("chapters");
        questions = index("questions");
        papers = index("papers");
        courses = index("courses");
        dataTypes = index("dataTypes");
        banners = index("banners");
        services = index("serviceMenu");
        qrGroups = index("qrGroups");
        columns = index("columns");
        articles = index("articles");
        vipPlans = index("vipPlans");
        problems = index("problems");
        videos = new LinkedHashMap<>();
        for (JsonObject c : courses.values()) {
            for (JsonElement v : c.getAsJsonArray("videos")) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("itemId", str(c, "id"));
                videos.put(str(o, "id"), o);
            }
        }
        dataItems = new LinkedHashMap<>();
        for (JsonObject t : dataTypes.values()) {
            for (JsonElement d : t.getAsJsonArray("list")) {
                JsonObject o = d.getAsJsonObject();
                o.addProperty("type", str(t, "id"));
                dataItems.put(str(o, "id"), o);
            }
        }
    }

    static JsonObject readSeed() {
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject(); // lenient: the file has a comment
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private Map<String, JsonObject> index(String name) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray(name)) map.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        return map;
    }

    // ------------------------------------------------------------------ public API for tests

    /** The last SMS code issued for this phone by do=message, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Copies of all users (UserInfo fields), in creation order. */
    public synchronized List<Map<String, String>> users() {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> u : users.values()) list.add(new LinkedHashMap<>(u));
        return list;
    }

    /** A copy of the user with this uid, or null. */
    public synchronized Map<String, String> user(String uid) {
        Map<String, String> u = users.get(uid);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** A copy of the user with this phone number, or null. */
    public synchronized Map<String, String> userByPhone(String phone) {
        Map<String, String> u = findByPhone(phone);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** Creates the user for this phone if missing (as a first login would) and returns its uid. */
    public synchronized String createUser(String phone) {
        Map<String, String> u = findByPhone(phone);
        return u != null ? u.get("uid") : newUser(phone, "").get("uid");
    }

    /** Makes a user VIP (is_vip "1", vip_time a year from now) or not (is_vip "0"). */
    public synchronized void setVip(String uid, boolean vip) {
        Map<String, String> u = existing(uid);
        u.put("is_vip", vip ? "1" : "0");
        u.put("vip_time", vip ? LocalDate.now().plusDays(365) + " 23:59:59" : "");
    }

    /** Marks a course (goods id) as bought by the user, as a paid order would. */
    public synchronized void setBought(String uid, String courseId) {
        existing(uid);
        if (!courses.containsKey(courseId)) throw new IllegalArgumentException("no course " + courseId);
        ids(bought, uid).add(courseId);
    }

    public synchronized boolean isBought(String uid, String courseId) {
        return ids(bought, uid).contains(courseId);
    }

    /** Unlocks an exam-material item (Get_data_type list id) for the user. */
    public synchronized void setUnlocked(String uid, String dataId) {
        existing(uid);
        if (!dataItems.containsKey(dataId)) throw new IllegalArgumentException("no data item " + dataId);
        ids(unlocked, uid).add(dataId);
    }

    /** Copies of the stored Add_signUp registrations. */
    public synchronized List<Map<String, String>> registrations() {
        return copy(registrations);
    }

    /** Copies of the stored save_suggest feedback (id, uid, type, content, create_time). */
    public synchronized List<Map<String, String>> feedback() {
        return copy(feedback);
    }

    /** Copies of the orders made by create_order / vipPay / signUp_pay (kind "course", "vip" or "sign"; status "0" = unpaid). */
    public synchronized List<Map<String, String>> orders() {
        return copy(orders);
    }

    /** Copies of the answer records (HistoryDoQustionBean fields plus uid, type, chapterId). */
    public synchronized List<Map<String, String>> records() {
        return copy(records);
    }

    /** The question ids in the user's wrong-question book, oldest first. */
    public synchronized List<String> wrongQuestions(String uid) {
        return new ArrayList<>(ids(wrong, uid));
    }

    /** The question ids the user has collected, oldest first. */
    public synchronized List<String> collections(String uid) {
        return new ArrayList<>(ids(collected, uid));
    }

    /** Total study seconds added by save_user_watch_duration. */
    public synchronized long studySeconds(String uid) {
        return studySeconds.getOrDefault(uid, 0L);
    }

    /** Forgets all state (users, codes, records...), keeping the seed. */
    public synchronized void reset() {
        codes.clear(); users.clear(); bought.clear(); unlocked.clear(); wrong.clear(); collected.clear();
        watched.clear(); studySeconds.clear(); records.clear(); registrations.clear(); feedback.clear();
        orders.clear(); qrTurn = 0;
    }

    // ------------------------------------------------------------------ state used by the handlers

    synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    synchronized Map<String, String> findByPhone(String phone) {
        for (Map<String, String> u : users.values()) if (u.get("tel").equals(phone)) return u;
        return null;
    }

    /** The live user record, or null. */
    synchronized Map<String, String> liveUser(String uid) {
        return uid == null ? null : users.get(uid);
    }

    synchronized Map<String, String> newUser(String phone, String source) {
        String uid = nextId();
        Map<String, String> u = new LinkedHashMap<>();
        u.put("id", uid);
        u.put("uid", uid);
        u.put("uniacid", uniacid);
        u.put("tel", phone);
        u.put("username", phone);
        u.put("nickname", "学员" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("name", "");
        u.put("avatar", "");
        u.put("headerimg", "");
        u.put("gender", "0");
        u.put("birthday", "");
        u.put("education", "");
        u.put("address", "");
        u.put("xaddress", "");
        u.put("sfz", "");
        u.put("openid", "");
        u.put("credit", "0");
        u.put("is_vip", "0");
        u.put("vip_time", "");
        u.put("lastCourse", "");
        u.put("last_submit", "");
        u.put("login_times", "0");
        u.put("source", source == null ? "" : source);
        u.put("status", "1");
        u.put("time", now());
        users.put(uid, u);
        return u;
    }

    /** Removes the user and everything kept for them. */
    synchronized void removeUser(String uid) {
        Map<String, String> u = users.remove(uid);
        if (u != null) codes.remove(u.get("tel"));
        bought.remove(uid); unlocked.remove(uid); wrong.remove(uid); collected.remove(uid);
        watched.remove(uid); studySeconds.remove(uid);
        records.removeIf(r -> uid.equals(r.get("uid")));
    }

    synchronized boolean bought(String uid, String courseId) {
        return uid != null && ids(bought, uid).contains(courseId);
    }

    synchronized int buyers(String courseId) {
        int n = 0;
        for (Set<String> s : bought.values()) if (s.contains(courseId)) n++;
        return n;
    }

    synchronized boolean isUnlocked(String uid, JsonObject item) {
        if (item.has("free") && item.get("free").getAsBoolean()) return true;
        Map<String, String> u = liveUser(uid);
        return u != null && ("1".equals(u.get("is_vip")) || ids(unlocked, uid).contains(str(item, "id")));
    }

    synchronized Set<String> wrongBook(String uid) {
        return ids(wrong, uid);
    }

    synchronized Set<String> collectedIds(String uid) {
        return ids(collected, uid);
    }

    synchronized String watchedSeconds(String uid, String videoId) {
        return watched.getOrDefault(uid, Map.of()).getOrDefault(videoId, "0");
    }

    /** Adds study time and remembers where the user stopped in the video; returns the new total. */
    synchronized long addStudy(String uid, String videoId, long seconds, String endTime) {
        watched.computeIfAbsent(uid, k -> new HashMap<>()).put(videoId, endTime);
        long total = studySeconds.getOrDefault(uid, 0L) + seconds;
        studySeconds.put(uid, total);
        return total;
    }

    synchronized String nextId() {
        return String.valueOf(++sequence);
    }

    /** Days until the next exam day of the seed (examDate, month-day), today counting as 0. */
    String countdownDays() {
        LocalDate today = LocalDate.now();
        LocalDate exam = examDay.atYear(today.getYear());
        if (exam.isBefore(today)) exam = exam.plusYears(1);
        return String.valueOf(ChronoUnit.DAYS.between(today, exam));
    }

    // ------------------------------------------------------------------ small helpers

    private Map<String, String> existing(String uid) {
        Map<String, String> u = users.get(uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        return u;
    }

    private static Set<String> ids(Map<String, Set<String>> map, String uid) {
        return map.computeIfAbsent(uid == null ? "" : uid, k -> new LinkedHashSet<>());
    }

    private static List<Map<String, String>> copy(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : list) out.add(new LinkedHashMap<>(m));
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
