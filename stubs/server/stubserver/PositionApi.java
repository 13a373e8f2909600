// Stand-in for the job-fair app's REST server (company positions: publish, edit, list, refresh, urgent, offline, online, delete).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each company's positions live in Store.companyPositions. A stored position holds the keys of the
 * app's PositionPublishEntity (positionCode, positionName, jobName, jobType, money, personNum, sex,
 * education, educationName, workYears, profession, jobSkill, introduction, region, regionId, city,
 * cityId, county, countyId, address, house) plus job_id, company_id, company_name, online
 * ("online" or "offline"), hurry_until (millis, 0 when not urgent), add_time and refresh_time.
 * Students see the online ones through studentPositions.
 */
final class PositionApi {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private PositionApi() {
    }

    static void register(Routes routes, Store store) {
        // PositionPublishListEntity list; condition.online picks "online" (default) or "offline".
        routes.post("home/company/position/list", r -> {
            Store.Account company = requireCompany(store, r);
            String online = r.condition().getString("online");
            online = "offline".equals(online) ? "offline" : "online";
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject position : store.companyPositions()) {
                if (!company.userCode.equals(position.getString("company_id"))
                        || !online.equals(position.getString("online"))) {
                    continue;
                }
                JSONObject row = new JSONObject();
                row.put("id", position.getString("job_id"));
                row.put("job_id", position.getString("job_id"));
                row.put("job_name", position.getString("jobName"));
                row.put("money", position.getString("money"));
                row.put("job_person_num", position.getIntValue("personNum"));
                row.put("add_time", position.getString("refresh_time"));
                row.put("is_hurry", isHurry(position) ? 1 : 0);
                list.add(row);
            }
            return Store.page(list, r.cursor());
        });

        // Publishes the body as a new position, or saves it over the position named by "jobId".
        routes.post("home/company/position/publish", r -> {
            Store.Account company = requireCompany(store, r);
            JSONObject body = r.json.clone();
            String jobId = body.getString("jobId");
            body.remove("jobId");
            if (isEmpty(body.getString("positionName"))) {
                throw new ApiError(1, "职位类别不能为空");
            }
            if (isEmpty(body.getString("jobName"))) {
                throw new ApiError(1, "职位名称不能为空");
            }
            if (isEmpty(jobId)) {
                String now = Store.now();
                body.put("company_id", company.userCode);
                body.put("company_name", company.companyName);
                body.put("online", "online");
                body.put("hurry_until", 0L);
                body.put("add_time", now);
                body.put("refresh_time", now);
                return store.addCompanyPosition(body).getString("job_id");
            }
            JSONObject saved = store.updateCompanyPosition(jobId, false, position -> {
                if (company.userCode.equals(position.getString("company_id"))) {
                    position.putAll(body);
                }
            });
            if (saved == null || !company.userCode.equals(saved.getString("company_id"))) {
                throw new ApiError(1, "职位不存在或已删除");
            }
            return jobId;
        });

        // PositionPublishEntity of one of the company's positions, with its id as "jobId".
        routes.get("home/company/position/find", r -> {
            JSONObject position = own(store, requireCompany(store, r), r.require("job_id"));
            JSONObject entity = position.clone();
            for (String key : new String[]{"job_id", "company_id", "company_name", "online", "hurry_until",
                    "add_time", "refresh_time"}) {
                entity.remove(key);
            }
            entity.put("jobId", position.getString("job_id"));
            return entity;
        });

        // flag: refresh (to the top, new time), offline, online, delete (one offline position),
        // remove (all offline positions; job_id empty).
        routes.post("home/company/position/option", r -> {
            Store.Account company = requireCompany(store, r);
            String flag = r.require("flag");
            if ("remove".equals(flag)) {
                store.removeCompanyPositions(p -> company.userCode.equals(p.getString("company_id"))
                        && "offline".equals(p.getString("online")));
                return "操作成功";
            }
            String jobId = r.require("job_id");
            own(store, company, jobId);
            switch (flag) {
                case "refresh":
                    store.updateCompanyPosition(jobId, true, p -> p.put("refresh_time", Store.now()));
                    break;
                case "offline":
                    store.updateCompanyPosition(jobId, false, p -> p.put("online", "offline"));
                    break;
                case "online":
                    store.updateCompanyPosition(jobId, true, p -> {
                        p.put("online", "online");
                        p.put("refresh_time", Store.now());
                    });
                    break;
                case "delete":
                    if (store.removeCompanyPositions(p -> jobId.equals(p.getString("job_id"))
                            && "offline".equals(p.getString("online"))) == 0) {
                        throw new ApiError(1, "请先下架该职位");
                    }
                    break;
                default:
                    throw new ApiError(1, "不支持的操作 " + flag);
            }
            return "操作成功";
        });

