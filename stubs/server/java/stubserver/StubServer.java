// Stands in for the app's HTTP server (the real one can't be had here): a small working
// replacement on the JDK's HttpServer. It answers `POST <base>?do=<action>&...` with the
// {"code":200,"msg":...,"data":...} wrapper the app parses, computing every reply from the seed
// data and the state in Store. Parameters come from the URL query and/or a form body (merged).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stubserver.Store.str;

public final class StubServer {

    public static final int SUCCESS = 200, FAIL = 1, NO_DATA = 104, UNKNOWN_ACTION = 404, ERROR = 500;

    // JSON field names of the app's entity classes (com.dalsarix.mzcrgk.entity.**); replies carry only these.
    static final String[] PROVINCE = {"id", "uniacid", "province_name", "initials", "order_index", "status", "price", "agreement", "qr_code"};
    static final String[] SUBJECT = {"id", "pid", "uniacid", "title", "coverimg", "countdownTime"};
    static final String[] SCHOOL = {"id", "pid", "province_name", "school_name", "status", "description", "logo_link", "grade", "college_num", "junior_num"};
    static final String[] MAJOR = {"id", "description", "school_name", "major_name", "arrangement_id", "subject_name", "school_id"};
    static final String[] HOME_MAJOR = {"id", "major_name"};
    static final String[] BANNER = {"id", "title", "uniacid", "cover_url", "link_url", "type", "link_title"};
    static final String[] COLUMN = {"id", "pid", "tid", "uniacid", "title", "status", "icon_url", "url", "sort", "is_top", "create_time", "province_id"};
    static final String[] ARTICLE = {"id", "pid", "tid", "sid", "uniacid", "status", "title", "content", "coverimg", "orderIndex", "time", "url", "is_top", "wid", "type", "serviceTitle", "ftitle"};
    static final String[] SERVICE = {"id", "tid", "uniacid", "title", "status", "icon_url", "url", "sort", "is_top", "create_time", "content", "pid", "province_id"};
    static final String[] QR = {"id", "uniacid", "pid", "groupTitle", "groupImgUrl", "key", "secret", "maxCount"};
    static final String[] COURSE = {"id", "tid", "title", "type", "description", "content", "price", "dis_price", "banner", "buy_num", "status", "isbuy"};
    static final String[] VIDEO = {"id", "itemId", "title", "video_url", "video_time", "watchTime"};
    static final String[] DATA = {"id", "uniacid", "data_id", "title", "type", "price", "discount_price", "content", "creater_id", "banner", "buy_num", "status", "sort", "create_time", "tag", "description", "is_unlock"};
    static final String[] ORDER = {"uid", "paytype", "ordersn", "price", "goodsId", "title"};
    static final String[] VIP = {"day", "id", "other", "price", "title", "uniacid"};
    static final String[] USER = {"address", "avatar", "birthday", "credit", "education", "gender", "headerimg", "id", "is_vip", "lastCourse", "last_submit", "login_times", "name", "nickname", "openid", "sfz", "source", "status", "tel", "time", "uid", "uniacid", "username", "vip_time", "xaddress"};
    static final String[] QUESTION = {"A", "B", "C", "D", "E", "F", "K", "courseId", "id", "orderId", "pqId", "pqState", "questionType", "solution", "state", "title", "tp", "uniacid"};
    static final String[] CHAPTER = {"countdownTime", "coverimg", "id", "pid", "questionCount", "recordCount", "title", "uniacid"};
    static final String[] PAPER = {"answer_time", "courseId", "id", "judge_value", "makeTotal", "many_value", "orderId", "questionCount", "question_json", "question_type", "single_value", "state", "title", "type", "uniacid"};
    static final String[] RECORD = {"activeNum", "answer", "answerTime", "correctAnswer", "correctNum", "courseId", "createTime", "didAnswerSet", "id", "paperId", "paperTypeId", "questionIds", "score", "title", "totalNum"};
    static final String[] SUBMIT = {"answer", "answerTime", "correctAnswer", "correctNum", "correct_rate", "courseId", "didAnswerSet", "do_question_num", "numm", "paperId", "paperTypeId", "questionIds", "right_num", "score", "uid", "uniacid", "unquestion_num", "wrong_num"};

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int DAILY_SIZE = 5, PAGE_SIZE = 10;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;

    private StubServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /** Starts a server with a fresh Store (seed from the class path) on 127.0.0.1:port; 0 picks a free port. */
    public static StubServer start(int port) {
        return start(port, new Store());
    }

