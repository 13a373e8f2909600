// Stand-in for the job-fair app's REST server (social circle: posts, comments, replies, likes, follows, personal cards, STS credentials) and for Alibaba OSS PutObject (the posts' images).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * All messages live in Store.messages with the SCPublishMsgListEntity keys they are stored under:
 * msg_id (= id, the paging cursor), deep (0 post, 1 comment on a post, 2 reply inside a comment's
 * thread), topic_id (the post), reply_msg_id (the message answered; "" for a post), parent_id (the
 * thread's comment; not sent), user_code, reply_user_code, anonymous (a post's flag, inherited by
 * its comments and replies), msg_content, msg_images (OSS object keys joined by ';'),
 * create_time. Answers add the author's and the answered author's names from their accounts (a
 * fixed name on anonymous posts), thumb_total, thumb_state (the caller's like), reply_total and
 * replyData. Posts come newest first, comments and replies oldest first. Reading needs no token;
 * writing does.
 *
 * OSS: with an endpoint "http://127.0.0.1:port" (an IP address, not an OSS host) the OSS SDK
 * addresses objects path-style, PUT /bucket/key on this server, signed with the credentials of
 * aliyun/oss/stsAssumeRole; the object is kept under bucket and key.
 */
final class SocialApi {
    /** The name shown for the author on anonymous posts and their comments. */
    static final String ANONYMOUS_NAME = "匿名用户";
    /** Most images one post may carry. */
    static final int MAX_IMAGES = 9;
    /** Comments and replies sent inside a post (feed) or a comment (detail) as replyData. */
    static final int INLINE_REPLIES = 3;

    private SocialApi() {
    }

    static void register(Routes routes, Store store, HttpServer http) {
        routes.get("aliyun/oss/stsAssumeRole", r -> store.newStsCredentials(store.requireAccount(r.token)));

        // Posts, filtered by condition.anonymous and, for a personal card, condition.user_code.
        routes.post("wechat/quanzi/select", r -> {
            JSONObject condition = r.condition();
            String userCode = condition.getString("user_code");
            synchronized (store) {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject message : store.messages()) {
                    if (message.getIntValue("deep") == 0
                            && condition.getIntValue("anonymous") == message.getIntValue("anonymous")
                            && (isEmpty(userCode) || userCode.equals(message.getString("user_code")))) {
                        list.add(message);
                    }
                }
                return views(store, Store.page(list, r.cursor()), store.accountFor(r.token));
            }
        });

        routes.get("wechat/quanzi/find", r -> {
            synchronized (store) {
                return views(store, Collections.singletonList(require(store, r.require("msgId"))),
                        store.accountFor(r.token));
            }
        });

        // The comments on the post condition.msgId.
        routes.post("wechat/quanzi/commentList", r -> {
            String msgId = r.condition().getString("msgId");
            synchronized (store) {
                List<JSONObject> list = oldestFirst(store, m -> m.getIntValue("deep") == 1
                        && m.getString("topic_id").equals(msgId));
                return views(store, Store.page(list, r.cursor()), store.accountFor(r.token));
            }
        });

        // The replies in the thread of the comment condition.msgId.
        routes.post("wechat/quanzi/replyList", r -> {
            String msgId = r.condition().getString("msgId");
            synchronized (store) {
                List<JSONObject> list = oldestFirst(store, m -> m.getIntValue("deep") == 2
                        && m.getString("parent_id").equals(msgId));
                return views(store, Store.page(list, r.cursor()), store.accountFor(r.token));
            }
        });

        // A post (no msgId: text and/or up to nine image keys) or an answer to the message msgId.
        routes.post("wechat/quanzi/write", r -> {
            Store.Account me = store.requireAccount(r.token);
            String msgId = r.param("msgId");
            String content = r.param("content") == null ? "" : r.param("content");
            synchronized (store) {
                String id = store.newMessageId();
                JSONObject message = new JSONObject();
                message.put("msg_id", id);
                message.put("id", id);
                message.put("user_code", me.userCode);
                message.put("msg_content", content);
                message.put("create_time", Store.now());
                if (isEmpty(msgId)) {
                    String images = r.param("images") == null ? "" : r.param("images");
                    List<String> keys = images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(";"));
                    if (content.trim().isEmpty() && keys.isEmpty()) {
                        throw new ApiError(1, "发布内容不能为空");
                    }
                    if (keys.size() > MAX_IMAGES) {
                        throw new ApiError(1, "最多只能发布" + MAX_IMAGES + "张图片");
                    }
                    message.put("deep", 0);
                    message.put("topic_id", id);
                    message.put("reply_msg_id", "");
                    message.put("parent_id", "");
                    message.put("reply_user_code", "");
                    message.put("anonymous", "1".equals(r.param("anonymous")) ? 1 : 0);
                    message.put("msg_images", images);
                } else {
                    JSONObject target = require(store, msgId);
                    if (content.trim().isEmpty()) {
                        throw new ApiError(1, "评论内容不能为空");
                    }
                    int deep = target.getIntValue("deep") == 0 ? 1 : 2;
                    message.put("deep", deep);
                    message.put("topic_id", target.getString("topic_id"));
                    message.put("reply_msg_id", msgId);
                    message.put("parent_id", deep == 1 ? id
                            : target.getIntValue("deep") == 1 ? msgId : target.getString("parent_id"));
                    message.put("reply_user_code", target.getString("user_code"));
                    message.put("anonymous", target.getIntValue("anonymous"));
                    message.put("msg_images", "");
                }
                store.addMessage(message);
            }
            return null;
        });

        // thumbState is the caller's state as the app shows it: "1" takes the like back, else like.
        routes.post("wechat/quanzi/thumbs", r -> {
            Store.Account me = store.requireAccount(r.token);
            String msgId = r.require("msgId");
            synchronized (store) {
                require(store, msgId);
                List<String> likes = store.likes(msgId);
                boolean liked = likes.contains(me.userCode);
                if ("1".equals(r.param("thumbState"))) {
                    if (!liked) {
                        throw new ApiError(1, "还没有点赞");
                    }
                    likes.remove(me.userCode);
                } else {
                    if (liked) {
                        throw new ApiError(1, "已经点过赞了");
                    }
                    likes.add(0, me.userCode);
                }
            }
            return null;
        });

        // Only the author deletes; a post goes with its comments and replies, a comment with its
        // thread, a reply alone.
        routes.get("wechat/quanzi/delete", r -> {
            Store.Account me = store.requireAccount(r.token);
            String msgId = r.require("msgId");
            synchronized (store) {
                JSONObject message = require(store, msgId);
                if (!me.userCode.equals(message.getString("user_code"))) {
                    throw new ApiError(1, "只能删除自己发布的内容");
                }
                int deep = message.getIntValue("deep");
                store.removeMessages(m -> msgId.equals(m.getString("msg_id"))
                        || deep == 0 && msgId.equals(m.getString("topic_id"))
                        || deep == 1 && msgId.equals(m.getString("parent_id")));
            }
            return null;
        });

        // Who liked the message condition.msgId, newest first.
        routes.post("wechat/quanzi/thumbsList", r -> {
            String msgId = r.condition().getString("msgId");
            synchronized (store) {
                return Store.page(users(store, store.likes(msgId), store.accountFor(r.token)), r.cursor());
            }
        });

        // followState is the caller's state as the app shows it: 1 unfollows, else follows.
        routes.post("wechat/quanzi/follow", r -> {
            Store.Account me = store.requireAccount(r.token);
            String userCode = r.require("userCode");
            synchronized (store) {
                if (store.accountByCode(userCode) == null) {
                    throw new ApiError(1, "用户不存在");
                }
                if (userCode.equals(me.userCode)) {
                    throw new ApiError(1, "不能关注自己");
                }
                boolean following = followees(store, me.userCode).contains(userCode);
                if ("1".equals(r.param("followState"))) {
                    if (!following) {
                        throw new ApiError(1, "还没有关注该用户");
                    }
                    store.follows().removeIf(f -> me.userCode.equals(f.getString("user_code"))
                            && userCode.equals(f.getString("follow_user_code")));
                } else {
                    if (following) {
                        throw new ApiError(1, "已经关注过该用户");
                    }
                    JSONObject follow = new JSONObject();
                    follow.put("user_code", me.userCode);
                    follow.put("follow_user_code", userCode);
                    store.follows().add(0, follow);
                }
            }
            return null;
        });

        // MyPersonalCardInfoEntity of userCode; speech_sum counts the named posts its list shows.
        routes.post("wechat/quanzi/userInfo", r -> {
            String userCode = r.require("userCode");
            synchronized (store) {
                Store.Account account = store.accountByCode(userCode);
                if (account == null) {
                    throw new ApiError(1, "用户不存在");
                }
                Store.Account viewer = store.accountFor(r.token);
                JSONObject card = new JSONObject();
                putUser(card, account);
                card.put("hx_user", account.userCode);
                card.put("follow_state", viewer != null && followees(store, viewer.userCode).contains(userCode) ? 1 : 0);
                card.put("follow_sum", followees(store, userCode).size());
                card.put("fans_sum", fans(store, userCode).size());
                int speeches = 0;
                for (JSONObject message : store.messages()) {
                    if (message.getIntValue("deep") == 0 && message.getIntValue("anonymous") == 0
                            && userCode.equals(message.getString("user_code"))) {
                        speeches++;
                    }
                }
                card.put("speech_sum", speeches);
                return card;
            }
        });

        // condition.follow_user_code: the users that user follows (CpyAttentionAndFansListActivity
        // flag 1); condition.user_code: that user's fans (flag 2). Newest first.
        routes.post("wechat/quanzi/followList", r -> {
            JSONObject condition = r.condition();
            String followsOf = condition.getString("follow_user_code");
            String fansOf = condition.getString("user_code");
            synchronized (store) {
                List<String> codes = !isEmpty(followsOf) ? followees(store, followsOf)
                        : !isEmpty(fansOf) ? fans(store, fansOf) : new ArrayList<>();
                return Store.page(users(store, codes, store.accountFor(r.token)), r.cursor());
            }
        });

        http.createContext("/", ex -> oss(store, ex));
    }

    // ---- answers ----

    private static JSONObject require(Store store, String msgId) {
        for (JSONObject message : store.messages()) {
            if (message.getString("msg_id").equals(msgId)) {
                return message;
            }
        }
        throw new ApiError(1, "该内容已被删除");
    }

    /** The messages that match, oldest first. */
    private static List<JSONObject> oldestFirst(Store store, Predicate<JSONObject> filter) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : store.messages()) {
            if (filter.test(message)) {
                list.add(0, message);
            }
        }
        return list;
    }

    /** The messages as the app reads them, for the viewer (null when not signed in). */
    private static List<JSONObject> views(Store store, List<JSONObject> messages, Store.Account viewer) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : messages) {
            JSONObject view = view(store, message, viewer);
            // A post carries the first of all its comments and replies, a comment those of its
            // thread; their count is reply_total.
            String msgId = message.getString("msg_id");
            int deep = message.getIntValue("deep");
            if (deep < 2) {
                List<JSONObject> replies = oldestFirst(store, m -> deep == 0
                        ? m.getIntValue("deep") > 0 && m.getString("topic_id").equals(msgId)
                        : m.getIntValue("deep") == 2 && m.getString("parent_id").equals(msgId));
                JSONArray replyData = new JSONArray();
                for (JSONObject reply : replies.subList(0, Math.min(INLINE_REPLIES, replies.size()))) {
                    replyData.add(view(store, reply, viewer));
                }
                view.put("reply_total", replies.size());
                view.put("replyData", replyData);
            }
            list.add(view);
        }
        return list;
    }

    private static JSONObject view(Store store, JSONObject message, Store.Account viewer) {
        JSONObject view = message.clone();
        view.remove("parent_id");
        boolean anonymous = message.getIntValue("anonymous") == 1;
        Store.Account author = store.accountByCode(message.getString("user_code"));
        putUser(view, anonymous ? null : author);
        view.put("user_code", message.getString("user_code"));
        Store.Account answered = store.accountByCode(message.getString("reply_user_code"));
        view.put("reply_user_code", message.getString("reply_user_code"));
        view.put("reply_user_name", answered == null ? "" : anonymous ? ANONYMOUS_NAME : name(answered));
        view.put("reply_user_type", answered == null ? "" : answered.userType);
        List<String> likes = store.likes(message.getString("msg_id"));
        view.put("thumb_total", likes.size());
        view.put("thumb_state", viewer != null && likes.contains(viewer.userCode) ? 1 : 0);
        return view;
    }

    /** LikedEntity list (id = user_code) of the users, with the viewer's follow state. */
    private static List<JSONObject> users(Store store, List<String> codes, Store.Account viewer) {
        List<String> followed = viewer == null ? new ArrayList<>() : followees(store, viewer.userCode);
        List<JSONObject> list = new ArrayList<>();
        for (String code : codes) {
            Store.Account account = store.accountByCode(code);
            if (account != null) {
                JSONObject user = new JSONObject();
                user.put("id", code);
                putUser(user, account);
                user.put("follow_state", followed.contains(code) ? 1 : 0);
                list.add(user);
            }
        }
        return list;
    }

    /**
     * The user keys of the entities (user_code, user_name, user_type, user_logo, school_name,
     * profession, grad_year, company_name) from the account's data; null gives the anonymous name.
     */
    private static void putUser(JSONObject target, Store.Account account) {
        JSONObject profile = account == null ? new JSONObject() : account.profile;
        JSONArray educations = profile.getJSONArray("educations");
        JSONObject education = educations == null || educations.isEmpty() ? new JSONObject() : educations.getJSONObject(0);
        target.put("user_code", account == null ? "" : account.userCode);
        target.put("user_name", account == null ? ANONYMOUS_NAME : name(account));
        target.put("user_type", account == null ? "" : account.userType);
        target.put("user_logo", text(profile.getString("headPic")));
        target.put("school_name", text(education.getString("schoolName")));
        target.put("profession", text(education.getString("profession")));
        target.put("grad_year", text(profile.getString("gradYear")));
        target.put("company_name", account == null ? "" : text(account.companyName));
    }

    /** The profile's name, else the account's user name, company name or phone. */
    private static String name(Store.Account account) {
        for (String name : new String[]{account.profile.getString("userName"), account.userName, account.companyName}) {
            if (!isEmpty(name)) {
                return name;
            }
        }
        return account.phone;
    }

    /** Codes of the users the user follows, newest first. */
    private static List<String> followees(Store store, String userCode) {
        List<String> codes = new ArrayList<>();
        for (JSONObject follow : store.follows()) {
            if (userCode.equals(follow.getString("user_code"))) {
                codes.add(follow.getString("follow_user_code"));
            }
        }
        return codes;
    }

    /** Codes of the users who follow the user, newest first. */
    private static List<String> fans(Store store, String userCode) {
        List<String> codes = new ArrayList<>();
        for (JSONObject follow : store.follows()) {
            if (userCode.equals(follow.getString("follow_user_code"))) {
                codes.add(follow.getString("user_code"));
            }
        }
        return codes;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    // ---- OSS ----

    /**
     * PUT /bucket/key signed "OSS accessKeyId:signature" with x-oss-security-token, both from
     * unexpired credentials of aliyun/oss/stsAssumeRole (the signature itself is not checked).
     * Answers 200 with the ETag (quoted upper-case MD5 hex of the body) as OSS does; errors as
     * OSS's XML Error with 400, 403 or 405.
     */
    private static void oss(Store store, HttpExchange ex) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        byte[] body = ex.getRequestBody().readAllBytes();
        String[] parts = ex.getRequestURI().getPath().substring(1).split("/", 2);
        if (!"PUT".equals(ex.getRequestMethod())) {
            ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
            return;
        }
        if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            ossError(ex, 400, "InvalidObjectName", "The specified object is not valid.", requestId);
            return;
        }
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        String accessKeyId = authorization != null && authorization.startsWith("OSS ") && authorization.contains(":")
                ? authorization.substring(4, authorization.lastIndexOf(':')) : "";
        JSONObject credentials = store.stsCredentials(accessKeyId);
        if (credentials == null) {
            ossError(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.", requestId);
            return;
        }
        if (!credentials.getString("securityToken").equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            ossError(ex, 403, "InvalidSecurityToken", "The security token you provided is invalid.", requestId);
            return;
        }
        if (Instant.parse(credentials.getString("expiration")).isBefore(Instant.now())) {
            ossError(ex, 403, "SecurityTokenExpired", "The security token you provided has expired.", requestId);
            return;
        }
        store.putObject(parts[0], parts[1], body);
        ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private static void ossError(HttpExchange ex, int status, String code, String message, String requestId)
            throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>"
                + ex.getLocalAddress().getHostString() + "</HostId>\n</Error>\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(xml);
        }
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