        // Marks the position urgent for the given number of days from now.
        routes.post("home/company/position/engage", r -> {
            Store.Account company = requireCompany(store, r);
            String jobId = r.require("job_id");
            int days = Integer.parseInt(r.require("days"));
            if (days < 1) {
                throw new ApiError(1, "急聘天数错误");
            }
            own(store, company, jobId);
            store.updateCompanyPosition(jobId, false,
                    p -> p.put("hurry_until", System.currentTimeMillis() + days * DAY));
            return "操作成功";
        });
    }

    /**
     * The online company positions in the shape of the seed's "positions" (job_id, siteid,
     * company_id, job_name, money, education, areas, workDate, addTime) plus the company's
     * company_name, company_logo, industry and the detail keys position, add_time, work_date,
     * introduction, requirement, company_addr, contact_tel, hx_user (the company's user code).
     * siteid is the seed site whose name begins the region (陕西省 -> 陕西), else "28", the app's
     * default site.
     */
    static List<JSONObject> studentPositions(Store store) {
        List<JSONObject> sites = store.seedList("sites");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : store.companyPositions()) {
            if (!"online".equals(p.getString("online"))) {
                continue;
            }
            String region = p.getString("region") == null ? "" : p.getString("region");
            String siteId = "28";
            for (JSONObject site : sites) {
                if (!isEmpty(site.getString("name")) && region.startsWith(site.getString("name"))) {
                    siteId = site.getString("siteid");
                }
            }
            String time = p.getString("refresh_time");
            JSONObject job = new JSONObject();
            job.put("job_id", p.getString("job_id"));
            job.put("siteid", siteId);
            job.put("company_id", p.getString("company_id"));
            job.put("company_name", p.getString("company_name"));
            job.put("company_logo", "");
            job.put("industry", "");
            job.put("job_name", p.getString("jobName"));
            job.put("position", p.getString("positionName"));
            job.put("money", p.getString("money"));
            job.put("education", p.getString("educationName"));
            job.put("areas", isEmpty(p.getString("city")) ? region : p.getString("city"));
            job.put("workDate", p.getString("workYears"));
            job.put("work_date", p.getString("workYears"));
            job.put("addTime", time.substring(0, 16));
            job.put("add_time", time);
            job.put("introduction", p.getString("introduction"));
            job.put("requirement", p.getString("jobSkill"));
            job.put("company_addr", region + text(p, "city") + text(p, "county") + text(p, "address"));
            Store.Account company = store.accountByCode(p.getString("company_id"));
            job.put("contact_tel", company == null ? "" : company.phone);
            job.put("hx_user", p.getString("company_id"));
            list.add(job);
        }
        return list;
    }

    private static Store.Account requireCompany(Store store, Request r) {
        Store.Account account = store.requireAccount(r.token);
        if (!"company".equals(account.userType)) {
            throw new ApiError(1, "仅企业用户可以管理职位");
        }
        return account;
    }

    /** A copy of the company's position with this job_id; code 1 when it is gone or not its own. */
    private static JSONObject own(Store store, Store.Account company, String jobId) {
        for (JSONObject position : store.companyPositions()) {
            if (position.getString("job_id").equals(jobId)
                    && company.userCode.equals(position.getString("company_id"))) {
                return position;
            }
        }
        throw new ApiError(1, "职位不存在或已删除");
    }

    private static boolean isHurry(JSONObject position) {
        return position.getLongValue("hurry_until") > System.currentTimeMillis();
    }

    private static String text(JSONObject object, String key) {
        return object.getString(key) == null ? "" : object.getString(key);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
