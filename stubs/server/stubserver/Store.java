// Stand-in for the job-fair app's REST server (in-memory state: seed data, accounts, tokens, codes, posts).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows, for the life of one server. Seed data is read-only; accounts are
 * created only through register/createAccount.
 */
public final class Store {
    /** Constants.PAGER_MAX_SIZE of the app. */
    public static final int PAGE_SIZE = 15;

    /** One registered user. */
    public static final class Account {
        public final String userCode;
        /** Changed by account/bindMobile. */
        public String phone;
        public final String userType;
        public final String created;
        public String password;
        public String userName;
        public String email;
        public String companyName;
        public String extJson;
        /** Student data sent by later profile calls (keys as the app sends them). */
        public final JSONObject profile = new JSONObject();

        Account(String userCode, String phone, String userType, String created) {
            this.userCode = userCode;
            this.phone = phone;
            this.userType = userType;
            this.created = created;
        }
    }

    private static final class Session {
        final Account account;
        final int expiresIn;
        final long expiresAt;

        Session(Account account, int expiresIn) {
            this.account = account;
            this.expiresIn = expiresIn;
            this.expiresAt = System.currentTimeMillis() + expiresIn * 1000L;
        }
    }

    private final JSONObject seed;
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final Map<String, Integer> verifyCodeCounts = new HashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private int nextUserCode = 10001;

    Store(JSONObject seed) {
        this.seed = seed;
    }

