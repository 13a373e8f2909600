// Stand-in for the job-fair app's REST server (lists the home screens load: banners, jobs, fairs, talents).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {
    /** Labels of the job fairs' feature codes 1, 2, ... (the app's arrays jobfair_tese and jobfair_tese_id). */
    static final String[] FEATURES = {"综合类", "理工类", "师范类", "医药类", "财经类"};

    private HomeApi() {
    }

    static void register(Routes routes, Store store) {
        routes.get("advertisement/advertAndroid", r -> store.seedList("banners"));

        routes.get("companyRecruit/hotPosition", r -> store.seedList("hotPositions"));

        routes.get("companyRecruit/jobsList", r -> Store.page(positions(store, r.param("siteid")), r.cursor()));

        routes.get("jobfair/netcongress", r -> Store.page(jobfairs(store, r.param("siteid"), "netcongress"), r.cursor()));

        routes.get("jobfair/multiple", r -> Store.page(jobfairs(store, r.param("siteid"), "multiple"), r.cursor()));

        // JobWantedEntity list of the students' résumés (ResumeApi.talents), filtered by the search condition.
        routes.post("talent/select", r -> Store.page(ResumeApi.talents(store, r.json.getJSONObject("condition")), r.cursor()));
    }

    /** JobPositionEntity list of a site, newest first: each seed position joined with its company, and the companies' online positions. */
    static List<JSONObject> positions(Store store, String siteId) {
        Map<String, JSONObject> companies = JobApi.seedCompanies(store);
        List<JSONObject> all = store.seedList("positions");
        all.addAll(PositionApi.studentPositions(store));
        Map<String, Integer> jobsPerCompany = new HashMap<>();
        for (JSONObject position : all) {
            jobsPerCompany.merge(position.getString("company_id"), 1, Integer::sum);
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject position : all) {
            if (siteId != null && !siteId.isEmpty() && !siteId.equals(position.getString("siteid"))) {
                continue;
            }
            JSONObject job = new JSONObject();
            JSONObject company = companies.get(position.getString("company_id"));
            if (company != null) {
                job.putAll(company);
            }
            job.putAll(position);
            job.remove("siteid");
            job.put("id", position.getString("job_id"));
            job.put("recruitNum", jobsPerCompany.get(position.getString("company_id")));
            list.add(job);
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("addTime")).reversed());
        return list;
    }

    /**
     * JobfairEntity list of a site and type ("netcongress" or "multiple"), latest date first, with the "begin" state by the clock;
     * the level (an education level code of the app's EducationPickerView) and the feature (FEATURES) by name.
     */
    static List<JSONObject> jobfairs(Store store, String siteId, String type) {
        List<JSONObject> list = new ArrayList<>();
        // "1" not begun, "2" under way, "3" over (times "yyyy-MM-dd HH:mm" compare as text)
        String now = Store.now().substring(0, 16);
        for (JSONObject fair : store.seedList("jobfairs")) {
            if (!type.equals(fair.getString("job_fair_type"))
                    || siteId != null && !siteId.isEmpty() && !siteId.equals(fair.getString("siteid"))) {
                continue;
            }
            fair.remove("siteid");
            fair.put("id", fair.getString("job_fair_id"));
            fair.put("job_fair_level", ResumeApi.education(fair.getString("job_fair_level")));
            fair.put("job_fair_feature", CompanyApi.label(FEATURES, fair.getString("job_fair_feature")));
            fair.put("begin", now.compareTo(fair.getString("job_fair_time")) < 0 ? "1"
                    : now.compareTo(fair.getString("job_fair_overtime")) < 0 ? "2" : "3");
            list.add(fair);
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("job_fair_date")).reversed());
        return list;
    }
}
