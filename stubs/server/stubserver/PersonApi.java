// Stand-in for the job-fair app's REST server (student 'mine' tab: deliveries, interview invitations, collections, account settings, feedback).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PersonApi {
    private PersonApi() {
    }

    static void register(Routes routes, Store store) {
        // DeliveryRecordEntity list: the résumés the student sent, newest first.
        routes.get("home/student/stuSend", r -> {
            Store.Account account = store.requireAccount(r.token);
            Map<String, JSONObject> jobs = positionsById(store);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject delivery : store.deliveries(account.userCode)) {
                JSONObject job = jobs.getOrDefault(delivery.getString("job_id"), new JSONObject());
                JSONObject record = new JSONObject();
                record.put("id", delivery.getString("id"));
                record.put("job_id", delivery.getString("job_id"));
                record.put("job_name", job.getString("job_name"));
                record.put("money", job.getString("money"));
                record.put("add_time", delivery.getString("add_time"));
                record.put("area_name", job.getString("areas"));
                record.put("company_name", job.getString("company_name"));
                record.put("company_logo", job.getString("company_logo"));
                record.put("industry", job.getString("industry"));
                record.put("education", job.getString("education"));
                list.add(record);
            }
            return Store.page(list, r.cursor());
        });

        // InterviewRecordEntity list: the invitations companies sent the student.
        routes.get("home/student/interview", r -> {
            Store.Account account = store.requireAccount(r.token);
            return Store.page(store.interviews(account.userCode), r.cursor());
        });

        // CollectPositionEntity list: the positions the user collected, newest first.
        routes.get("collect/recruitList", r -> {
            Store.Account account = store.requireAccount(r.token);
            Map<String, JSONObject> jobs = positionsById(store);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject collected : store.collectedPositions(account.userCode)) {
                JSONObject job = jobs.getOrDefault(collected.getString("job_id"), new JSONObject());
                JSONObject record = new JSONObject();
                record.put("id", collected.getString("id"));
                record.put("recruit_id", collected.getString("job_id"));
                record.put("job_name", job.getString("job_name"));
                record.put("money", job.getString("money"));
                record.put("add_time", collected.getString("add_time"));
                record.put("areas", job.getString("areas"));
                record.put("company_name", job.getString("company_name"));
                record.put("company_logo", job.getString("company_logo"));
                record.put("industry", job.getString("industry"));
                record.put("educations", job.getString("education"));
                list.add(record);
            }
            return Store.page(list, r.cursor());
        });

        // CollectJobfairEntity list: the job fairs the user collected, newest first.
        routes.get("collect/jobfairList", r -> {
            Store.Account account = store.requireAccount(r.token);
            Map<String, JSONObject> fairs = new HashMap<>();
            for (JSONObject fair : store.seedList("jobfairs")) {
                fairs.put(fair.getString("job_fair_id"), fair);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject collected : store.collectedJobfairs(account.userCode)) {
                JSONObject fair = fairs.getOrDefault(collected.getString("job_fair_id"), new JSONObject());
                JSONObject record = new JSONObject();
                record.put("id", collected.getString("id"));
                record.put("f_id", collected.getString("id"));
                record.put("job_fair_id", collected.getString("job_fair_id"));
                record.put("job_fair_name", fair.getString("job_fair_name"));
                record.put("job_fair_time", fair.getString("job_fair_time"));
                record.put("job_fair_endtime", fair.getString("job_fair_endtime"));
                record.put("job_fair_type", fair.getString("job_fair_type"));
                list.add(record);
            }
            return Store.page(list, r.cursor());
        });

        // The verify code is the one register/verifyCode issued for the new number.
        routes.post("account/bindMobile", r -> {
            Store.Account account = store.requireAccount(r.token);
            String mobile = r.require("mobile");
            Store.Account owner = store.findAccount(mobile);
            if (owner != null && owner != account) {
                throw new ApiError(1, "该手机号已注册");
            }
            if (!store.useVerifyCode(mobile, r.param("verify_code"))) {
                throw new ApiError(1, "验证码错误");
            }
            account.phone = mobile;
            return "绑定成功";
        });

        routes.post("home/student/bindEmail", r -> {
            Store.Account account = store.requireAccount(r.token);
            String email = r.require("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(1, "邮箱格式不正确");
            }
            account.email = email;
            return "绑定成功";
        });

        routes.post("account/newPassword", r -> {
            Store.Account account = store.requireAccount(r.token);
            account.password = r.require("password");
            return "修改成功";
        });

        // Read raw by the app (@Parse(false)): it shows the envelope's message.
        routes.post("account/feedback", r -> {
            Store.Account account = store.requireAccount(r.token);
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(1, "请输入反馈内容");
            }
            store.addFeedback(account.userCode, content);
            return null;
        });
    }

    /** The JobPositionEntity of every seed position (joined with its company) by job_id. */
    private static Map<String, JSONObject> positionsById(Store store) {
        Map<String, JSONObject> jobs = new HashMap<>();
        for (JSONObject job : HomeApi.positions(store, null)) {
            jobs.put(job.getString("job_id"), job);
        }
        return jobs;
    }
}
