// Stand-in for the job-fair app's REST server (positions, companies and job fairs: details, searches, collecting, sending a résumé, booking a stand, the net job hall).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * Positions come from HomeApi.positions (seed and published ones), job fairs from the seed's
 * "jobfairs", the companies at each fair (with their net-hall status) from "jobfairCompanies",
 * the danmu feed from "danmu"; sent résumés, collections and stand bookings are kept in Store.
 */
final class JobApi {
    /** A booking's apply_status word by the detail's apply_status number (0 = not booked). */
    private static final String[] APPLY_STATUS = {"", "applied", "attended", "failure"};
    private static final String[] APPLY_STATUS_DESC = {"预定展位", "待审核", "已通过", "未通过"};

    private JobApi() {
    }

    static void register(Routes routes, Store store) {
        // JobPositionDetailEntity; collect_recruit and send_recruit are the caller's own (0 for a guest).
        routes.get("companyRecruit/find", r -> {
            JSONObject job = position(store, r.require("job_id"));
            Store.Account account = store.accountFor(r.token);
            JSONObject detail = new JSONObject();
            for (String key : new String[]{"job_id", "job_name", "money", "areas", "education", "introduction",
                    "requirement", "company_id", "company_name", "company_addr", "contact_tel", "hx_user"}) {
                detail.put(key, job.get(key));
            }
            detail.put("position", positionName(job));
            detail.put("add_time", job.containsKey("add_time") ? job.getString("add_time") : job.getString("addTime"));
            detail.put("work_date", job.containsKey("work_date") ? job.getString("work_date") : job.getString("workDate"));
            detail.put("jobfair_number", fairsOf(store, job.getString("company_id")).size());
            detail.put("collect_recruit", account != null && has(store.collectedPositions(account.userCode), "job_id", job.getString("job_id")) ? 1 : 0);
            detail.put("send_recruit", account != null && has(store.deliveries(account.userCode), "job_id", job.getString("job_id")) ? 1 : 0);
            return detail;
        });

        // JobPositionEntity list of the site whose job name contains "jobname".
        routes.post("companyRecruit/search", r -> {
            String key = text(r.param("jobname"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject job : HomeApi.positions(store, r.param("siteid"))) {
                if (text(job.getString("job_name")).contains(key)) {
                    list.add(job);
                }
            }
            // The app sends direction 1 (refresh) with every page, so the id alone is the cursor.
            return Store.page(list, text(r.param("id")));
        });

        // A student sends the résumé once per position; the deliveries list (home/student/stuSend) shows it.
        routes.post("send/resume", r -> {
            Store.Account account = store.requireAccount(r.token);
            if (!"student".equals(account.userType)) {
                throw new ApiError(1, "只有学生用户可以投递简历");
            }
            String jobId = position(store, r.require("job_id")).getString("job_id");
            if (has(store.deliveries(account.userCode), "job_id", jobId)) {
                throw new ApiError(1, "您已投递过该职位");
            }
            store.addDelivery(account.userCode, jobId);
            return "投递成功";
        });

        // status 1 collects the position, 0 drops it (collect/recruitList shows them).
        routes.get("collect/recruitAdd", r -> {
            Store.Account account = store.requireAccount(r.token);
            String jobId = position(store, r.require("job_id")).getString("job_id");
            boolean collect = "1".equals(r.param("status"));
            store.collectPosition(account.userCode, jobId, collect);
            return collect ? "收藏成功" : "取消收藏成功";
        });

        // CompanyDetailEntity: a seed company, else a company account (its published positions name it).
        routes.get("company/find", r -> company(store, r.require("company_id")));

        // CompanyPositionEntity list: the company's positions, newest first.
        routes.get("company/CompanyInfo", r -> {
            String companyId = r.require("company_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject job : HomeApi.positions(store, null)) {
                if (companyId.equals(job.getString("company_id"))) {
                    JSONObject row = new JSONObject();
                    row.put("id", job.getString("job_id"));
                    row.put("job_id", job.getString("job_id"));
                    row.put("job_name", text(job.getString("job_name")));
                    row.put("money", text(job.getString("money")));
                    row.put("add_time", text(job.getString("addTime")));
                    list.add(row);
                }
            }
            return Store.page(list, r.cursor());
        });

        // JobfairEntity list: with "position", the fairs of the companies that have such a
        // position; else the site's fairs filtered by type and by name.
        routes.get("jobfair/select", r -> {
            String position = r.param("position");
            List<JSONObject> list = new ArrayList<>();
            if (position != null) {
                Set<String> companies = new HashSet<>();
                for (JSONObject job : HomeApi.positions(store, null)) {
                    if (position.equals(positionName(job))) {
                        companies.add(job.getString("company_id"));
                    }
                }
                for (JSONObject fair : fairs(store, null)) {
                    for (JSONObject entry : fairCompanies(store, fair.getString("job_fair_id"))) {
                        if (companies.contains(entry.getString("company_id"))) {
                            list.add(fair);
                            break;
                        }
                    }
                }
            } else {
                String type = text(r.param("job_fair_type"));
                String name = text(r.param("job_fair_name"));
                for (JSONObject fair : fairs(store, r.param("siteid"))) {
                    if ((type.isEmpty() || type.equals(fair.getString("job_fair_type")))
                            && fair.getString("job_fair_name").contains(name)) {
                        list.add(fair);
                    }
                }
            }
            return Store.page(list, r.cursor());
        });

        // JobFairManageEntity list for the criteria screen. The app sends the chosen site as
        // condition.job_fair_id and the chosen school's id as condition.school_name; the picked
        // level and feature codes match the fairs' names of them (HomeApi.jobfairs).
        routes.post("jobfair/search", r -> {
            JSONObject c = r.condition();
            String site = text(c.getString("job_fair_id")).isEmpty() ? r.param("siteId") : c.getString("job_fair_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject fair : fairs(store, site)) {
                if (matches(c.getString("job_fair_type"), fair.getString("job_fair_type"))
                        && fair.getString("job_fair_name").contains(text(c.getString("job_fair_name")))
                        && fair.getString("job_fair_date").startsWith(text(c.getString("job_fair_time")))
                        && matches(c.getString("school_name"), fair.getString("school_id"))
                        && matches(ResumeApi.education(c.getString("job_fair_level")), fair.getString("job_fair_level"))
                        && matches(CompanyApi.label(HomeApi.FEATURES, c.getString("job_fair_feature")), fair.getString("job_fair_feature"))) {
                    fair.put("job_person_num", fair.getIntValue("position_num"));
                    list.add(fair);
                }
            }
            return Store.page(list, r.cursor());
        });

        // JobfairDetailEntity; collect_jobfair and the booking state are the caller's own.
        routes.get("jobfair/find", r -> {
            JSONObject detail = fair(store, r.require("job_fair_id"));
            String fairId = detail.getString("job_fair_id");
            Store.Account account = store.accountFor(r.token);
            detail.put("job_person_num", detail.getString("position_num"));
            detail.put("job_fair_type_name", "netcongress".equals(detail.getString("job_fair_type")) ? "网络招聘会" : "校园招聘会");
            detail.put("collect_jobfair", account != null && has(store.collectedJobfairs(account.userCode), "job_fair_id", fairId) ? 1 : 0);
            int status = 0;
            JSONObject booking = account == null ? null : store.booking(account.userCode, fairId);
            if (booking != null) {
                status = Arrays.asList(APPLY_STATUS).indexOf(booking.getString("apply_status"));
            }
            detail.put("apply_status", status);
            detail.put("apply_status_desc", APPLY_STATUS_DESC[status]);
            return detail;
        });

        // JobfairCompanyEntity list: the companies at the fair.
        routes.get("company/jobfairCompany", r -> {
            Map<String, JSONObject> companies = seedCompanies(store);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject entry : fairCompanies(store, r.require("job_fair_id"))) {
                JSONObject company = companies.get(entry.getString("company_id"));
                JSONObject row = new JSONObject();
                row.put("id", entry.getString("company_id"));
                row.put("company_id", entry.getString("company_id"));
                row.put("company_name", company == null ? "" : company.getString("company_name"));
                list.add(row);
            }
            return Store.page(list, r.cursor());
        });

        // status 1 collects the fair, 0 drops it (collect/jobfairList shows them).
        routes.get("collect/jobfairAdd", r -> {
            Store.Account account = store.requireAccount(r.token);
            String fairId = fair(store, r.require("job_fair_id")).getString("job_fair_id");
            boolean collect = "1".equals(r.param("status"));
            store.collectJobfair(account.userCode, fairId, collect);
            return collect ? "收藏成功" : "取消收藏成功";
        });

        // A company books a stand; the booking waits for review ("applied", Store.setBookingStatus).
        routes.get("jobfair/apply", r -> {
            Store.Account account = store.requireAccount(r.token);
            if (!"company".equals(account.userType)) {
                throw new ApiError(1, "只有企业用户可以预定展位");
            }
            String fairId = fair(store, r.require("job_fair_id")).getString("job_fair_id");
            if (store.addBooking(account.userCode, fairId) == null) {
                throw new ApiError(1, "您已预定过本场招聘会");
            }
            // A @Parse(false) call whose caller shows the envelope's message; a handler sets the
            // message only through ApiError, and code 0 keeps the answer a success.
            throw CompanyApi.success("预定成功，等待审核", null);
        });

        // JobfairPositionEntity list of the fair's hall (up to four job names per company), sent
        // as Base64 of GZIP of the JSON text in GBK (@Decompress(true), NetUtils.decompress).
        routes.post("netcongress/companyjobsList", r -> {
            // A student who opens the hall is noted in it for the companies' hall (CompanyApi).
            Store.Account visitor = store.accountFor(r.token);
            if (visitor != null && "student".equals(visitor.userType)) {
                store.enterHall(text(r.param("job_fair_id")), visitor.userCode);
            }
            Map<String, JSONObject> companies = seedCompanies(store);
            Map<String, JSONArray> jobs = new HashMap<>();
            for (JSONObject job : HomeApi.positions(store, null)) {
                JSONArray names = jobs.computeIfAbsent(job.getString("company_id"), k -> new JSONArray());
                if (names.size() < 4) {
                    JSONObject name = new JSONObject();
                    name.put("job_name", job.getString("job_name"));
                    names.add(name);
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject entry : fairCompanies(store, text(r.param("job_fair_id")))) {
                String companyId = entry.getString("company_id");
                JSONObject company = companies.getOrDefault(companyId, new JSONObject());
                JSONObject row = new JSONObject();
                row.put("id", companyId);
                row.put("company_id", companyId);
                row.put("company_name", company.getString("company_name"));
                row.put("hx_user", company.getString("hx_user"));
                row.put("status", entry.containsKey("status") ? entry.getString("status") : "offline");
                row.put("jobs", jobs.getOrDefault(companyId, new JSONArray()));
                list.add(row);
            }
            return compress(JSON.toJSONString(Store.page(list, r.cursor())));
        });

        // DanMuEntity list for the hall's danmu strip.
        routes.get("netcongress/lastestLog", r -> store.seedList("danmu"));
    }

    /** The JobPositionEntity (HomeApi.positions) with this job_id, else code 1. */
    static JSONObject position(Store store, String jobId) {
        for (JSONObject job : HomeApi.positions(store, null)) {
            if (jobId.equals(job.getString("job_id"))) {
                return job;
            }
        }
        throw new ApiError(1, "职位不存在");
    }

    /** The position's category ("position" of a published one), else its job name. */
    private static String positionName(JSONObject job) {
        String position = job.getString("position");
        return position == null || position.isEmpty() ? text(job.getString("job_name")) : position;
    }

    /** Copies of the seed's companies by company_id. */
    static Map<String, JSONObject> seedCompanies(Store store) {
        Map<String, JSONObject> companies = new HashMap<>();
        for (JSONObject company : store.seedList("companies")) {
            companies.put(company.getString("company_id"), company);
        }
        return companies;
    }

    /** CompanyDetailEntity of a seed company or of a company account, else code 1. */
    private static JSONObject company(Store store, String companyId) {
        JSONObject company = seedCompanies(store).get(companyId);
        if (company != null) {
            return company;
        }
        Store.Account account = store.accountByCode(companyId);
        if (account != null && "company".equals(account.userType)) {
            JSONObject detail = new JSONObject();
            detail.put("company_id", account.userCode);
            detail.put("company_name", account.companyName);
            detail.put("contact_tel", account.phone);
            detail.put("hx_user", account.userCode);
            return detail;
        }
        throw new ApiError(1, "企业不存在");
    }

    /** Both kinds of fair of a site (all sites when empty), latest date first, as HomeApi.jobfairs. */
    private static List<JSONObject> fairs(Store store, String siteId) {
        List<JSONObject> list = HomeApi.jobfairs(store, siteId, "netcongress");
        list.addAll(HomeApi.jobfairs(store, siteId, "multiple"));
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("job_fair_date")).reversed());
        return list;
    }

    /** The fair with this job_fair_id (a copy, as in fairs), else code 1. */
    private static JSONObject fair(Store store, String fairId) {
        for (JSONObject fair : fairs(store, null)) {
            if (fairId.equals(fair.getString("job_fair_id"))) {
                return fair;
            }
        }
        throw new ApiError(1, "招聘会不存在");
    }

    /** The seed's entries {company_id, status} of the companies at the fair (none when unknown). */
    private static List<JSONObject> fairCompanies(Store store, String fairId) {
        JSONObject all = store.seed().getJSONObject("jobfairCompanies");
        JSONArray entries = all == null ? null : all.getJSONArray(fairId);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; entries != null && i < entries.size(); i++) {
            list.add(entries.getJSONObject(i).clone());
        }
        return list;
    }

    /** The ids of the fairs the company attends. */
    private static List<String> fairsOf(Store store, String companyId) {
        List<String> list = new ArrayList<>();
        for (JSONObject fair : fairs(store, null)) {
            for (JSONObject entry : fairCompanies(store, fair.getString("job_fair_id"))) {
                if (entry.getString("company_id").equals(companyId)) {
                    list.add(fair.getString("job_fair_id"));
                }
            }
        }
        return list;
    }

    private static boolean has(List<JSONObject> records, String key, String value) {
        for (JSONObject record : records) {
            if (value.equals(record.getString(key))) {
                return true;
            }
        }
        return false;
    }

    /** True when the criterion is empty or equals the value. */
    private static boolean matches(String criterion, String value) {
        return criterion == null || criterion.isEmpty() || criterion.equals(value);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** Base64 of GZIP of the text's GBK bytes: what NetUtils.decompress reverses. */
    static String compress(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(Charset.forName("GBK")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
