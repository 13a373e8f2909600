// Stand-in for the job-fair app's REST server (the student's résumé and the company's talent pages: discover, search, details, favourite, block, buy, invite).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The résumé is the student's Account.profile as RegisterApi keeps it (UserRegisterEntity keys at
 * the top, "educations" with eduId, "works" with workId, "hope" the UserPositionEntity); the
 * student's pages here read and change it, and the company's talent pages read it. What a company
 * did with a résumé is its Store.talentState of the student: read_state, favorite, unfit,
 * down_state (contact bought) and deal_state with the invitation's time, position, address, hr,
 * tel. Codes are shown by the names of the app's code tables (assets, education levels).
 */
final class ResumeApi {
    /** The education levels of the app's EducationPickerView, by code. */
    private static final Map<String, String> EDUCATIONS = new HashMap<>();

    static {
        EDUCATIONS.put("level_01", "研究生");
        EDUCATIONS.put("level_02", "本科");
        EDUCATIONS.put("level_07", "大专");
        EDUCATIONS.put("level_03", "高职");
    }

    /** Names by code of the app's code tables (assets areas and three_areas, positions, industry), read once. */
    private static Map<String, String> areaNames;
    private static Map<String, String> positionNames;
    private static Map<String, String> industryNames;

    private ResumeApi() {
    }