    /** Reads the class path resource /stubserver/seed.json, else stubs/server/stubserver/seed.json. */
    static JSONObject loadSeed() {
        try (InputStream in = openSeed()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        return in != null ? in : new FileInputStream("stubs/server/stubserver/seed.json");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- seed ----

    public JSONObject seed() {
        return seed;
    }

    /** Copies of the objects of a seed list (empty when the key is absent). */
    public List<JSONObject> seedList(String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = seed.getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i).clone());
            }
        }
        return list;
    }

    // ---- verify codes ----

    /** Makes, stores and returns a new random 6-digit code for the phone. */
    public synchronized String newVerifyCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(phone, code);
        verifyCodeCounts.merge(phone, 1, Integer::sum);
        return code;
    }

    /** The code last issued for the phone and not yet used, or null. */
    public synchronized String verifyCodeFor(String phone) {
        return verifyCodes.get(phone);
    }

    /** How many codes were issued for the phone. */
    public synchronized int verifyCodeCount(String phone) {
        return verifyCodeCounts.getOrDefault(phone, 0);
    }

    /** True (and the code is used up) when the code is the one issued for the phone. */
    public synchronized boolean useVerifyCode(String phone, String code) {
        if (code == null || !code.equals(verifyCodes.get(phone))) {
            return false;
        }
        verifyCodes.remove(phone);
        return true;
    }

    // ---- accounts ----

    public synchronized Account createAccount(String phone, String password, String userType) {
        if (findAccount(phone) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        Account account = new Account(String.valueOf(nextUserCode++), phone, userType, now());
        account.password = password;
        accounts.add(account);
        return account;
    }

    /** The account whose phone or user name is the given id, or null. */
    public synchronized Account findAccount(String phoneOrName) {
        for (Account account : accounts) {
            if (phoneOrName.equals(account.phone) || phoneOrName.equals(account.userName)) {
                return account;
            }
        }
        return null;
    }

    /** The account with this user code, or null. */
    public synchronized Account accountByCode(String userCode) {
        for (Account account : accounts) {
            if (account.userCode.equals(userCode)) {
                return account;
            }
        }
        return null;
    }

    /** All accounts, oldest first. */
    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    // ---- tokens ----

    /** Issues a new random token for the account and returns the LoginEntity. */
    public synchronized JSONObject signIn(Account account) {
        String token = randomHex(16);
        Session session = new Session(account, Integer.getInteger("stub.expiresIn", 7200));
        sessions.put(token, session);
        JSONObject login = new JSONObject();
        login.put("access_token", token);
        login.put("expires_in", session.expiresIn);
        login.put("user_code", account.userCode);
        login.put("user_type", account.userType);
        login.put("user_tel", account.phone);
        login.put("user_email", account.email);
        login.put("user_name", account.userName);
        return login;
    }

    /** The account of a valid, unexpired token, or null. */
    public synchronized Account accountFor(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session != null && session.expiresAt <= System.currentTimeMillis()) {
            sessions.remove(token);
            session = null;
        }
        return session == null ? null : session.account;
    }

    /** Like accountFor, but an invalid token is answered with ApiError.TOKEN_INVALID. */
    public Account requireAccount(String token) {
        Account account = accountFor(token);
        if (account == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return account;
    }

    public synchronized void revokeToken(String token) {
        sessions.remove(token);
    }

    // ---- social circle: messages (posts, comments, replies), likes, follows, OSS ----

    private final Map<String, List<String>> likes = new HashMap<>();
    private final List<JSONObject> follows = new ArrayList<>();
    private final Map<String, byte[]> ossObjects = new HashMap<>();
    private final Map<String, JSONObject> stsCredentials = new HashMap<>();
    private int nextMessageId = 1;

    /** Adds a message (SCPublishMsgListEntity keys; SocialApi) in front, as the newest. */
    public synchronized void addMessage(JSONObject message) {
        messages.add(0, message);
    }

    /** All messages, newest first. */
    public synchronized List<JSONObject> messages() {
        return new ArrayList<>(messages);
    }

    /** A new message id: "m1", "m2", ... */
    public synchronized String newMessageId() {
        return "m" + nextMessageId++;
    }

    /** Removes the messages that match, and their likes. */
    public synchronized void removeMessages(java.util.function.Predicate<JSONObject> filter) {
        for (JSONObject message : messages) {
            if (filter.test(message)) {
                likes.remove(message.getString("msg_id"));
            }
        }
        messages.removeIf(filter);
    }

    /** User codes that liked the message, newest first: the live list, changed under this lock. */
    public synchronized List<String> likes(String msgId) {
        return likes.computeIfAbsent(msgId, k -> new ArrayList<>());
    }

    /**
     * Follow records {user_code: follower, follow_user_code: followee}, newest first: the live
     * list, changed under this lock.
     */
    public synchronized List<JSONObject> follows() {
        return follows;
    }

    /** Keeps an object uploaded by OSS PutObject (a later upload of the key replaces it). */
    public synchronized void putObject(String bucket, String key, byte[] bytes) {
        ossObjects.put(bucket + "/" + key, bytes);
    }

    /** The bytes of an uploaded OSS object, or null. */
    public synchronized byte[] object(String bucket, String key) {
        return ossObjects.get(bucket + "/" + key);
    }

    /**
     * Issues random temporary OSS credentials for the account, valid for an hour:
     * {accessKeyId, accessKeySecret, securityToken, expiration (ISO-8601 UTC)}.
     */
    public synchronized JSONObject newStsCredentials(Account account) {
        JSONObject credentials = new JSONObject();
        credentials.put("accessKeyId", "STS." + randomHex(8));
        credentials.put("accessKeySecret", randomHex(16));
        credentials.put("securityToken", randomHex(32));
        credentials.put("expiration", java.time.Instant.now().plusSeconds(3600)
                .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        JSONObject issued = credentials.clone();
        issued.put("user_code", account.userCode);
        stsCredentials.put(credentials.getString("accessKeyId"), issued);
        return credentials;
    }

    /** The credentials issued under the access key id (with the user_code they went to), or null. */
    public synchronized JSONObject stsCredentials(String accessKeyId) {
        return stsCredentials.get(accessKeyId);
    }

    private String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        StringBuilder hex = new StringBuilder();
        for (byte b : buffer) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ---- student records: deliveries, interview invitations, collections, feedback ----

    private final Map<String, List<JSONObject>> deliveries = new HashMap<>();
    private final Map<String, List<JSONObject>> interviews = new HashMap<>();
    private final Map<String, List<JSONObject>> positionCollections = new HashMap<>();
    private final Map<String, List<JSONObject>> jobfairCollections = new HashMap<>();
    private final List<JSONObject> feedbacks = new ArrayList<>();
    private int nextRecordId = 1;

    /** A new record {id, user_code, <key>: value, add_time}, put first in the user's list. */
    private JSONObject addRecord(Map<String, List<JSONObject>> lists, String userCode, String key, String value) {
        JSONObject record = new JSONObject();
        record.put("id", String.valueOf(nextRecordId++));
        record.put("user_code", userCode);
        record.put(key, value);
        record.put("add_time", now());
        lists.computeIfAbsent(userCode, k -> new ArrayList<>()).add(0, record);
        return record;
    }

    /** Records a résumé the student sent to a position (send/resume); returns the record. */
    public synchronized JSONObject addDelivery(String userCode, String jobId) {
        return addRecord(deliveries, userCode, "job_id", jobId);
    }

    /** The student's deliveries {id, user_code, job_id, add_time}, newest first. */
    public synchronized List<JSONObject> deliveries(String userCode) {
        return new ArrayList<>(deliveries.getOrDefault(userCode, new ArrayList<>()));
    }

    /**
     * Adds an invitation a company sent to the student (InterviewRecordEntity keys: job_id,
     * job_name, company_name, contact_tel, hx_user, status); it gets an id and add_time.
     */
    public synchronized JSONObject addInterview(String studentCode, JSONObject invitation) {
        JSONObject record = invitation.clone();
        record.put("id", String.valueOf(nextRecordId++));
        record.put("add_time", now());
        interviewList(studentCode).add(0, record);
        return record;
    }

    /** The student's invitations, newest first; a student starts with the seed's "interviews". */
    public synchronized List<JSONObject> interviews(String studentCode) {
        return new ArrayList<>(interviewList(studentCode));
    }

    private List<JSONObject> interviewList(String studentCode) {
        List<JSONObject> list = interviews.get(studentCode);
        if (list == null) {
            list = new ArrayList<>();
            interviews.put(studentCode, list);
            for (JSONObject seeded : seedList("interviews")) {
                seeded.put("id", String.valueOf(nextRecordId++));
                list.add(seeded);
            }
        }
        return list;
    }

    /** Collects (true) or drops (false) a position (collect/recruitAdd); false when nothing changed. */
    public synchronized boolean collectPosition(String userCode, String jobId, boolean collect) {
        return collect(positionCollections, userCode, "job_id", jobId, collect);
    }

    /** The user's collected positions {id, user_code, job_id, add_time}, newest first. */
    public synchronized List<JSONObject> collectedPositions(String userCode) {
        return new ArrayList<>(positionCollections.getOrDefault(userCode, new ArrayList<>()));
    }

    /** Collects (true) or drops (false) a job fair (collect/jobfairAdd); false when nothing changed. */
    public synchronized boolean collectJobfair(String userCode, String jobfairId, boolean collect) {
        return collect(jobfairCollections, userCode, "job_fair_id", jobfairId, collect);
    }

    /** The user's collected job fairs {id, user_code, job_fair_id, add_time}, newest first. */
    public synchronized List<JSONObject> collectedJobfairs(String userCode) {
        return new ArrayList<>(jobfairCollections.getOrDefault(userCode, new ArrayList<>()));
    }

    private boolean collect(Map<String, List<JSONObject>> lists, String userCode, String key, String value, boolean collect) {
        List<JSONObject> list = lists.computeIfAbsent(userCode, k -> new ArrayList<>());
        for (JSONObject record : list) {
            if (value.equals(record.getString(key))) {
                if (!collect) {
                    list.remove(record);
                }
                return !collect;
            }
        }
        if (collect) {
            addRecord(lists, userCode, key, value);
        }
        return collect;
    }

    /** Stores a feedback text (account/feedback). */
    public synchronized void addFeedback(String userCode, String content) {
        JSONObject feedback = new JSONObject();
        feedback.put("user_code", userCode);
        feedback.put("content", content);
        feedback.put("add_time", now());
        feedbacks.add(feedback);
    }

    /** All feedback {user_code, content, add_time}, oldest first. */
    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    // ---- uploaded files ----

    private final Map<String, byte[]> files = new HashMap<>();

    /** Keeps an uploaded file's bytes under its name (a later upload of the name replaces it). */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** The bytes of an uploaded file, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---- company positions (PositionApi writes them; student lists read the online ones) ----

    private final List<JSONObject> companyPositions = new ArrayList<>();
    private int nextJobId = 1;

    /** Stores a new position under a fresh job_id ("p1", "p2", ...) as the newest; returns a copy. */
    public synchronized JSONObject addCompanyPosition(JSONObject position) {
        position.put("job_id", "p" + nextJobId++);
        companyPositions.add(0, position);
        return position.clone();
    }

    /** Copies of all company positions, newest (or last refreshed) first. */
    public synchronized List<JSONObject> companyPositions() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject position : companyPositions) {
            list.add(position.clone());
        }
        return list;
    }

    /**
     * Applies the change to the stored position with this job_id (moving it to the front when
     * toFront) and returns a copy of it; null when there is no such position.
     */
    public synchronized JSONObject updateCompanyPosition(String jobId, boolean toFront,
                                                         java.util.function.Consumer<JSONObject> change) {
        for (int i = 0; i < companyPositions.size(); i++) {
            JSONObject position = companyPositions.get(i);
            if (position.getString("job_id").equals(jobId)) {
                change.accept(position);
                if (toFront) {
                    companyPositions.add(0, companyPositions.remove(i));
                }
                return position.clone();
            }
        }
        return null;
    }

    /** Removes the company positions the filter accepts; returns how many went. */
    public synchronized int removeCompanyPositions(java.util.function.Predicate<JSONObject> filter) {
        int before = companyPositions.size();
        companyPositions.removeIf(filter);
        return before - companyPositions.size();
    }

    // ---- job fair stand bookings (jobfair/apply) ----

    private final List<JSONObject> bookings = new ArrayList<>();

    /**
     * Books the company a stand at the fair: {id, user_code, job_fair_id, apply_status "applied",
     * apply_send_time}, newest first; returns a copy, or null when the company booked it already.
     */
    public synchronized JSONObject addBooking(String userCode, String jobfairId) {
        if (booking(userCode, jobfairId) != null) {
            return null;
        }
        JSONObject record = new JSONObject();
        record.put("id", String.valueOf(nextRecordId++));
        record.put("user_code", userCode);
        record.put("job_fair_id", jobfairId);
        record.put("apply_status", "applied");
        record.put("apply_send_time", now());
        bookings.add(0, record);
        return record.clone();
    }

    /** A copy of the company's booking at the fair, or null. */
    public synchronized JSONObject booking(String userCode, String jobfairId) {
        JSONObject record = findBooking(userCode, jobfairId);
        return record == null ? null : record.clone();
    }

    /** The company's booking at the fair itself (not a copy), or null; call under this lock. */
    private JSONObject findBooking(String userCode, String jobfairId) {
        for (JSONObject record : bookings) {
            if (record.getString("user_code").equals(userCode) && record.getString("job_fair_id").equals(jobfairId)) {
                return record;
            }
        }
        return null;
    }

    /** Copies of the company's bookings, newest first. */
    public synchronized List<JSONObject> bookings(String userCode) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : bookings) {
            if (record.getString("user_code").equals(userCode)) {
                list.add(record.clone());
            }
        }
        return list;
    }

    /**
     * Sets a booking's apply_status ("applied", "attended" or "failure"), standing in for the
     * organisers' review, which has no screen in the app; false when there is no such booking.
     */
    public synchronized boolean setBookingStatus(String userCode, String jobfairId, String status) {
        JSONObject record = findBooking(userCode, jobfairId);
        if (record == null) {
            return false;
        }
        record.put("apply_status", status);
        record.put("apply_audit_time", now());
        return true;
    }

    // ---- company side of résumés, net halls (CompanyApi reads them; the talent pages change them) ----

    private final Map<String, Map<String, JSONObject>> talentStates = new HashMap<>();
    private final Map<String, Map<String, String>> hallVisitors = new HashMap<>();

    /** Copies of every student's deliveries, newest first. */
    public synchronized List<JSONObject> allDeliveries() {
        List<JSONObject> list = new ArrayList<>();
        for (List<JSONObject> records : deliveries.values()) {
            for (JSONObject record : records) {
                list.add(record.clone());
            }
        }
        list.sort(java.util.Comparator.comparingInt((JSONObject o) -> o.getIntValue("id")).reversed());
        return list;
    }

    /**
     * A copy of the company's record of a student (empty when none): read_state and down_state (1
     * once the résumé was read / its contact bought), unfit and favorite (1 when blocked /
     * favoured), deal_state ("1" unfit, "2" invited to an interview, "3" failed it, "5" hired;
     * absent while pending) with the invitation's time, position, address, hr and tel.
     */
    public synchronized JSONObject talentState(String companyCode, String studentCode) {
        JSONObject state = talentStates.getOrDefault(companyCode, new HashMap<>()).get(studentCode);
        return state == null ? new JSONObject() : state.clone();
    }

    /** Applies the change to the company's record of the student (made when missing); returns a copy. */
    public synchronized JSONObject updateTalentState(String companyCode, String studentCode,
                                                     java.util.function.Consumer<JSONObject> change) {
        Map<String, JSONObject> states = talentStates.computeIfAbsent(companyCode, k -> new java.util.LinkedHashMap<>());
        JSONObject state = states.remove(studentCode);
        if (state == null) {
            state = new JSONObject();
            state.put("student_id", studentCode);
        }
        change.accept(state);
        state.put("change_time", now());
        states.put(studentCode, state);
        return state.clone();
    }

    /** Copies of the company's records of students, the last changed first. */
    public synchronized List<JSONObject> talentStates(String companyCode) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject state : talentStates.getOrDefault(companyCode, new HashMap<>()).values()) {
            list.add(0, state.clone());
        }
        return list;
    }

    /** Notes the student as present in the net fair's hall (the student's hall page calls it). */
    public synchronized void enterHall(String jobfairId, String studentCode) {
        Map<String, String> visitors = hallVisitors.computeIfAbsent(jobfairId, k -> new java.util.LinkedHashMap<>());
        visitors.remove(studentCode);
        visitors.put(studentCode, now());
    }

    /** The user codes of the students present in the fair's hall, the latest arrival first. */
    public synchronized List<String> hallStudents(String jobfairId) {
        List<String> list = new ArrayList<>();
        for (String studentCode : hallVisitors.getOrDefault(jobfairId, new HashMap<>()).keySet()) {
            list.add(0, studentCode);
        }
        return list;
    }

    /** True while the user holds an unexpired token (the chat's "online"). */
    public synchronized boolean signedIn(String userCode) {
        long now = System.currentTimeMillis();
        for (Session session : sessions.values()) {
            if (session.account.userCode.equals(userCode) && session.expiresAt > now) {
                return true;
            }
        }
        return false;
    }

    // ---- paging ----

    /**
     * Up to PAGE_SIZE copies of the items after the one whose "id" is afterId (from the start when
     * afterId is empty; none when it is unknown), each with its 1-based "rn".
     */
    public static List<JSONObject> page(List<JSONObject> all, String afterId) {
        int from = 0;
        if (afterId != null && !afterId.isEmpty()) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (afterId.equals(all.get(i).getString("id"))) {
                    from = i + 1;
                    break;
                }
            }
        }
        List<JSONObject> page = new ArrayList<>();
        for (int i = from; i < all.size() && page.size() < PAGE_SIZE; i++) {
            JSONObject item = all.get(i).clone();
            item.put("rn", i + 1);
            page.add(item);
        }
        return page;
    }
}
