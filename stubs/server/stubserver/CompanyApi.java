// Stand-in for the job-fair app's REST server (company centre: profile, image uploads, received résumés, job-fair management, net-hall students).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * A company's profile is kept in its Account.profile under the keys of the app's
 * CorporateCenterEntity; companyId is the account's user code and companyStatus "1" means verified
 * (default "0"). Received résumés are the students' deliveries (Store.allDeliveries) to the
 * company's positions (Store.companyPositions), seen through the company's record of each student
 * (Store.talentState). Job-fair bookings are Store.bookings, favourite fairs the collected ones, and
 * a net hall's students those Store.enterHall noted.
 */
final class CompanyApi {
    /** Where the app loads uploaded images from (its base for head photos and logos). */
    private static final String UPLOAD_URL = "https://cdn.jobfair.example/upload/headpic/";

    /** CorporateCenterEntity keys a save may set. */
    private static final String[] SAVED = {"companyName", "companyProvinceId", "companyCityId", "companyAddr",
            "companySizeCode", "companyNatureCode", "registeredCapitalCode", "companyIndustryCode", "establishDate",
            "companyTel", "companyWebsite", "companyIntroduce", "contactPerson", "contactPhone", "contactEmail",
            "contactQQ"};

    /** Labels of the codes 1, 2, ... of the app's arrays corporateScaleList, corporateNatureList, registerCapitalList. */
    private static final String[] SIZES = {"20人以下", "20-99人", "100-499人", "500-999人", "1000人以上"};
    private static final String[] NATURES = {"国有企业", "民营企业", "外资企业", "合资企业", "事业单位", "其他"};
    private static final String[] CAPITALS = {"100万以下", "100-500万", "500-1000万", "1000万以上"};

    /** Student intention keys (hope) by the search condition keys that filter on them. */
    private static final String[][] HOPE_CONDITIONS = {{"work_type", "type"}, {"work_area", "area"},
            {"salary", "salary"}, {"position", "position"}, {"industry", "industry"}};

    private static Map<String, String> areaNames;

    private CompanyApi() {
    }