    static void register(Routes routes, Store store) {
        // ---- the student's résumé ----

        // ResumeUserDataEntity: "" for what the student has not filled in.
        routes.get("home/student/stuStudent", r -> {
            Store.Account student = RegisterApi.requireStudent(store, r);
            synchronized (store) {
                JSONObject p = student.profile;
                JSONObject data = new JSONObject();
                data.put("name", p.containsKey("userName") ? text(p.getString("userName")) : text(student.userName));
                data.put("sex", text(p.getString("sex")));
                data.put("birth", text(p.getString("birthday")));
                data.put("education", text(p.getString("education")));
                data.put("educations", education(p.getString("education")));
                data.put("grad_year", text(p.getString("gradYear")));
                data.put("head_pic", text(p.getString("headPic")));
                String[] home = area(p.getString("homeArea"));
                data.put("home_area", text(p.getString("homeArea")));
                data.put("home_province", home[0]);
                data.put("home_city", home[1]);
                String[] now = area(p.getString("areaId"));
                data.put("area_id", text(p.getString("areaId")));
                data.put("area_province", now[0]);
                data.put("area_city", now[1]);
                data.put("contact_tel", p.containsKey("mobilePhone") ? text(p.getString("mobilePhone")) : text(student.phone));
                data.put("contact_email", p.containsKey("email") ? text(p.getString("email")) : text(student.email));
                data.put("bind_qq", text(p.getString("qq")));
                return data;
            }
        });

        // GetEducationEntity list, in the order the student added them.
        routes.get("home/student/stuEducation", r -> {
            Store.Account student = RegisterApi.requireStudent(store, r);
            List<JSONObject> list = new ArrayList<>();
            synchronized (store) {
                for (JSONObject edu : items(student, "educations")) {
                    JSONObject row = new JSONObject();
                    row.put("edu_id", edu.getString("eduId"));
                    row.put("school_id", text(edu.getString("schoolId")));
                    row.put("school_name", text(edu.getString("schoolName")));
                    row.put("education", text(edu.getString("level")));
                    row.put("educations", education(edu.getString("level")));
                    row.put("profession", text(edu.getString("profession")));
                    row.put("begin_date", text(edu.getString("beginDate")));
                    row.put("end_date", text(edu.getString("endDate")));
                    list.add(row);
                }
            }
            return list;
        });

        // HopePositionEntity: the codes as saved and their names joined with "、" ("" when none).
        routes.get("home/student/stuHope", r -> {
            Store.Account student = RegisterApi.requireStudent(store, r);
            JSONObject hope;
            synchronized (store) {
                hope = hope(student);
            }
            JSONObject data = new JSONObject();
            data.put("hope_position", text(hope.getString("position")));
            data.put("hope_positions", names(hope.getString("position"), positionNames()));
            data.put("hope_area", text(hope.getString("area")));
            data.put("hope_areas", names(hope.getString("area"), areaNames()));
            data.put("hope_salary", text(hope.getString("salary")));
            data.put("hope_type", text(hope.getString("type")));
            return data;
        });

        // WorkHistoryEntity list, in the order the student added them.
        routes.get("home/student/stuWork", r -> {
            Store.Account student = RegisterApi.requireStudent(store, r);
            List<JSONObject> list = new ArrayList<>();
            synchronized (store) {
                for (JSONObject work : items(student, "works")) {
                    list.add(work(work, "work_id"));
                }
            }
            return list;
        });

        routes.post("home/student/updateEdu", r -> {
            change(store, RegisterApi.requireStudent(store, r), "educations", "eduId", r.json.getString("eduId"), r.json);
            return "保存成功";
        });

        routes.post("home/student/updateWork", r -> {
            change(store, RegisterApi.requireStudent(store, r), "works", "workId", r.json.getString("workId"), r.json);
            return "保存成功";
        });

        // Made when the student has none yet; keys the body leaves out (the edit screen sends no
        // industry) keep their value.
        routes.post("home/student/updateHope", r -> {
            Store.Account student = RegisterApi.requireStudent(store, r);
            synchronized (store) {
                JSONObject hope = student.profile.getJSONObject("hope");
                if (hope == null) {
                    hope = new JSONObject();
                    student.profile.put("hope", hope);
                }
                hope.putAll(r.json);
            }
            return "保存成功";
        });

        // flag 1 deletes an education, 2 a work experience.
        routes.get("home/student/stuDelete", r -> {
            Store.Account student = RegisterApi.requireStudent(store, r);
            String flag = r.require("flag");
            if (!"1".equals(flag) && !"2".equals(flag)) {
                throw new ApiError(1, "参数错误");
            }
            change(store, student, "1".equals(flag) ? "educations" : "works", "1".equals(flag) ? "eduId" : "workId",
                    r.require("id"), null);
            return "删除成功";
        });

        // ---- the company's talent pages; talent/select is routed by HomeApi ----

        // JobhunterResumeEntity of the student whose user code is id; the phone and e-mail only
        // once the company bought them. Reading it marks the résumé read for the company.
        routes.get("talent/find", r -> {
            Store.Account company = CompanyApi.requireCompany(store, r);
            Store.Account student = student(store, r.param("id"));
            JSONObject state = store.talentState(company.userCode, student.userCode);
            if (state.getIntValue("read_state") != 1) {
                state = store.updateTalentState(company.userCode, student.userCode, s -> s.put("read_state", 1));
            }
            JSONObject resume = new JSONObject();
            JSONObject hope;
            synchronized (store) {
                JSONObject p = student.profile;
                hope = hope(student);
                resume.put("id", student.userCode);
                resume.put("student_id", student.userCode);
                resume.put("hx_user", student.userCode);
                resume.put("head_pic", text(p.getString("headPic")));
                resume.put("user_name", p.containsKey("userName") ? text(p.getString("userName")) : text(student.userName));
                resume.put("user_sex", text(p.getString("sex")));
                resume.put("user_age", age(p.getString("birthday")));
                resume.put("user_birth", text(p.getString("birthday")));
                boolean bought = state.getIntValue("down_state") == 1;
                resume.put("user_phone", bought ? contact(student)[0] : "");
                resume.put("user_email", bought ? contact(student)[1] : "");
                resume.put("work_status", text(p.getString("workStatus")));
                resume.put("work_years", workYears(student));
                JSONArray edus = new JSONArray();
                for (JSONObject edu : items(student, "educations")) {
                    JSONObject row = new JSONObject();
                    row.put("school_name", text(edu.getString("schoolName")));
                    row.put("educations", education(edu.getString("level")));
                    row.put("profession", text(edu.getString("profession")));
                    row.put("begin_date", text(edu.getString("beginDate")));
                    row.put("end_date", text(edu.getString("endDate")));
                    edus.add(row);
                }
                resume.put("edu_experience", edus);
                JSONArray works = new JSONArray();
                for (JSONObject work : items(student, "works")) {
                    JSONObject row = work(work, null);
                    row.put("work_type", "");
                    works.add(row);
                }
                resume.put("work_experience", works);
            }
            resume.put("hope_positions", names(hope.getString("position"), positionNames()));
            resume.put("hope_areas", names(hope.getString("area"), areaNames()));
            resume.put("hope_industrys", names(hope.getString("industry"), industryNames()));
            resume.put("hope_salary", text(hope.getString("salary")));
            resume.put("hope_type", text(hope.getString("type")));
            resume.put("favorite", state.getIntValue("favorite"));
            resume.put("unfit", state.getIntValue("unfit"));
            resume.put("download", state.getIntValue("down_state"));
            return resume;
        });

        // status 1 adds the résumé to the company's favourites, 0 takes it out.
        routes.post("talent/favorite", r -> {
            Store.Account company = CompanyApi.requireCompany(store, r);
            Store.Account student = student(store, r.param("id"));
            boolean on = "1".equals(r.param("status"));
            store.updateTalentState(company.userCode, student.userCode, s -> s.put("favorite", on ? 1 : 0));
            return on ? "收藏成功" : "取消收藏成功";
        });

        // status 1 blocks the résumé (marks it unfit for the company), 0 lifts that.
        routes.post("talent/unfit", r -> {
            Store.Account company = CompanyApi.requireCompany(store, r);
            Store.Account student = student(store, r.param("id"));
            boolean on = "1".equals(r.param("status"));
            store.updateTalentState(company.userCode, student.userCode, s -> s.put("unfit", on ? 1 : 0));
            return on ? "已屏蔽" : "已取消屏蔽";
        });

        // Read raw by the app: code 0 with data {contact_tel, contact_email}. Buying a résumé the
        // company already bought answers the same (the app then shows the contact and goes on),
        // with a message that says so, and counts once.
        routes.post("talent/buy", r -> {
            Store.Account company = CompanyApi.requireCompany(store, r);
            Store.Account student = student(store, r.param("id"));
            boolean again = store.talentState(company.userCode, student.userCode).getIntValue("down_state") == 1;
            if (!again) {
                store.updateTalentState(company.userCode, student.userCode, s -> s.put("down_state", 1));
            }
            JSONObject contact = new JSONObject();
            synchronized (store) {
                contact.put("contact_tel", contact(student)[0]);
                contact.put("contact_email", contact(student)[1]);
            }
            throw CompanyApi.success(again ? "该简历已下载过，联系方式如下" : "简历下载成功", contact);
        });

        // Two calls share this path. A body with status 0 and no time, address, position, hr or
        // tel asks for the form (SendInterviewInvitationEntity: the company's name, address,
        // contact and online positions). Any other body is sent (read raw by the app, which shows
        // the message): status 1 unfit, 2 interview invitation, 3 interview failed, 5 offer; a
        // filled-in status 0 is the form the app titles as an offer, so it is sent as one.
        // Invitations and offers need a time and a place and go to the student's interview list.
        routes.post("talent/interview", r -> {
            Store.Account company = CompanyApi.requireCompany(store, r);
            JSONObject body = r.json;
            int status = body.getIntValue("status");
            boolean filled = false;
            for (String key : new String[]{"time", "address", "position", "hr", "tel"}) {
                filled |= !text(body.getString(key)).isEmpty();
            }
            if (status == 0 && !filled) {
                return form(store, company);
            }
            if (status == 0) {
                status = 5;
            }
            Store.Account student = student(store, body.getString("studentId"));
            String time = text(body.getString("time"));
            String address = text(body.getString("address"));
            if (status == 2 || status == 5) {
                if (time.isEmpty()) {
                    throw new ApiError(1, status == 2 ? "请填写面试时间" : "请填写到岗时间");
                }
                if (address.isEmpty()) {
                    throw new ApiError(1, status == 2 ? "请填写面试地点" : "请填写工作地点");
                }
            } else if (status != 1 && status != 3) {
                throw new ApiError(1, "处理状态错误");
            }
            String jobId = text(body.getString("position"));
            String jobName = "";
            for (JSONObject position : store.companyPositions()) {
                if (jobId.equals(position.getString("job_id")) && company.userCode.equals(position.getString("company_id"))) {
                    jobName = text(position.getString("jobName"));
                }
            }
            String deal = String.valueOf(status);
            String name = jobName;
            store.updateTalentState(company.userCode, student.userCode, s -> {
                s.put("deal_state", deal);
                for (String key : new String[]{"time", "address", "hr", "tel"}) {
                    s.put(key, text(body.getString(key)));
                }
                s.put("job_id", jobId);
                s.put("position", name);
            });
            if (status == 2 || status == 5) {
                JSONObject invitation = new JSONObject();
                invitation.put("job_id", jobId);
                invitation.put("job_name", jobName);
                invitation.put("company_name", companyName(store, company));
                invitation.put("contact_tel", text(body.getString("tel")));
                invitation.put("hx_user", company.userCode);
                invitation.put("status", status == 2 ? "待面试" : "已通过");
                store.addInterview(student.userCode, invitation);
            }
            switch (status) {
                case 1:
                    throw CompanyApi.success("已标记为不合适", null);
                case 2:
                    throw CompanyApi.success("面试邀请已发送", null);
                case 3:
                    throw CompanyApi.success("已标记为面试未通过", null);
                default:
                    throw CompanyApi.success("录用通知已发送", null);
            }
        });
    }