    public static StubServer start(int port, Store store) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, executor, store);
            http.createContext("/", server::exchange);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("[stub-server] listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestURI().getPath().startsWith("/img/")) {
                send(ex, "image/png", picture(ex.getRequestURI().getPath()));
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")) parseForm(body, p);
            JsonObject reply = new JsonObject();
            try {
                JsonElement data;
                synchronized (store) {
                    data = GSON.toJsonTree(dispatch(p.getOrDefault("do", ""), p));
                }
                reply.addProperty("code", SUCCESS);
                reply.addProperty("msg", "请求成功");
                reply.add("data", data);
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("code", ERROR);
                reply.addProperty("msg", "服务器内部错误：" + e);
            }
            // The seed's pictures are served here, on this server's own port.
            String json = GSON.toJson(reply).replace("http://127.0.0.1/img/", baseUrl() + "img/");
            send(ex, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    /** A picture of the seed: one solid placeholder, its colour taken from the path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    // ------------------------------------------------------------------ dispatch

    Object dispatch(String action, Map<String, String> p) {
        return switch (action) {
            // CourseApi
            case "Get_goods_list" -> courseList(p);
            case "getGoodsById" -> course(findCourse(p.get("id")), arg(p, "uid"));
            case "getGoodsVideoById" -> courseVideos(p);
            case "Get_data_type" -> dataTypes(arg(p, "uid"));
            case "create_order" -> createOrder(p);
            case "pay" -> payOrder(p);
            case "Get_order_list" -> orderList(p);
            case "signUp_pay" -> signUpPay(p);
            // HomeApi
            case "Get_applet_ad" -> picks(store.banners.values(), BANNER);
            case "get_education_province" -> provinces();
            case "get_question_typeList" -> subjectTree(store.subjects);
            case "GetHomeColumnList" -> sortedBy(picks(store.columns.values(), COLUMN), "sort");
            case "GetArticleList" -> articleList(p);
            case "SearchArticle" -> searchArticles(arg(p, "title"));
            case "GetHomeServiceList" -> serviceMenu(required(p, "courseId", "缺少课程参数"));
            case "get_group_qr" -> groupQr();
            case "GetProblemList" -> picks(store.problems.values(), ARTICLE);
            case "get_education_school_major" -> schoolMajorsByLevel(p);
            case "GetSchoolInMajor" -> schoolsWithMajor(required(p, "id", "缺少专业参数"));
            case "getSchoolDetailById" -> schoolOrMajorDetail(required(p, "id", "缺少参数id"));
            case "GetSchoolMajorList" -> majorsOfSchool(required(p, "id", "缺少院校参数"));
            case "getSchoolMajorList" -> searchMajors(arg(p, "major_name"), arg(p, "pid"));
            case "SignSearchSchoolMajor" -> searchSchools(arg(p, "school_name"), arg(p, "pid"));
            case "Add_signUp" -> signUp(p);
            // LoginApi
            case "message" -> sendCode(arg(p, "phoneNumber"));
            case "message_login" -> codeLogin(arg(p, "phoneNumber"), arg(p, "code"), arg(p, "source"));
            // PersonalApi
            case "save_user_watch_duration" -> watchDuration(p);
            case "getMyItemList" -> myCourses(arg(p, "uid"));
            case "getUserQuestionInfo" -> userStudyNumber(arg(p, "uid"));
            case "save_suggest" -> feedback(p);
            case "vipPay" -> vipPay(p);
            case "account_cancellation" -> cancelAccount(arg(p, "uid"), arg(p, "phoneNumber"));
            case "unlock_data_list" -> unlockedData(arg(p, "uid"));
            case "GetVipConfig" -> picks(store.vipPlans.values(), VIP);
            // QuestionApi
            case "get_paper_list" -> paperList(arg(p, "paperTypeId"), arg(p, "courseId"));
            case "get_questionList" -> questionList(p);
            case "Submit_Error_Question" -> submit(p, Store.RECORD_WRONG);
            case "submit_question" -> submit(p, null);
            case "Get_dailyExercise" -> questionData(dailySet(arg(p, "courseId")), arg(p, "uid"), null, null);
            case "submit_dailyExercise" -> submit(p, Store.RECORD_DAILY);
            case "bind_question_collect" -> collect(p);
            case "get_collect_questionList" -> collectedQuestions(arg(p, "uid"), arg(p, "courseId"));
            case "get_record_list" -> recordList(arg(p, "uid"), arg(p, "courseId"), arg(p, "type"));
            case "get_record_questionList" -> recordQuestions(p);
            case "get_error_record" -> wrongQuestions(arg(p, "uid"), arg(p, "courseId"));
            case "clear_error_record" -> clearWrong(arg(p, "uid"), arg(p, "courseId"));
            case "get_quesiton_progress" -> progress(arg(p, "uid"), arg(p, "courseId"));
            case "" -> throw new Fail(UNKNOWN_ACTION, "缺少接口参数do");
            default -> throw new Fail(UNKNOWN_ACTION, "接口不存在：" + action);
        };
    }

    // ------------------------------------------------------------------ courses, materials, orders

    private List<JsonObject> courseList(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.courses.values()) if ("1".equals(str(c, "status"))) list.add(course(c, arg(p, "uid")));
        return list;
    }

    private JsonObject findCourse(String id) {
        JsonObject c = id == null ? null : store.courses.get(id);
        if (c == null) throw fail("课程不存在");
        return c;
    }

    private JsonObject course(JsonObject c, String uid) {
        JsonObject o = pick(c, COURSE);
        o.addProperty("buy_num", String.valueOf(num(str(c, "buy_num")) + store.buyers(str(c, "id"))));
        o.addProperty("isbuy", store.bought(uid, str(c, "id")) ? "1" : "0");
        return o;
    }

    private List<JsonObject> courseVideos(Map<String, String> p) {
        JsonObject c = findCourse(p.get("id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement v : c.getAsJsonArray("videos")) {
            JsonObject o = pick(v.getAsJsonObject(), VIDEO);
            o.addProperty("watchTime", store.watchedSeconds(arg(p, "uid"), str(o, "id")));
            list.add(o);
        }
        return list;
    }

    private List<JsonObject> dataTypes(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : store.dataTypes.values()) {
            JsonObject o = pick(t, "id", "title");
            JsonArray items = new JsonArray();
            for (JsonElement d : t.getAsJsonArray("list")) items.add(dataItem(d.getAsJsonObject(), uid));
            o.add("list", items);
            list.add(o);
        }
        return list;
    }

    private JsonObject dataItem(JsonObject d, String uid) {
        JsonObject o = pick(d, DATA);
        o.addProperty("is_unlock", store.isUnlocked(uid, d) ? "1" : "0");
        return o;
    }

    private List<JsonObject> unlockedData(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : store.dataItems.values()) if (store.isUnlocked(uid, d)) list.add(dataItem(d, uid));
        return list;
    }

    private JsonObject createOrder(Map<String, String> p) {
        String uid = user(p).get("uid");
        JsonObject c = findCourse(p.get("id"));
        if (store.bought(uid, str(c, "id"))) throw fail("您已购买该课程，无需重复下单");
        Map<String, String> order = newOrder(uid, "course", str(c, "id"), str(c, "title"), str(c, "price"));
        JsonObject o = new JsonObject();
        o.add("orderdata", pick(order, ORDER));
        return o;
    }

    private JsonObject payOrder(Map<String, String> p) {
        String uid = user(p).get("uid"), sn = arg(p, "ordersn");
        Map<String, String> order = null;
        for (Map<String, String> o : store.orders) if (o.get("ordersn").equals(sn) && "course".equals(o.get("kind"))) order = o;
        if (order == null || !order.get("uid").equals(uid)) throw fail("订单不存在");
        if (!"0".equals(order.get("status"))) throw fail("订单已支付");
        order.put("paytype", arg(p, "paytype"));
        return payParams(order);
    }

    private JsonObject vipPay(Map<String, String> p) {
        String uid = user(p).get("uid");
        JsonObject plan = store.vipPlans.get(arg(p, "id"));
        if (plan == null) throw fail("会员套餐不存在");
        Map<String, String> order = newOrder(uid, "vip", str(plan, "id"), str(plan, "title"), str(plan, "price"));
        order.put("paytype", arg(p, "paytype"));
        return payParams(order);
    }

    /** The user's course and VIP orders, newest first (CourseOrderBean); none is ever paid, so none ships. */
    private List<JsonObject> orderList(Map<String, String> p) {
        String uid = user(p).get("uid");
        List<JsonObject> list = new ArrayList<>();
        for (Map<String, String> o : store.orders) {
            if (!o.get("uid").equals(uid) || "sign".equals(o.get("kind"))) continue;
            JsonObject r = pick(o, "id", "ordersn", "goodsId", "title", "price", "paytype", "status", "createtime");
            JsonObject c = "course".equals(o.get("kind")) ? store.courses.get(o.get("goodsId")) : null;
            r.addProperty("banner", c == null ? "" : str(c, "banner"));
            r.addProperty("payPrice", o.get("price"));
            r.addProperty("state", "0");
            list.add(0, r);
        }
        return page(list, p);
    }

    /** Opens the unpaid order of a registration's fee (orderid = the Add_signUp reply's) and answers its pay parameters. */
    private JsonObject signUpPay(Map<String, String> p) {
        String uid = user(p).get("uid");
        Map<String, String> registration = null;
        for (Map<String, String> r : store.registrations) if (r.get("id").equals(arg(p, "orderid"))) registration = r;
        if (registration == null) throw fail("报名信息不存在");
        Map<String, String> order = newOrder(uid, "sign", registration.get("id"), "成考报名费", registration.get("price"));
        order.put("paytype", arg(p, "paytype"));
        return payParams(order);
    }

    private Map<String, String> newOrder(String uid, String kind, String goodsId, String title, String price) {
        Map<String, String> o = new LinkedHashMap<>();
        o.put("id", store.nextId());
        o.put("ordersn", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + o.get("id") + (100 + store.random.nextInt(900)));
        o.put("uid", uid);
        o.put("kind", kind);
        o.put("goodsId", goodsId);
        o.put("title", title);
        o.put("price", price);
        o.put("paytype", "");
        o.put("status", "0");
        o.put("createtime", Store.now());
        store.orders.add(o);
        return o;
    }

    /** WeChat app-pay parameters (PayResultBean), signed like WeChat does (MD5 over the sorted fields + key). */
    private JsonObject payParams(Map<String, String> order) {
        Map<String, String> f = new java.util.TreeMap<>();
        f.put("appid", str(store.pay, "appid"));
        f.put("partnerid", str(store.pay, "partnerid"));
        // The prepay id is made up here from the order number and random hex digits, whereas in
        // WeChat Pay a prepay id comes from WeChat's own unified-order call, so WeChat does not
        // know these ids.
        f.put("prepayid", "wx" + order.get("ordersn") + hex(6));
        f.put("noncestr", hex(16));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("package", "Sign=WXPay");
        String text = f.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        order.put("prepayid", f.get("prepayid"));
        JsonObject o = pick(f, "appid", "partnerid", "prepayid", "noncestr", "timestamp");
        o.addProperty("sign", md5(text + "&key=" + str(store.pay, "key")).toUpperCase(Locale.ROOT));
        return o;
    }

    // ------------------------------------------------------------------ home: provinces, subjects, news, menu

    private List<JsonObject> provinces() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.provinces.values()) if ("1".equals(str(p, "status"))) list.add(pick(p, PROVINCE));
        return sortedBy(list, "order_index");
    }

    private JsonArray subjectTree(JsonArray nodes) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject(), o = pick(n, SUBJECT);
            o.addProperty("countdownTime", store.countdownDays());
            for (String kids : new String[]{"child", "chilid"}) if (n.has(kids)) o.add(kids, subjectTree(n.getAsJsonArray(kids)));
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> articleList(Map<String, String> p) {
        String sid = arg(p, "sid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.articles.values()) if (sid.isEmpty() || sid.equals(str(a, "sid"))) list.add(article(a));
        return page(sortedArticles(list), p);
    }

    /** The asked page of the list (all of it when no page is asked); past the end is "no (more) data". */
    private static List<JsonObject> page(List<JsonObject> list, Map<String, String> p) {
        if (p.containsKey("page")) {
            int page = Math.max(1, (int) num(p.get("page"))), size = (int) num(p.getOrDefault("pagesize", p.getOrDefault("limit", "")));
            size = size > 0 ? size : PAGE_SIZE;
            int from = (page - 1) * size;
            if (from >= list.size()) throw new Fail(NO_DATA, "暂无数据");
            list = list.subList(from, Math.min(list.size(), from + size));
        }
        return list;
    }

    private List<JsonObject> searchArticles(String title) {
        List<String> words = words(title);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.articles.values()) {
            if (containsAll(str(a, "title") + " " + str(a, "ftitle"), words)) list.add(article(a));
        }
        return sortedArticles(list);
    }

    private JsonObject article(JsonObject a) {
        JsonObject o = pick(a, ARTICLE);
        JsonObject column = store.columns.get(str(a, "sid"));
        o.addProperty("serviceTitle", column == null ? "" : str(column, "title"));
        return o;
    }

    private static List<JsonObject> sortedArticles(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "is_top")).reversed().thenComparing(a -> str(a, "time"), Comparator.reverseOrder()));
        return list;
    }

    private List<JsonObject> serviceMenu(String courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.services.values()) {
            if (courseId.equals(str(s, "tid")) && "1".equals(str(s, "status"))) list.add(pick(s, SERVICE));
        }
        return sortedBy(list, "sort");
    }

    private JsonObject groupQr() {   // hands the groups out in turn, spreading new members over them
        List<JsonObject> groups = new ArrayList<>(store.qrGroups.values());
        if (groups.isEmpty()) throw fail("暂无群二维码");
        JsonObject o = pick(groups.get(store.qrTurn++ % groups.size()), QR);
        o.addProperty("key", "");
        o.addProperty("secret", "");
        return o;
    }

    // ------------------------------------------------------------------ schools, majors, sign-up

    private JsonObject school(JsonObject s) {
        JsonObject o = pick(s, SCHOOL);
        JsonObject province = store.provinces.get(str(s, "pid"));
        o.addProperty("province_name", province == null ? "" : str(province, "province_name"));
        int junior = 0, college = 0;   // 专科 = 高起专 (1); 本科 = 高起本 (2) and 专升本 (3)
        for (JsonObject m : store.majors.values()) {
            if (str(m, "school_id").equals(str(s, "id"))) {
                if ("1".equals(str(m, "arrangement_id"))) junior++; else college++;
            }
        }
        o.addProperty("junior_num", String.valueOf(junior));
        o.addProperty("college_num", String.valueOf(college));
        return o;
    }

    private JsonObject major(JsonObject m) {
        JsonObject o = pick(m, MAJOR);
        JsonObject s = store.schools.get(str(m, "school_id"));
        o.addProperty("school_name", s == null ? "" : str(s, "school_name"));
        return o;
    }

    private List<JsonObject> schoolMajorsByLevel(Map<String, String> p) {
        String schoolId = required(p, "pid", "请先选择院校"), level = required(p, "arrangement_id", "请先选择层次");
        if (!store.schools.containsKey(schoolId)) throw fail("院校不存在");
        if (!Set.of("1", "2", "3").contains(level)) throw fail("层次不正确");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.majors.values()) {
            if (schoolId.equals(str(m, "school_id")) && level.equals(str(m, "arrangement_id"))) list.add(pick(m, HOME_MAJOR));
        }
        return list;
    }

    private List<JsonObject> schoolsWithMajor(String majorId) {
        JsonObject m = store.majors.get(majorId);
        if (m == null) throw fail("专业不存在");
        String province = str(store.schools.get(str(m, "school_id")), "pid");
        Set<String> schoolIds = new LinkedHashSet<>();
        for (JsonObject o : store.majors.values()) {
            if (str(o, "major_name").equals(str(m, "major_name")) && str(o, "arrangement_id").equals(str(m, "arrangement_id"))) schoolIds.add(str(o, "school_id"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : schoolIds) {
            JsonObject s = store.schools.get(id);
            if (s != null && province.equals(str(s, "pid"))) list.add(school(s));
        }
        return list;
    }

    private JsonObject schoolOrMajorDetail(String id) {   // school ids and major ids never overlap
        if (store.schools.containsKey(id)) return school(store.schools.get(id));
        if (store.majors.containsKey(id)) return major(store.majors.get(id));
        throw fail("院校或专业不存在");
    }

    private JsonObject majorsOfSchool(String schoolId) {
        if (!store.schools.containsKey(schoolId)) throw fail("院校不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.majors.values()) if (schoolId.equals(str(m, "school_id"))) list.add(major(m));
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "arrangement_id")).thenComparing(m -> str(m, "id")));
        return listOf(list);
    }

    private JsonObject searchMajors(String name, String pid) {
        List<String> words = words(name);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.majors.values()) {
            JsonObject s = store.schools.get(str(m, "school_id"));
            if (s != null && (pid.isEmpty() || pid.equals(str(s, "pid"))) && containsAll(str(m, "major_name"), words)) list.add(major(m));
        }
        return listOf(list);
    }

    private JsonObject searchSchools(String name, String pid) {
        List<String> words = words(name);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.schools.values()) {
            if ((pid.isEmpty() || pid.equals(str(s, "pid"))) && containsAll(str(s, "school_name"), words)) list.add(school(s));
        }
        return listOf(list);
    }

    private Map<String, String> signUp(Map<String, String> p) {
        JsonObject province = store.provinces.get(required(p, "province_id", "请选择报名省份"));
        if (province == null) throw fail("省份不存在");
        JsonObject school = store.schools.get(required(p, "school_id", "请选择报名院校"));
        if (school == null || !str(school, "pid").equals(str(province, "id"))) throw fail("该省份下没有此院校");
        String level = required(p, "arrangement_id", "请选择报考层次");
        JsonObject major = store.majors.get(required(p, "major_id", "请选择报名专业"));
        if (major == null || !str(major, "school_id").equals(str(school, "id")) || !str(major, "arrangement_id").equals(level)) {
            throw fail("该院校在此层次下没有此专业");
        }
        // As in the app's form: name and phone are required, the ID card number is optional.
        String name = required(p, "name", "请输入姓名"), sfz = arg(p, "sfz"), phone = required(p, "number", "请输入联系电话");
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", store.nextId());
        r.put("province_id", str(province, "id"));
        r.put("province_name", str(province, "province_name"));
        r.put("school_id", str(school, "id"));
        r.put("school_name", str(school, "school_name"));
        r.put("arrangement_id", level);
        r.put("major_id", str(major, "id"));
        r.put("major_name", str(major, "major_name"));
        r.put("name", name);
        r.put("sfz", sfz);
        r.put("number", phone);
        r.put("mailing_address", arg(p, "mailing_address"));
        r.put("source", arg(p, "source"));
        r.put("price", str(province, "price"));
        r.put("pay_cost", r.get("price"));
        r.put("orderid", r.get("id"));
        r.put("create_time", Store.now());
        store.registrations.add(r);
        return r;
    }

    // ------------------------------------------------------------------ login and personal

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = store.issueCode(phone);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);   // stands in for the SMS gateway
        return "验证码已发送";
    }

    private JsonObject codeLogin(String phone, String code, String source) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String issued = store.lastCode(phone);
        if (issued == null) throw fail("请先获取验证码");
        if (!issued.equals(code)) throw fail("验证码错误");
        Map<String, String> u = store.findByPhone(phone);
        if (u == null) u = store.newUser(phone, source);
        u.put("login_times", String.valueOf(num(u.get("login_times")) + 1));
        return pick(u, USER);
    }

    private Map<String, String> user(Map<String, String> p) {
        Map<String, String> u = store.liveUser(arg(p, "uid"));
        if (u == null) throw fail("用户不存在，请先登录");
        return u;
    }

    private String watchDuration(Map<String, String> p) {
        String uid = user(p).get("uid"), videoId = required(p, "videoId", "缺少视频参数");
        if (!store.videos.containsKey(videoId)) throw fail("视频不存在");
        long start = num(p.get("startTime")), end = num(p.get("endTime"));
        long duration = p.containsKey("duration") ? num(p.get("duration")) : end - start;
        if (duration < 0 || end < start) throw fail("学习时长不正确");
        return String.valueOf(store.addStudy(uid, videoId, duration, String.valueOf(end)));
    }

    private List<JsonObject> myCourses(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.courses.values()) if (store.bought(uid, str(c, "id"))) list.add(course(c, uid));
        return list;
    }

    private JsonObject userStudyNumber(String uid) {
        Map<String, String> u = store.liveUser(uid);
        if (u == null) throw fail("用户不存在，请先登录");
        long answered = 0;
        for (Map<String, String> r : store.records) if (uid.equals(r.get("uid"))) answered += num(r.get("activeNum"));
        JsonObject o = new JsonObject();
        o.addProperty("answers_num", String.valueOf(answered));
        o.addProperty("login_times", u.get("login_times"));
        return o;
    }

    private JsonObject feedback(Map<String, String> p) {
        String content = required(p, "content", "请填写您的意见");
        String type = arg(p, "type").isEmpty() ? "1" : arg(p, "type");
        if (!type.equals("1") && !type.equals("2")) throw fail("反馈类型不正确");
        Map<String, String> f = new LinkedHashMap<>();
        f.put("id", store.nextId());
        f.put("uid", arg(p, "uid"));
        f.put("type", type);
        f.put("content", content);
        f.put("create_time", Store.now());
        store.feedback.add(f);
        JsonObject o = new JsonObject();   // SignCommonBean
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("id", f.get("id"));
        o.addProperty("name", type.equals("1") ? "问题反馈" : "想法建议");
        return o;
    }

    private String cancelAccount(String uid, String phone) {
        Map<String, String> u = uid.isEmpty() || uid.equals("0") ? store.findByPhone(phone) : store.liveUser(uid);
        if (u == null) throw fail("用户不存在");
        if (!phone.isEmpty() && !phone.equals(u.get("tel"))) throw fail("手机号与账号不匹配");
        store.removeUser(u.get("uid"));
        return "注销成功";
    }

    // ------------------------------------------------------------------ questions

    private List<JsonObject> paperList(String typeId, String courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject paper : store.papers.values()) {
            if ((courseId.isEmpty() || courseId.equals(str(paper, "courseId")))
                    && (typeId.isEmpty() || typeId.equals("0") || typeId.equals(str(paper, "paperTypeId")))) list.add(paper(paper));
        }
        return sortedBy(list, "orderId");
    }

    private JsonObject paper(JsonObject paper) {
        JsonObject o = pick(paper, PAPER);
        List<String> ids = paperQuestionIds(paper);
        Set<String> users = new LinkedHashSet<>(), types = new java.util.TreeSet<>();
        for (Map<String, String> r : store.records) if (str(paper, "id").equals(r.get("paperId"))) users.add(r.get("uid"));
        for (String id : ids) types.add(str(store.questions.get(id), "questionType"));
        o.addProperty("type", str(paper, "paperTypeId"));
        o.addProperty("state", "1");
        o.addProperty("questionCount", String.valueOf(ids.size()));
        o.addProperty("question_json", GSON.toJson(ids));
        o.addProperty("question_type", String.join(",", types));
        o.addProperty("makeTotal", String.valueOf(num(str(paper, "makeTotal")) + users.size()));
        return o;
    }

    private List<String> paperQuestionIds(JsonObject paper) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("questionIds")) if (store.questions.containsKey(e.getAsString())) ids.add(e.getAsString());
        return ids;
    }

    private List<String> chapterQuestionIds(String chapterId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject q : store.questions.values()) if (chapterId.equals(str(q, "chapterId"))) ids.add(str(q, "id"));
        return ids;
    }

    private JsonObject questionList(Map<String, String> p) {
        String uid = arg(p, "uid"), chapterId = arg(p, "chapterId"), paperId = arg(p, "paperId");
        if (!paperId.isEmpty()) {
            JsonObject paper = store.papers.get(paperId);
            if (paper == null) throw fail("试卷不存在");
            return questionData(paperQuestionIds(paper), uid, null, paperId);
        }
        if (chapterId.isEmpty()) throw fail("缺少章节或试卷参数");
        if (!store.chapters.containsKey(chapterId)) throw fail("章节不存在");
        List<String> ids = chapterQuestionIds(chapterId);
        if (ids.isEmpty()) throw new Fail(NO_DATA, "暂无数据");
        return questionData(ids, uid, null, null);
    }

    /** The day's practice set for a course: DAILY_SIZE objective questions, the same all day. */
    private List<String> dailySet(String courseId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject q : store.questions.values()) {
            if (courseId.equals(str(q, "courseId")) && !"4".equals(str(q, "questionType"))) ids.add(str(q, "id"));
        }
        if (ids.isEmpty()) throw fail("该科目暂无每日一练题目");
        Collections.shuffle(ids, new Random((courseId + "@" + LocalDate.now()).hashCode()));
        return new ArrayList<>(ids.subList(0, Math.min(DAILY_SIZE, ids.size())));
    }

    /** QuestionDataBean: the questions (with the user's answers, if given) and the user's collections among them. */
    private JsonObject questionData(List<String> ids, String uid, Map<String, String> answers, String paperId) {
        JsonArray list = new JsonArray(), collect = new JsonArray();
        int order = 0;
        for (String id : ids) {
            JsonObject q = store.questions.get(id);
            if (q == null) continue;
            JsonObject o = pick(q, QUESTION);
            o.addProperty("orderId", String.valueOf(++order));
            o.addProperty("state", "1");
            o.addProperty("pqState", "1");
            o.addProperty("pqId", paperId == null ? "" : paperId);
            if (answers != null) o.addProperty("userAnswer", answers.getOrDefault(id, ""));
            list.add(o);
            if (store.collectedIds(uid).contains(id)) collect.add(collectBean(uid, q, 1));
        }
        JsonObject o = new JsonObject();
        o.add("collectList", collect);
        o.add("questionList", list);
        return o;
    }

    private JsonObject collectBean(String uid, JsonObject q, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("courseId", str(q, "courseId"));
        o.addProperty("uid", uid);
        o.addProperty("questionId", str(q, "id"));
        o.addProperty("status", status);
        o.addProperty("uniacid", store.uniacid);
        return o;
    }

    /** Scores submitted answers against the server's own keys, stores a record and updates the wrong-question book. */
    private JsonObject submit(Map<String, String> p, String kind) {
        String uid = user(p).get("uid"), courseId = arg(p, "courseId");
        List<String> ids = split(arg(p, "questionIds")), answers = split(arg(p, "didAnswerSet"));
        if (ids.isEmpty()) throw fail("请至少作答一道题");
        if (ids.size() != answers.size()) throw fail("答题数据不完整");
        String paperId = "", chapterId = "", title, type = kind;
        int total;
        JsonObject points = null;
        if (Store.RECORD_WRONG.equals(kind)) {
            title = "错题练习";
            total = ids.size();
        } else if (Store.RECORD_DAILY.equals(kind)) {
            title = "每日一练（" + LocalDate.now() + "）";
            total = dailySet(courseId).size();
        } else if (!arg(p, "paperId").isEmpty()) {
            JsonObject paper = store.papers.get(arg(p, "paperId"));
            if (paper == null) throw fail("试卷不存在");
            paperId = str(paper, "id");
            title = str(paper, "title");
            type = str(paper, "paperTypeId");
            total = paperQuestionIds(paper).size();
            points = paper;
        } else if (!arg(p, "chapterId").isEmpty()) {
            JsonObject chapter = store.chapters.get(arg(p, "chapterId"));
            if (chapter == null) throw fail("章节不存在");
            chapterId = str(chapter, "id");
            title = str(chapter, "title");
            type = Store.RECORD_CHAPTER;
            total = chapterQuestionIds(chapterId).size();
        } else {
            throw fail("缺少章节或试卷参数");
        }
        List<String> keys = new ArrayList<>(), marks = new ArrayList<>();
        int correct = 0, score = 0;
        Set<String> book = store.wrongBook(uid);
        for (int i = 0; i < ids.size(); i++) {
            JsonObject q = store.questions.get(ids.get(i));
            if (q == null) throw fail("题目不存在：" + ids.get(i));
            String qType = str(q, "questionType"), key = normalize(qType, str(q, "K"));
            boolean right = key.equals(normalize(qType, answers.get(i)));
            keys.add(key);
            marks.add(right ? "1" : "0");
            if (right) {
                correct++;
                score += points == null ? 1 : (int) num(str(points, switch (qType) {
                    case "2" -> "many_value";
                    case "3" -> "judge_value";
                    case "1" -> "single_value";
                    default -> "essay_value";
                }));
                book.remove(str(q, "id"));
            } else {
                book.add(str(q, "id"));
            }
        }
        total = Math.max(total, ids.size());
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", store.nextId());
        r.put("uid", uid);
        r.put("type", type);
        r.put("courseId", courseId);
        r.put("paperId", paperId);
        r.put("paperTypeId", paperId.isEmpty() ? "" : type);
        r.put("chapterId", chapterId);
        r.put("title", title);
        r.put("questionIds", String.join("|", ids));
        r.put("didAnswerSet", String.join("|", answers));
        r.put("correctAnswer", String.join("|", keys));
        r.put("answer", String.join("|", marks));
        r.put("answerTime", arg(p, "answerTime").isEmpty() ? "0" : arg(p, "answerTime"));
        r.put("activeNum", String.valueOf(ids.size()));
        r.put("correctNum", String.valueOf(correct));
        r.put("totalNum", String.valueOf(total));
        r.put("score", String.valueOf(score));
        r.put("createTime", Store.now());
        store.records.add(r);
        store.liveUser(uid).put("last_submit", r.get("createTime"));

        JsonObject reply = pick(r, SUBMIT);
        reply.addProperty("uid", uid);
        reply.addProperty("correct_rate", String.valueOf(Math.round(correct * 100.0 / ids.size())));
        reply.addProperty("do_question_num", String.valueOf(ids.size()));
        reply.addProperty("right_num", String.valueOf(correct));
        reply.addProperty("wrong_num", String.valueOf(ids.size() - correct));
        reply.addProperty("unquestion_num", String.valueOf(total - ids.size()));
        reply.addProperty("numm", String.valueOf(total));
        return reply;
    }

    /** Canonical answer text: judge answers as A/B, multiple choice as sorted comma-joined letters. */
    static String normalize(String type, String answer) {
        String a = answer == null ? "" : answer.trim();
        switch (type) {
            case "3":
                if (Set.of("对", "正确", "√", "T", "TRUE", "A", "a").contains(a)) return "A";
                if (Set.of("错", "错误", "×", "F", "FALSE", "B", "b").contains(a)) return "B";
                return a.toUpperCase(Locale.ROOT);
            case "2": {
                String up = a.toUpperCase(Locale.ROOT);
                List<String> letters = up.matches("[A-F]+") ? Arrays.asList(up.split("")) : Arrays.asList(up.split("[,，、|\\s]+"));
                return letters.stream().filter(s -> !s.isEmpty()).distinct().sorted().collect(Collectors.joining(","));
            }
            case "4":
                return a.replaceAll("\\s+", "").replaceAll("[。.]$", "");
            default:
                return a.toUpperCase(Locale.ROOT);
        }
    }

    private JsonObject collect(Map<String, String> p) {
        String uid = user(p).get("uid");
        JsonObject q = store.questions.get(arg(p, "questionId"));
        if (q == null) throw fail("题目不存在");
        Set<String> ids = store.collectedIds(uid);
        String status = arg(p, "status");
        boolean on = status.isEmpty() ? !ids.contains(str(q, "id")) : status.equals("1");
        if (!status.isEmpty() && !status.equals("0") && !status.equals("1")) throw fail("收藏状态不正确");
        if (on) ids.add(str(q, "id")); else ids.remove(str(q, "id"));
        return collectBean(uid, q, on ? 1 : 0);
    }

    private List<String> courseQuestions(Set<String> ids, String courseId) {
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject q = store.questions.get(id);
            if (q != null && (courseId.isEmpty() || courseId.equals(str(q, "courseId")))) list.add(id);
        }
        return list;
    }

    private JsonObject collectedQuestions(String uid, String courseId) {
        List<String> ids = courseQuestions(store.collectedIds(uid), courseId);
        if (ids.isEmpty()) throw fail("暂无收藏题目");
        return questionData(ids, uid, null, null);
    }

    private JsonObject wrongQuestions(String uid, String courseId) {
        List<String> ids = courseQuestions(store.wrongBook(uid), courseId);
        if (ids.isEmpty()) throw fail("暂无错题数据");   // WrongQuestionAct: fail code 1 = no wrong questions
        return questionData(ids, uid, null, null);
    }

    private List<String> clearWrong(String uid, String courseId) {
        if (store.liveUser(uid) == null) throw fail("用户不存在，请先登录");
        List<String> ids = courseQuestions(store.wrongBook(uid), courseId);
        ids.forEach(store.wrongBook(uid)::remove);
        return ids;
    }

    private List<JsonObject> recordList(String uid, String courseId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (Map<String, String> r : store.records) {
            if (uid.equals(r.get("uid")) && (courseId.isEmpty() || courseId.equals(r.get("courseId")))
                    && (type.isEmpty() || type.equals(r.get("type")))) list.add(0, pick(r, RECORD));
        }
        return list;
    }

    private JsonObject recordQuestions(Map<String, String> p) {
        String uid = arg(p, "uid"), id = required(p, "recordId", "缺少记录参数");
        for (Map<String, String> r : store.records) {
            if (r.get("id").equals(id) && r.get("uid").equals(uid)) {
                List<String> ids = split(r.get("questionIds")), answers = split(r.get("didAnswerSet"));
                Map<String, String> given = new LinkedHashMap<>();
                for (int i = 0; i < ids.size(); i++) given.put(ids.get(i), answers.get(i));
                return questionData(ids, uid, given, r.get("paperId").isEmpty() ? null : r.get("paperId"));
            }
        }
        throw fail("做题记录不存在");
    }

    /** QuestionExerciseDataBean: the course's chapters with how many of their questions the user has answered. */
    private JsonObject progress(String uid, String courseId) {
        Set<String> answered = new LinkedHashSet<>();
        for (Map<String, String> r : store.records) if (uid.equals(r.get("uid"))) answered.addAll(split(r.get("questionIds")));
        JsonArray chapters = new JsonArray();
        int questionCount = 0, recordCount = 0;
        for (JsonObject c : store.chapters.values()) {
            if (!courseId.equals(str(c, "pid"))) continue;
            List<String> ids = chapterQuestionIds(str(c, "id"));
            long done = ids.stream().filter(answered::contains).count();
            JsonObject o = pick(c, CHAPTER);
            o.addProperty("questionCount", String.valueOf(ids.size()));
            o.addProperty("recordCount", String.valueOf(done));
            o.addProperty("countdownTime", store.countdownDays());
            chapters.add(o);
            questionCount += ids.size();
            recordCount += done;
        }
        JsonObject o = new JsonObject();
        o.add("chapter_list", chapters);
        o.addProperty("question_count", questionCount);
        o.addProperty("record_count", recordCount);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** Copies the listed keys (those present) and fills uniacid when it is asked for. */
    private JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
            else if (k.equals("uniacid")) o.addProperty(k, store.uniacid);
        }
        return o;
    }

    private JsonObject pick(Map<String, String> src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.get(k) != null) o.addProperty(k, src.get(k));
            else if (k.equals("uniacid")) o.addProperty(k, store.uniacid);
        }
        return o;
    }

    private List<JsonObject> picks(Iterable<JsonObject> items, String... keys) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items) list.add(pick(i, keys));
        return list;
    }

    private static JsonObject listOf(List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.add("list", GSON.toJsonTree(list));
        return o;
    }

    private static List<JsonObject> sortedBy(List<JsonObject> list, String numericKey) {
        list.sort(Comparator.comparingLong(o -> num(str(o, numericKey))));
        return list;
    }

    private static String arg(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String required(Map<String, String> p, String key, String msg) {
        String v = arg(p, key);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    static long num(String s) {
        try {
            return s == null || s.isBlank() ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> split(String joined) {
        return joined == null || joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split("\\|", -1)));
    }

    private static List<String> words(String text) {
        List<String> list = new ArrayList<>();
        for (String w : (text == null ? "" : text.trim()).split("\\s+")) if (!w.isEmpty()) list.add(w.toLowerCase(Locale.ROOT));
        return list;
    }

    private static boolean containsAll(String text, List<String> words) {
        String t = text.toLowerCase(Locale.ROOT);
        return words.stream().allMatch(t::contains);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        store.random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