    static void register(Routes routes, Store store) {
        // A body with no field set (CorporateDataManager.getCorporateData) reads the profile; any
        // other body (saveCorporateData, read raw by the app) saves the fields it has.
        routes.post("home/company/profile", r -> {
            Store.Account company = requireCompany(store, r);
            boolean read = true;
            for (Object value : r.json.values()) {
                read &= value == null;
            }
            if (read) {
                return profile(store, company);
            }
            String companyId = r.json.getString("companyId");
            if (companyId != null && !companyId.isEmpty() && !companyId.equals(company.userCode)) {
                throw new ApiError(1, "企业信息不存在");
            }
            synchronized (store) {
                for (String key : SAVED) {
                    if (r.json.containsKey(key)) {
                        company.profile.put(key, text(r.json.getString(key)));
                    }
                }
                if (r.json.containsKey("companyName")) {
                    company.companyName = text(r.json.getString("companyName"));
                }
            }
            throw success("保存成功", null);
        });

        // file_path "logo", "licenses" or "certificate"; base64code is Base64 (with line breaks)
        // of the image, of its GZIP when gzip is true. Answered raw: data is the stored file's URL.
        routes.post("home/company/upfile/base64", r -> {
            Store.Account company = requireCompany(store, r);
            String name = r.require("file_path") + "/" + r.require("file_name");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(r.require("base64code"));
                if ("true".equals(r.param("gzip"))) {
                    try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                        bytes = in.readAllBytes();
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                throw new ApiError(1, "图片数据错误");
            }
            store.putFile(name, bytes);
            String url = UPLOAD_URL + name;
            synchronized (store) {
                switch (r.param("file_path")) {
                    case "logo":
                        company.profile.put("companyLogo", name);
                        break;
                    case "licenses":
                        company.profile.put("companyLicenses", url);
                        break;
                    case "certificate":
                        company.profile.put("companyCertificate", url);
                        break;
                    default:
                }
            }
            throw success("上传成功", url);
        });

        // Pending résumés (types 1-4): deliveries not dealt with and not blocked; read_state "1"
        // or "0" picks the read or unread ones, down_state "1" those whose contact was bought.
        routes.post("home/company/resume/waitingList", r -> {
            Store.Account company = requireCompany(store, r);
            JSONObject c = r.condition();
            String read = text(c.getString("read_state"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject row : received(store, company)) {
                JSONObject state = store.talentState(company.userCode, row.getString("student_id"));
                if (!dealState(state).isEmpty() || state.getIntValue("unfit") == 1
                        || ("1".equals(read) || "0".equals(read)) && state.getIntValue("read_state") != Integer.parseInt(read)
                        || "1".equals(c.getString("down_state")) && state.getIntValue("down_state") != 1
                        || !matches(row, c)) {
                    continue;
                }
                row.put("read_state", state.getIntValue("read_state"));
                row.put("deal_state", "0");
                row.remove("hope");
                list.add(row);
            }
            return Store.page(list, r.cursor());
        });

        // Interview management (types 5-8): the students whose deal_state is the condition's.
        routes.post("home/company/resume/interviewList", r -> {
            Store.Account company = requireCompany(store, r);
            JSONObject c = r.condition();
            String deal = text(c.getString("deal_state"));
            return Store.page(students(store, company, c, state -> !deal.isEmpty() && deal.equals(dealState(state))), r.cursor());
        });

        // Blocked résumés (type 9).
        routes.post("home/company/resume/unfitList", r -> {
            Store.Account company = requireCompany(store, r);
            return Store.page(students(store, company, r.condition(), state -> state.getIntValue("unfit") == 1), r.cursor());
        });

        // Favourite résumés (type 10).
        routes.post("home/company/resume/favoriteList", r -> {
            Store.Account company = requireCompany(store, r);
            return Store.page(students(store, company, r.condition(), state -> state.getIntValue("favorite") == 1), r.cursor());
        });

        // Recommended fairs of the condition's job_fair_type: those the company has not booked.
        routes.post("home/company/jobfair/recommendList", r -> {
            Store.Account company = requireCompany(store, r);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject fair : HomeApi.jobfairs(store, null, fairType(r))) {
                if (store.booking(company.userCode, fair.getString("job_fair_id")) == null) {
                    list.add(fair);
                }
            }
            return Store.page(list, r.cursor());
        });

        // Booked fairs of the type whose apply_status is the condition's ("applied", "attended"
        // or "failure"), the latest booking first.
        routes.post("home/company/jobfair/appliedList", r -> {
            Store.Account company = requireCompany(store, r);
            String status = text(r.condition().getString("apply_status"));
            Map<String, JSONObject> fairs = fairsById(store, fairType(r));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject booking : store.bookings(company.userCode)) {
                JSONObject fair = fairs.get(booking.getString("job_fair_id"));
                if (fair == null || !status.equals(booking.getString("apply_status"))) {
                    continue;
                }
                fair.put("id", booking.getString("id"));
                fair.put("apply_send_time", booking.getString("apply_send_time"));
                fair.put("apply_audit_time", text(booking.getString("apply_audit_time")));
                fair.put("apply_audit_desc", text(booking.getString("apply_audit_desc")));
                list.add(fair);
            }
            return Store.page(list, r.cursor());
        });

