// Stand-in for the job-fair app's REST server (third-party login, password reset, student sign-up profile, head photo upload).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

/**
 * A third-party identity (UmengLoginEntity: type, uid, openid, ...) is linked to an account when
 * that account's extJson, sent with account/login or register/createAccount, names the same type
 * and uid. Student profile data goes into Account.profile: the UserRegisterEntity keys at the top,
 * "educations" and "works" as arrays (each given an eduId / workId), "hope" as the
 * UserPositionEntity.
 */
final class RegisterApi {
    /** Code of account/umenglogin for an identity that no account is linked to. */
    static final int NOT_LINKED = 4004;

    private RegisterApi() {
    }

    static void register(Routes routes, Store store) {
        // code 0 + LoginEntity when linked, else 4004 with the identity as data.
        routes.post("account/umenglogin", r -> {
            JSONObject identity = r.json.clone();
            String type = r.require("type");
            String uid = r.require("uid");
            for (Store.Account account : store.accounts()) {
                JSONObject linked = parse(account.extJson);
                if (linked != null && type.equals(linked.getString("type")) && uid.equals(linked.getString("uid"))) {
                    return store.signIn(account);
                }
            }
            throw new ApiError(NOT_LINKED, "该账号尚未绑定", identity);
        });

        // Verify code for a password reset: only a registered phone gets one.
        routes.post("account/verifyCode", r -> {
            String phone = r.require("mobilePhone");
            if (store.findAccount(phone) == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            return AccountApi.verifyCodeAnswer(store, phone);
        });

        routes.post("account/updateAccount", r -> {
            String phone = r.require("contact_tel");
            String password = r.require("password");
            Store.Account account = store.findAccount(phone);
            if (account == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            if (!store.useVerifyCode(phone, r.param("verify_code"))) {
                throw new ApiError(1, "验证码错误");
            }
            synchronized (store) {
                account.password = password;
            }
            return "密码修改成功";
        });

        routes.post("register/student", r -> {
            Store.Account account = requireStudent(store, r);
            putAll(store, account, r.json);
            return store.signIn(account);
        });

        routes.post("home/student/updateStu", r -> {
            putAll(store, requireStudent(store, r), r.json);
            return "保存成功";
        });

        routes.post("register/student/education", r -> {
            add(store, requireStudent(store, r), "educations", "eduId", r.json);
            return "保存成功";
        });

        routes.post("register/student/work", r -> {
            add(store, requireStudent(store, r), "works", "workId", r.json);
            return "保存成功";
        });

        routes.post("register/student/position", r -> {
            Store.Account account = requireStudent(store, r);
            synchronized (store) {
                account.profile.put("hope", r.json.clone());
            }
            return "保存成功";
        });

        // base64code is Base64 (with line breaks) of the GZIP of the image; data is the JSON text
        // {"file_url": name under which the image is kept}.
        routes.post("files/zipupload/headpic/base64", r -> {
            Store.Account account = store.requireAccount(r.token);
            byte[] image;
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(r.require("base64code"))))) {
                image = in.readAllBytes();
            } catch (IOException | IllegalArgumentException e) {
                throw new ApiError(1, "图片数据错误");
            }
            String name = account.userCode + "_" + System.currentTimeMillis() + "_" + r.require("filename");
            store.putFile(name, image);
            JSONObject answer = new JSONObject();
            answer.put("file_url", name);
            return answer.toJSONString();
        });
    }

    static Store.Account requireStudent(Store store, Request r) {
        Store.Account account = store.requireAccount(r.token);
        if (!"student".equals(account.userType)) {
            throw new ApiError(1, "仅学生用户可以填写简历");
        }
        return account;
    }

    private static void putAll(Store store, Store.Account account, JSONObject data) {
        synchronized (store) {
            account.profile.putAll(data);
        }
    }

    /** Appends data to the profile array under key, with a new id under idKey when it has none. */
    private static void add(Store store, Store.Account account, String key, String idKey, JSONObject data) {
        synchronized (store) {
            JSONArray list = account.profile.getJSONArray(key);
            if (list == null) {
                list = new JSONArray();
                account.profile.put(key, list);
            }
            JSONObject item = data.clone();
            if (item.getString(idKey) == null || item.getString(idKey).isEmpty()) {
                int n = list.size() + 1;
                while (list.toJSONString().contains("\"" + account.userCode + "-" + key + "-" + n + "\"")) {
                    n++;
                }
                item.put(idKey, account.userCode + "-" + key + "-" + n);
            }
            list.add(item);
        }
    }

    /** The JSON object in text, or null when text is empty or no JSON object. */
    private static JSONObject parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
