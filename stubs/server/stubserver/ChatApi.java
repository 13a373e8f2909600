// Stand-in for the job-fair app's REST server (chat accounts: own account, online state, a chat user's data, the video-interview check).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A chat user name (hx_user) is an account's user code, or the seed company's "hx_user". An
 * account is online while it holds an unexpired token (Store.signedIn); a seed company, which no
 * one logs in as, is online when the seed shows it online in a net fair's hall
 * ("jobfairCompanies").
 */
final class ChatApi {
    /** send/check codes, read whole by the app (@Parse(false)). */
    private static final int CHECK_REFUSED = 0;
    private static final int CHECK_CALL = 1;
    private static final int CHECK_CHOOSE = 2;
    private static final int CHECK_NO_RESUME = 75;

    private ChatApi() {
    }

    static void register(Routes routes, Store store) {
        // EasemobAccount of the logged-in user.
        routes.get("easemob/account", r -> {
            Store.Account account = store.requireAccount(r.token);
            JSONObject answer = new JSONObject();
            answer.put("username", account.userCode);
            answer.put("password", "hx" + account.userCode);
            return answer;
        });

        // "online" or "offline" (read as a String and, @Parse(false), as the envelope's data).
        routes.get("easemob/status/{username}", r -> online(store, r.param("username")) ? "online" : "offline");

        // CompanyDataEntity {name, industry, job_name} of a chat user; job_name is the position the
        // student of the pair (the caller or that user) last sent a résumé to at the company.
        routes.get("easemob/userInfo/{hx_user}", r -> {
            String hxUser = r.param("hx_user");
            Store.Account caller = store.accountFor(r.token);
            JSONObject entity = new JSONObject();
            JSONObject company = seedCompany(store, hxUser);
            Store.Account account = store.accountByCode(hxUser);
            if (company != null) {
                entity.put("name", company.getString("company_name"));
                entity.put("industry", company.getString("industry"));
                entity.put("job_name", caller == null ? "" : appliedJob(store, caller.userCode, company.getString("company_id")));
            } else if (account != null && "company".equals(account.userType)) {
                JSONObject profile;
                synchronized (store) {
                    profile = account.profile.clone();
                }
                String name = profile.getString("companyName");
                String industry = text(profile.getString("companyIndustryCode")).split(",")[0];
                entity.put("name", name == null || name.isEmpty() ? text(account.companyName) : name);
                entity.put("industry", industry);
                entity.put("job_name", caller == null ? "" : appliedJob(store, caller.userCode, account.userCode));
            } else if (account != null) {
                String name;
                synchronized (store) {
                    name = account.profile.getString("userName");
                }
                entity.put("name", name == null || name.isEmpty() ? text(account.userName) : name);
                entity.put("industry", "");
                entity.put("job_name", caller == null ? "" : appliedJob(store, account.userCode, caller.userCode));
            } else {
                throw new ApiError(1, "用户不存在");
            }
            return entity;
        });

        // Whether the student may video-call the company: 75 without a complete résumé (base data,
        // an education and a job intention), 1 when a résumé went to one of its positions, 2 with
        // its positions (SelectPositionEntity) to send one to first, else 0 with the reason.
        routes.post("send/check", r -> {
            Store.Account student = store.requireAccount(r.token);
            String companyId = text(r.param("company_id"));
            if (!"student".equals(student.userType)) {
                throw new ApiError(CHECK_REFUSED, "只有学生用户可以发起视频面试");
            }
            if (companyId.isEmpty()) {
                throw new ApiError(CHECK_REFUSED, "缺少参数 company_id");
            }
            if (!resumeComplete(store, student)) {
                throw new ApiError(CHECK_NO_RESUME, "您的简历还不完整，请先完善简历");
            }
            Set<String> sent = new HashSet<>();
            for (JSONObject delivery : store.deliveries(student.userCode)) {
                sent.add(delivery.getString("job_id"));
            }
            JSONArray choices = new JSONArray();
            for (JSONObject job : HomeApi.positions(store, null)) {
                if (!companyId.equals(job.getString("company_id"))) {
                    continue;
                }
                if (sent.contains(job.getString("job_id"))) {
                    throw new ApiError(CHECK_CALL, "可以发起视频面试");
                }
                JSONObject choice = new JSONObject();
                choice.put("job_id", job.getString("job_id"));
                choice.put("job_name", job.getString("job_name"));
                choices.add(choice);
            }
            if (choices.isEmpty()) {
                throw new ApiError(CHECK_REFUSED, "该企业暂无招聘职位");
            }
            throw new ApiError(CHECK_CHOOSE, "请选择要投递的职位", choices);
        });
    }

    private static boolean online(Store store, String hxUser) {
        if (store.accountByCode(hxUser) != null) {
            return store.signedIn(hxUser);
        }
        JSONObject company = seedCompany(store, hxUser);
        JSONObject halls = store.seed().getJSONObject("jobfairCompanies");
        if (company == null || halls == null) {
            return false;
        }
        for (String fairId : halls.keySet()) {
            JSONArray entries = halls.getJSONArray(fairId);
            for (int i = 0; i < entries.size(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                if (company.getString("company_id").equals(entry.getString("company_id"))
                        && "online".equals(entry.getString("status"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The seed company whose hx_user this is, or null. */
    private static JSONObject seedCompany(Store store, String hxUser) {
        for (JSONObject company : store.seedList("companies")) {
            if (hxUser.equals(company.getString("hx_user"))) {
                return company;
            }
        }
        return null;
    }

    /** The name of the company's position the student last sent a résumé to, "" when none. */
    private static String appliedJob(Store store, String studentCode, String companyId) {
        List<JSONObject> jobs = new ArrayList<>();
        for (JSONObject job : HomeApi.positions(store, null)) {
            if (companyId.equals(job.getString("company_id"))) {
                jobs.add(job);
            }
        }
        for (JSONObject delivery : store.deliveries(studentCode)) {
            for (JSONObject job : jobs) {
                if (job.getString("job_id").equals(delivery.getString("job_id"))) {
                    return job.getString("job_name");
                }
            }
        }
        return "";
    }

    /** Base data (a name), at least one education and a job intention. */
    private static boolean resumeComplete(Store store, Store.Account student) {
        synchronized (store) {
            JSONObject profile = student.profile;
            JSONArray educations = profile.getJSONArray("educations");
            return !text(profile.getString("userName")).isEmpty()
                    && educations != null && !educations.isEmpty()
                    && profile.getJSONObject("hope") != null;
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