        // Collected fairs of the type (collect/jobfairAdd), the latest first.
        routes.post("home/company/jobfair/favoriteList", r -> {
            Store.Account company = requireCompany(store, r);
            Map<String, JSONObject> fairs = fairsById(store, fairType(r));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject collected : store.collectedJobfairs(company.userCode)) {
                JSONObject fair = fairs.get(collected.getString("job_fair_id"));
                if (fair != null) {
                    fair.put("id", collected.getString("id"));
                    list.add(fair);
                }
            }
            return Store.page(list, r.cursor());
        });

        // NetHallResumerEntity list: the students in the fair's hall; hx_status "online" keeps the
        // signed-in ones, search_key those whose name or intention contains it.
        routes.post("netcongress/studentList", r -> {
            requireCompany(store, r);
            JSONObject c = r.condition();
            String fairId = text(c.getString("job_fair_id"));
            boolean onlineOnly = "online".equals(c.getString("hx_status"));
            String key = text(c.getString("search_key"));
            Map<String, Store.Account> students = students(store);
            List<JSONObject> list = new ArrayList<>();
            for (String studentCode : store.hallStudents(fairId)) {
                Store.Account student = students.get(studentCode);
                boolean online = store.signedIn(studentCode);
                if (student == null || onlineOnly && !online) {
                    continue;
                }
                JSONObject resume = resume(store, student);
                JSONObject row = new JSONObject();
                row.put("id", studentCode);
                row.put("student_id", studentCode);
                row.put("job_fair_id", fairId);
                row.put("name", resume.getString("user_name"));
                row.put("sex", resume.getString("user_sex"));
                row.put("user_age", resume.getIntValue("user_age"));
                row.put("education", resume.getString("degree_type"));
                row.put("head_pic", resume.getString("user_icon"));
                row.put("hope_positions", resume.getString("expect_job_name"));
                row.put("work_years", resume.getIntValue("work_experience"));
                row.put("hx_user", studentCode);
                row.put("hx_status", online ? "online" : "offline");
                if (text(row.getString("name")).contains(key) || text(row.getString("hope_positions")).contains(key)) {
                    list.add(row);
                }
            }
            return Store.page(list, r.cursor());
        });
    }

    /** A success answer with a message the app shows (handlers set it only through ApiError). */
    static ApiError success(String message, Object data) {
        return new ApiError(0, message, data);
    }

    static Store.Account requireCompany(Store store, Request r) {
        Store.Account account = store.requireAccount(r.token);
        if (!"company".equals(account.userType)) {
            throw new ApiError(1, "仅企业用户可以使用");
        }
        return account;
    }

    /** The CorporateCenterEntity of the company: every key present, "" when not set, with names for the codes. */
    private static JSONObject profile(Store store, Store.Account company) {
        JSONObject p;
        synchronized (store) {
            p = company.profile.clone();
            if (!p.containsKey("companyName")) {
                p.put("companyName", company.companyName);
            }
        }
        JSONObject entity = new JSONObject();
        for (String key : SAVED) {
            entity.put(key, text(p.getString(key)));
        }
        for (String key : new String[]{"companyLogo", "companyLicenses", "companyCertificate"}) {
            entity.put(key, text(p.getString(key)));
        }
        entity.put("companyId", company.userCode);
        entity.put("companyStatus", p.containsKey("companyStatus") ? p.getString("companyStatus") : "0");
        entity.put("companyProvinceName", names(areaNames(), entity.getString("companyProvinceId"), ""));
        entity.put("companyCityName", names(areaNames(), entity.getString("companyCityId"), ""));
        entity.put("companySizeName", label(SIZES, entity.getString("companySizeCode")));
        entity.put("companyNatureName", label(NATURES, entity.getString("companyNatureCode")));
        entity.put("registeredCapitalName", label(CAPITALS, entity.getString("registeredCapitalCode")));
        entity.put("companyIndustryName", names(ResumeApi.industryNames(), entity.getString("companyIndustryCode"), "、"));
        return entity;
    }

    /** The label of code n (1-based), "" for any other code. */
    static String label(String[] labels, String code) {
        try {
            return labels[Integer.parseInt(code) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The names of the ","-joined codes, joined with the separator (unknown codes left out). */
    private static String names(Map<String, String> table, String codes, String separator) {
        List<String> names = new ArrayList<>();
        for (String code : codes.split(",")) {
            if (table.containsKey(code)) {
                names.add(table.get(code));
            }
        }
        return String.join(separator, names);
    }

    private static synchronized Map<String, String> areaNames() {
        if (areaNames == null) {
            areaNames = codeTable("areas", "id");
        }
        return areaNames;
    }

    /**
     * Names by code of the app's asset src/main/assets/<asset> (one JSON object per line, with a
     * "child" array), the code tables the app picks from; empty when the file is not there.
     */
    private static Map<String, String> codeTable(String asset, String codeKey) {
        Map<String, String> table = new HashMap<>();
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get("src/main/assets", asset), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return table;
        }
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }
            JSONObject entry = JSON.parseObject(line);
            table.put(entry.getString(codeKey), entry.getString("name"));
            JSONArray children = entry.getJSONArray("child");
            for (int i = 0; children != null && i < children.size(); i++) {
                table.put(children.getJSONObject(i).getString(codeKey), children.getJSONObject(i).getString("name"));
            }
        }
        return table;
    }

    private static Map<String, Store.Account> students(Store store) {
        Map<String, Store.Account> students = new HashMap<>();
        for (Store.Account account : store.accounts()) {
            if ("student".equals(account.userType)) {
                students.put(account.userCode, account);
            }
        }
        return students;
    }

    /**
     * JobWantedEntity keys of the résumé the student filled in (the last education, the job
     * intention with its position and area by name, the level by name and the years of work, as
     * the talent list answers), with the intention itself under "hope" for the search conditions.
     */
    private static JSONObject resume(Store store, Store.Account student) {
        JSONObject p;
        int workYears;
        synchronized (store) {
            p = student.profile.clone();
            workYears = ResumeApi.workYears(student);
        }
        JSONObject hope = p.getJSONObject("hope") == null ? new JSONObject() : p.getJSONObject("hope");
        JSONArray educations = p.getJSONArray("educations");
        JSONObject education = educations == null || educations.isEmpty()
                ? new JSONObject() : educations.getJSONObject(educations.size() - 1);
        JSONObject row = new JSONObject();
        row.put("student_id", student.userCode);
        row.put("user_name", p.containsKey("userName") ? p.getString("userName") : text(student.userName));
        row.put("user_sex", text(p.getString("sex")));
        row.put("user_age", ResumeApi.age(p.getString("birthday")));
        row.put("user_icon", text(p.getString("headPic")));
        row.put("school_name", text(education.getString("schoolName")));
        row.put("degree_type", ResumeApi.education(education.containsKey("level") ? education.getString("level") : p.getString("education")));
        row.put("work_experience", workYears);
        row.put("major_name", text(education.getString("profession")));
        row.put("expect_job_name", ResumeApi.names(hope.getString("position"), ResumeApi.positionNames()));
        row.put("job_address", ResumeApi.names(hope.getString("area"), ResumeApi.areaNames()));
        row.put("expected_salary", text(hope.getString("salary")));
        row.put("refresh_time", student.created);
        row.put("hope", hope);
        return row;
    }

    /** The search conditions on the job intention: each one given must occur in the student's. */
    private static boolean matches(JSONObject resume, JSONObject condition) {
        JSONObject hope = resume.getJSONObject("hope");
        for (String[] keys : HOPE_CONDITIONS) {
            String wanted = text(condition.getString(keys[0]));
            if (!wanted.isEmpty() && !text(hope.getString(keys[1])).contains(wanted)) {
                return false;
            }
        }
        return true;
    }

    private static String dealState(JSONObject state) {
        String deal = text(state.getString("deal_state"));
        return "0".equals(deal) ? "" : deal;
    }

    /** One row per delivery to the company's positions, newest first: the résumé, the delivery and the position. */
    private static List<JSONObject> received(Store store, Store.Account company) {
        Map<String, JSONObject> jobs = new HashMap<>();
        for (JSONObject position : store.companyPositions()) {
            if (company.userCode.equals(position.getString("company_id"))) {
                jobs.put(position.getString("job_id"), position);
            }
        }
        Map<String, Store.Account> students = students(store);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject delivery : store.allDeliveries()) {
            JSONObject job = jobs.get(delivery.getString("job_id"));
            Store.Account student = students.get(delivery.getString("user_code"));
            if (job == null || student == null) {
                continue;
            }
            JSONObject row = resume(store, student);
            row.put("id", delivery.getString("id"));
            row.put("order_id", delivery.getString("id"));
            row.put("job_id", job.getString("job_id"));
            row.put("job_name", text(job.getString("jobName")));
            row.put("add_time", delivery.getString("add_time"));
            list.add(row);
        }
        return list;
    }

    /**
     * One row per student whose record the filter accepts, the last changed first: the résumé,
     * the latest delivery to the company (order_id, job, time) and the invitation's details.
     */
    private static List<JSONObject> students(Store store, Store.Account company, JSONObject condition,
                                             java.util.function.Predicate<JSONObject> filter) {
        Map<String, Store.Account> students = students(store);
        List<JSONObject> deliveries = received(store, company);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject state : store.talentStates(company.userCode)) {
            Store.Account student = students.get(state.getString("student_id"));
            if (student == null || !filter.test(state)) {
                continue;
            }
            JSONObject row = resume(store, student);
            if (!matches(row, condition)) {
                continue;
            }
            row.remove("hope");
            row.put("id", student.userCode);
            row.put("order_id", "");
            row.put("add_time", state.getString("change_time"));
            for (JSONObject delivery : deliveries) {
                if (student.userCode.equals(delivery.getString("student_id"))) {
                    row.put("order_id", delivery.getString("order_id"));
                    row.put("job_id", delivery.getString("job_id"));
                    row.put("job_name", delivery.getString("job_name"));
                    row.put("add_time", delivery.getString("add_time"));
                    break;
                }
            }
            row.put("read_state", state.getIntValue("read_state"));
            row.put("deal_state", dealState(state));
            if (!text(state.getString("position")).isEmpty()) {
                row.put("expect_job_name", state.getString("position"));
            }
            row.put("time", text(state.getString("time")));
            row.put("hr", text(state.getString("hr")));
            row.put("tel", text(state.getString("tel")));
            list.add(row);
        }
        return list;
    }

    /** The condition's job_fair_type ("netcongress" or "multiple"; "netcongress" when none). */
    private static String fairType(Request r) {
        return "multiple".equals(r.condition().getString("job_fair_type")) ? "multiple" : "netcongress";
    }

    /** JobFairManageEntity keys of the fairs of the type (copies) by job_fair_id. */
    private static Map<String, JSONObject> fairsById(Store store, String type) {
        Map<String, JSONObject> fairs = new HashMap<>();
        for (JSONObject fair : HomeApi.jobfairs(store, null, type)) {
            fairs.put(fair.getString("job_fair_id"), fair);
        }
        return fairs;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