    /**
     * talent/select: JobWantedEntity rows of every student's résumé, the newest student first,
     * filtered by the search condition (each condition given must meet the student's job
     * intention: work_type and salary as text, work_area, position and industry sharing a code).
     */
    static List<JSONObject> talents(Store store, JSONObject condition) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Account account : store.accounts()) {
            if (!"student".equals(account.userType)) {
                continue;
            }
            JSONObject hope;
            JSONObject row;
            synchronized (store) {
                hope = hope(account);
                row = talentRow(account);
            }
            if (matches(hope, condition)) {
                list.add(0, row);
            }
        }
        return list;
    }

    /** The JobWantedEntity keys of the student's résumé (the last education added, the intention); call under the store lock. */
    static JSONObject talentRow(Store.Account student) {
        JSONObject p = student.profile;
        JSONObject hope = hope(student);
        List<JSONObject> edus = items(student, "educations");
        JSONObject edu = edus.isEmpty() ? new JSONObject() : edus.get(edus.size() - 1);
        JSONObject row = new JSONObject();
        row.put("id", student.userCode);
        row.put("student_id", student.userCode);
        row.put("user_name", p.containsKey("userName") ? text(p.getString("userName")) : text(student.userName));
        row.put("user_sex", text(p.getString("sex")));
        row.put("user_age", age(p.getString("birthday")));
        row.put("user_icon", text(p.getString("headPic")));
        row.put("expect_job_name", names(hope.getString("position"), positionNames()));
        row.put("job_address", names(hope.getString("area"), areaNames()));
        row.put("expected_salary", text(hope.getString("salary")));
        row.put("work_experience", workYears(student));
        row.put("school_name", text(edu.getString("schoolName")));
        row.put("degree_type", education(edu.containsKey("level") ? edu.getString("level") : p.getString("education")));
        row.put("major_name", text(edu.getString("profession")));
        row.put("add_time", student.created);
        row.put("refresh_time", student.created);
        return row;
    }

    /** The student account whose user code is id, else code 1. */
    private static Store.Account student(Store store, String id) {
        Store.Account account = store.accountByCode(id);
        if (account == null || !"student".equals(account.userType)) {
            throw new ApiError(1, "简历不存在");
        }
        return account;
    }

    /** The invitation form: the company's name, address and contact, no time, its online positions. */
    private static JSONObject form(Store store, Store.Account company) {
        JSONObject form = new JSONObject();
        synchronized (store) {
            JSONObject p = company.profile;
            form.put("company_name", companyName(store, company));
            form.put("time", "");
            form.put("address", text(p.getString("companyAddr")));
            form.put("hr", text(p.getString("contactPerson")));
            form.put("tel", p.containsKey("contactPhone") ? text(p.getString("contactPhone")) : text(company.phone));
        }
        JSONArray recruit = new JSONArray();
        for (JSONObject position : store.companyPositions()) {
            if (company.userCode.equals(position.getString("company_id")) && "online".equals(position.getString("online"))) {
                JSONObject post = new JSONObject();
                post.put("id", position.getString("job_id"));
                post.put("name", text(position.getString("jobName")));
                recruit.add(post);
            }
        }
        form.put("recruit", recruit);
        return form;
    }

    private static String companyName(Store store, Store.Account company) {
        synchronized (store) {
            String name = company.profile.getString("companyName");
            return name != null && !name.isEmpty() ? name : text(company.companyName);
        }
    }

    /** The student's phone and e-mail: the résumé's, else the account's. */
    private static String[] contact(Store.Account student) {
        JSONObject p = student.profile;
        String tel = text(p.getString("mobilePhone"));
        String email = text(p.getString("email"));
        return new String[]{tel.isEmpty() ? text(student.phone) : tel, email.isEmpty() ? text(student.email) : email};
    }

    /** The objects of the profile array under key (the live ones); call under the store lock. */
    private static List<JSONObject> items(Store.Account student, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = student.profile.getJSONArray(key);
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** The job intention (empty when none); call under the store lock. */
    private static JSONObject hope(Store.Account student) {
        JSONObject hope = student.profile.getJSONObject("hope");
        return hope == null ? new JSONObject() : hope.clone();
    }

    /** A work experience with WorkHistoryEntity keys (with its id under idKey when given). */
    private static JSONObject work(JSONObject work, String idKey) {
        JSONObject row = new JSONObject();
        if (idKey != null) {
            row.put(idKey, work.getString("workId"));
        }
        row.put("company_name", text(work.getString("companyName")));
        row.put("position", text(work.getString("position")));
        row.put("begin_date", text(work.getString("beginDate")));
        row.put("end_date", text(work.getString("endDate")));
        row.put("introduce", text(work.getString("introduce")));
        return row;
    }

    /**
     * Replaces the keys of the item of the profile array whose idKey is id with those of data, or
     * removes the item when data is null; code 1 when there is no such item.
     */
    private static void change(Store store, Store.Account student, String key, String idKey, String id, JSONObject data) {
        synchronized (store) {
            JSONArray array = student.profile.getJSONArray(key);
            for (int i = 0; array != null && i < array.size(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (id != null && id.equals(item.getString(idKey))) {
                    if (data == null) {
                        array.remove(i);
                    } else {
                        item.putAll(data);
                        item.put(idKey, id);
                    }
                    return;
                }
            }
        }
        throw new ApiError(1, "记录不存在");
    }

    /** Whole years of all work experiences ("yyyy-MM" begin and end dates), 0 when none. */
    static int workYears(Store.Account student) {
        int months = 0;
        for (JSONObject work : items(student, "works")) {
            try {
                int begin = month(work.getString("beginDate"));
                int end = month(work.getString("endDate"));
                months += Math.max(0, end - begin);
            } catch (RuntimeException e) {
                // a date the picker did not make counts nothing
            }
        }
        return months / 12;
    }

    private static int month(String date) {
        return Integer.parseInt(date.substring(0, 4)) * 12 + Integer.parseInt(date.substring(5, 7)) - 1;
    }

    /** Whole years since a "yyyy-..." birthday, 0 when there is none. */
    static int age(String birthday) {
        try {
            return java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The name of an education level code (the text itself when it is no code). */
    static String education(String code) {
        return EDUCATIONS.getOrDefault(text(code), text(code));
    }

    /** Province and city names of a "provinceId*cityId" area ("" each when unknown). */
    private static String[] area(String area) {
        String[] ids = text(area).split("\\*");
        Map<String, String> table = areaNames();
        return new String[]{table.getOrDefault(ids[0], ""), ids.length > 1 ? table.getOrDefault(ids[1], "") : ""};
    }

    /** The names of ","-joined codes joined with "、" (a token that is no code is kept as it is). */
    static String names(String codes, Map<String, String> table) {
        List<String> names = new ArrayList<>();
        for (String code : text(codes).split(",")) {
            if (!code.isEmpty()) {
                names.add(table.getOrDefault(code, code));
            }
        }
        return String.join("、", names);
    }

    /** The codes of a ","- or "、"-joined value and their names. */
    private static Set<String> tokens(String value, Map<String, String> table) {
        Set<String> set = new LinkedHashSet<>();
        for (String token : text(value).split("[,、]")) {
            if (!token.isEmpty()) {
                set.add(token);
                set.add(table.getOrDefault(token, token));
            }
        }
        return set;
    }

    private static boolean matches(JSONObject hope, JSONObject condition) {
        if (condition == null) {
            return true;
        }
        for (String[] keys : new String[][]{{"work_type", "type"}, {"salary", "salary"}}) {
            String wanted = text(condition.getString(keys[0]));
            if (!wanted.isEmpty() && !wanted.equals(text(hope.getString(keys[1])))) {
                return false;
            }
        }
        String[][] coded = {{"work_area", "area"}, {"position", "position"}, {"industry", "industry"}};
        List<Map<String, String>> tables = Arrays.asList(areaNames(), positionNames(), industryNames());
        for (int i = 0; i < coded.length; i++) {
            Set<String> wanted = tokens(condition.getString(coded[i][0]), tables.get(i));
            if (!wanted.isEmpty()) {
                wanted.retainAll(tokens(hope.getString(coded[i][1]), tables.get(i)));
                if (wanted.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    static synchronized Map<String, String> areaNames() {
        if (areaNames == null) {
            areaNames = codeTable("areas", "three_areas");
        }
        return areaNames;
    }

    static synchronized Map<String, String> positionNames() {
        if (positionNames == null) {
            positionNames = codeTable("positions");
        }
        return positionNames;
    }

    static synchronized Map<String, String> industryNames() {
        if (industryNames == null) {
            industryNames = codeTable("industry");
        }
        return industryNames;
    }

    /**
     * Names by code of the app's assets src/main/assets/<asset> (one JSON object per line: id or
     * code, name, nested "child" or "subList"); empty when the files are not there.
     */
    private static Map<String, String> codeTable(String... assets) {
        Map<String, String> table = new HashMap<>();
        for (String asset : assets) {
            List<String> lines;
            try {
                lines = Files.readAllLines(Paths.get("src/main/assets", asset), StandardCharsets.UTF_8);
            } catch (IOException e) {
                continue;
            }
            for (String line : lines) {
                if (!line.trim().isEmpty()) {
                    addNames(table, JSON.parseObject(line));
                }
            }
        }
        return table;
    }

    private static void addNames(Map<String, String> table, JSONObject entry) {
        table.putIfAbsent(entry.containsKey("id") ? entry.getString("id") : entry.getString("code"), entry.getString("name"));
        for (String key : new String[]{"child", "subList"}) {
            JSONArray children = entry.getJSONArray(key);
            for (int i = 0; children != null && i < children.size(); i++) {
                addNames(table, children.getJSONObject(i));
            }
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
