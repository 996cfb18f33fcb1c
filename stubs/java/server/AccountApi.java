// Part of the stand-in for the hospital's server: log-in, registration, SMS codes, passwords, phone and avatar.
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;

import static server.HospitalServer.*;

/**
 * 账号：登录、注册、短信验证码、找回/修改密码、换绑手机、头像，以及 IM 签名。
 */
class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(Map<String, Handler> routes) {
        routes.put("user/UserLogin", r -> {
            JsonObject user = find(state().users, "Mobile", r.get("Mobile"));
            if (user == null || !s(user, "Pwd").equals(r.get("Pwd"))) throw fail("账号或密码错误");
            return profile(user);
        });
        routes.put("user/SendPhoneCode", r -> {
            String mobile = r.get("Mobile");
            if (mobile.isEmpty()) throw fail("请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state().codes.put(mobile, code);
            state().codeExpiry.put(mobile, System.currentTimeMillis() + 5 * 60 * 1000);
            System.out.println("[server] 短信验证码 " + mobile + ": " + code);
            return null;
        });
        // 注册：核对验证码，同时建好本人的就诊人记录（IsOneself 1，Relation 为空）
        routes.put("user/UserRegister", r -> {
            String mobile = r.get("Mobile");
            if (find(state().users, "Mobile", mobile) != null) throw fail("用户已注册");
            useCode(mobile, r.get("Code"));
            String id = newId();
            JsonObject user = obj("Id", id, "RealName", r.get("RealName"), "Mobile", mobile, "Pwd", r.get("Pwd"),
                    "Photo", "", "Type", 0, "DoctorNum", "", "CreateDate", now());
            state().users.add(user);
            state().family.add(obj("Id", newId(), "ParentId", id, "RelationId", "", "Relation", "", "IsOneself", 1,
                    "FamilyName", r.get("RealName"), "FamilySex", 0, "FamilyIdCard", "", "FamilyMobile", mobile,
                    "FamilyPhoto", "", "FamilyBirthday", "", "GuardianName", "", "GuardianIdCard", "", "GuardianMobile", "",
                    "CreateDate", now()));
            return profile(user);
        });
        routes.put("user/CreateIMSignature", r -> {
            JsonObject user = find(state().users, "Id", r.get("UserId"));
            if (user == null) throw fail("用户不存在");
            JsonObject o = profile(user);
            o.addProperty("Signature", signature(r.get("UserId")));
            return o;
        });
        routes.put("user/ResetPwd", r -> {
            JsonObject user = find(state().users, "Mobile", r.get("Mobile"));
            if (user == null) throw fail("该手机号未注册");
            useCode(r.get("Mobile"), r.get("Code"));
            user.addProperty("Pwd", r.get("Pwd"));
            return null;
        });
        routes.put("user/UpdatePwd", r -> {
            JsonObject user = find(state().users, "Mobile", r.get("Mobile"));
            if (user == null || !s(user, "Pwd").equals(r.get("OldPwd"))) throw fail("原密码错误");
            user.addProperty("Pwd", r.get("NewPwd"));
            return null;
        });
        // 换绑手机：验证码发到新号码
        routes.put("user/UpdateMobile", r -> {
            // Pwd 是账号的新密码
            JsonObject user = find(state().users, "Mobile", r.get("OldMobile"));
            if (user == null) throw fail("用户不存在");
            if (find(state().users, "Mobile", r.get("NewMobile")) != null) throw fail("该手机号已被注册");
            useCode(r.get("NewMobile"), r.get("Code"));
            user.addProperty("Mobile", r.get("NewMobile"));
            user.addProperty("Pwd", r.get("Pwd"));
            return null;
        });
        routes.put("user/PerfectUserInfo", r -> {
            JsonObject user = find(state().users, "Id", r.get("Id"));
            if (user == null) throw fail("用户不存在");
            user.addProperty("Photo", r.get("photo"));
            return null;
        });
    }

    /** 登录后 app 读取的用户字段（不含密码） */
    static JsonObject profile(JsonObject user) {
        return copy(user, "Id", "RealName", "Mobile", "Photo", "Type", "DoctorNum");
    }

    /** 验证码对且未过期才通过，用过即作废 */
    static void useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(state().codes.get(mobile))) throw fail("验证码错误");
        if (state().codeExpiry.get(mobile) < System.currentTimeMillis()) throw fail("验证码已过期");
        state().codes.remove(mobile);
    }

    /** IM 用户签名：SHA-256("im:" + 用户 Id) 的十六进制 */
    static String signature(String userId) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("im:" + userId).getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
