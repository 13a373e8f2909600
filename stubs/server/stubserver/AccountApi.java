// Stand-in for the job-fair app's REST server (accounts: login, token refresh, registration, update check).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Routes routes, Store store) {
        routes.post("account/login", r -> {
            Store.Account account = store.findAccount(r.require("user_id"));
            if (account == null) {
                throw new ApiError(1, "账号不存在");
            }
            if (!account.password.equals(r.param("user_pass"))) {
                throw new ApiError(1, "密码错误");
            }
            String ext = r.param("extJson");
            if (ext != null && !ext.isEmpty()) {
                account.extJson = ext;
            }
            return store.signIn(account);
        });

        routes.post("account/refreshToken", r -> {
            Store.Account account = store.requireAccount(r.token);
            store.revokeToken(r.token);
            return store.signIn(account);
        });

        routes.get("appCheckConfig/updateCheck", r -> {
            JSONObject updates = store.seed().getJSONObject("appUpdate");
            JSONObject record = updates == null ? null : updates.getJSONObject(r.require("type"));
            if (record == null) {
                throw new ApiError(1, "没有该类型的更新信息");
            }
            JSONObject answer = new JSONObject();
            answer.put("isUpdate", record.getString("isUpdate"));
            answer.put("updateInfo", record.getString("updateInfo"));
            answer.put("versionCode", String.valueOf(record.get("versionCode")));
            return answer.toJSONString();
        });

        routes.post("register/verifyCode", r -> {
            String phone = r.require("mobilePhone");
            if (store.findAccount(phone) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            return verifyCodeAnswer(store, phone);
        });

        routes.post("register/createAccount", r -> {
            String phone = r.require("mobilePhone");
            String password = r.require("userPass");
            String type = r.require("userType");
            if (!"student".equals(type) && !"company".equals(type)) {
                throw new ApiError(1, "用户类型错误");
            }
            if (!store.useVerifyCode(phone, r.param("verifyCode"))) {
                throw new ApiError(1, "验证码错误");
            }
            Store.Account account = store.createAccount(phone, password, type);
            account.companyName = r.param("companyName");
            account.extJson = r.param("extJson");
            return store.signIn(account);
        });
    }

    /** Issues a new verify code for the phone: {mobilePhone, verifyCode_debug, times}. */
    static JSONObject verifyCodeAnswer(Store store, String phone) {
        JSONObject answer = new JSONObject();
        answer.put("mobilePhone", phone);
        answer.put("verifyCode_debug", store.newVerifyCode(phone));
        answer.put("times", String.valueOf(store.verifyCodeCount(phone)));
        return answer;
    }
}
