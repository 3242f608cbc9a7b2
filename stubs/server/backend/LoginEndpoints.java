package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Part of the replacement backend (see BackendServer): logging in with a code sent by SMS
 * (JaLoginApi), or with account and password (a picture captcha after three wrong passwords).
 * The server issues the code (it can send no SMS: the message goes to its "sms"
 * collection and to stdout), checks it once, creates the user on a first login and opens a session
 * whose token the app sends as XAuthorization.
 * WeChat sign-in: WeChat can't be asked here to turn the code its app hands over into the user's
 * openid and unionid, so the server reads that from "wxAuth" (code, openid, unionid: what WeChat
 * answers for a code, once); a user bound to the openid (the user's wxOpenid) is logged in, else the
 * app binds a phone to it with an SMS code (wx/bindMobile), which creates the user on a first login.
 */
final class LoginEndpoints implements BackendServer.Endpoints {

    /**
     * The private half of the key whose public half the app holds (ApiEncryptHelper).
     */
    private static final String PRIVATE_KEY =
            "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBANAj8cevJpNo6ZKlvi6UA87iDnPEaHd6NsHs1Ald1yeAprEIcBesfHUHvaH5nta2baw+I4/X7Dbgpwu70QJUD4H1g/TNH/XEWWEr6qVYDlAKDpx1vrtH2a0YqaEBKlriLqMX2iwxSlhdRrxVfCXDd98TBEF7hweRrhPvS9Z8Vf9dAgMBAAECgYALtot07WRPmoa9yrIpl16hKMNfnETfvQ2HUMSm8/RiGUvoKF18gOeubf2BN8Bf/LtZHH8Y/sb2LfggltTJMNdVeDD3cGYB71NNDQ/XbPF/rzRYkuQbddNFgjB60ob4diTYQXzEov0uMxjTdk67d5e5WevkBfs5/cUdTF+qTM6+wQJBAODQ0ibJ7veNQKIRQ9gBRNEh7LkOWjgTWQphlgD/wLeqJ249cQ3iI6reW4Yj2enLJxBwlQAdqssKV1JNzz807J0CQQDtAvxU6yjsExfF54fF644NIPg72iWjLgN7W8u99IrClF+8TkTFj+iOFHcypkSqqcdGzG8f0ksR9OeKQljnnwHBAkAelqsRVgZqrlBt/LVjbYDEh74iy74gxRknXXHAfwvksYUd7cQ1JGC//fMsBDLBKcAN75OGaYL0j1qkOywIqJXNAkEAjIKZn6pub05+aIhzuMWGSIhEQg95Ar2zuL1aE3pXjTWzcAqiwNEpGJpPdEqYKOlQR8vJEX91m+aqIhBlbqOYwQJBANYfQV/9JVC8cU76uJEWEPaNB4LlRasgVHpUUm+SacKnTmh7NEYU2ZSuWgSHrVnO5tJcMYS1RxmUuAjpVXE5Ci4=";

    private final SecureRandom random = new SecureRandom();

    /** Wrong passwords in a row after which a login needs the picture captcha. */
    private static final int MAX_FAILS = 3;

    /** The code of a failed account login, whose data holds loginFailCount and needValid (LoginViewModel). */
    private static final int LOGIN_FAILED = 10000;

    /**
     * Whether [code] is the last code issued to [mobile] and not used yet; it is used up by this.
     */
    static boolean useCode(JsonStore store, String mobile, String code) {
        JsonObject sms = null;
        for (JsonObject m : store.find("sms", m -> mobile.equals(JsonStore.str(m, "mobile")))) {
            sms = m;
        }
        if (sms == null || sms.get("used").getAsBoolean() || !code.equals(JsonStore.str(sms, "code"))) {
            return false;
        }
        sms.addProperty("used", true);
        return true;
    }

    private static boolean captchaPassed(JsonStore store, String id, String code) {
        JsonObject captcha = store.first("captcha", c -> id.equals(JsonStore.str(c, "captchaId")));
        return captcha != null && captcha.get("verified").getAsBoolean() && code.equals(JsonStore.str(captcha, "code"));
    }

    private static byte[] picture(String code) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(100, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 24));
        g.drawString(code, 18, 29);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 发送验证码
        s.post("api/v1/validCode", call -> {
            String mobile = call.text("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new BackendServer.ApiError(400, "手机号格式不正确");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            sms.addProperty("type", call.text("type"));
            sms.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
            sms.addProperty("used", false);
            store.insert("sms", sms);
            System.out.println("BackendServer: SMS to " + mobile + ": " + JsonStore.str(sms, "code"));
            return new JsonObject();
        });

        // 手机号 + 验证码登录（手机号以公钥加密）
        s.post("api/v1/mobileLogin", call -> {
            String mobile = decrypt(call.text("mobile"));
            String code = call.text("code");
            if (!useCode(store, mobile, code)) {
                throw new BackendServer.ApiError(400, "验证码错误");
            }
            JsonObject user = store.first("user", u -> mobile.equals(JsonStore.str(u, "mobile")));
            boolean isNew = user == null;
            if (isNew) {
                user = newUser(store, mobile);
            }
            return loginAnswer(s, user, isNew);
        });

        // 账号密码登录（账号、密码以公钥加密）：连续输错 3 次后须先通过图形验证码
        s.post("api/v1/login", call -> {
            String account = decrypt(call.text("userName"));
            String password = decrypt(call.text("password"));
            JsonObject user = store.first("user", u -> account.equals(JsonStore.str(u, "account")));
            int failCount = user == null || !user.has("loginFailCount") ? 0 : user.get("loginFailCount").getAsInt();
            boolean captchaPassed = failCount < MAX_FAILS || captchaPassed(store, call.text("captchaId"), call.text("captchaCode"));
            if (user == null || !captchaPassed || !password.equals(JsonStore.str(user, "password"))) {
                if (user != null) {
                    user.addProperty("loginFailCount", ++failCount);
                }
                JsonObject fail = new JsonObject();
                fail.addProperty("loginFailCount", failCount);
                fail.addProperty("needValid", failCount >= MAX_FAILS);
                throw new BackendServer.ApiError(LOGIN_FAILED, captchaPassed ? "账号或密码错误" : "图形验证码错误", fail);
            }
            user.addProperty("loginFailCount", 0);
            JsonObject res = user.deepCopy();
            res.remove("id");
            res.remove("password");
            res.addProperty("token", s.newSession(user));
            return res;
        });

        // 图形验证码：按调用方给的 id 生成 4 位数字，画成图片
        s.raw("GET", "circle/v1/captcha/generate", call -> {
            String id = call.query("id");
            String code = String.format("%04d", random.nextInt(10_000));
            JsonObject captcha = store.first("captcha", c -> id != null && id.equals(JsonStore.str(c, "captchaId")));
            if (captcha == null) {
                captcha = new JsonObject();
                captcha.addProperty("captchaId", id);
                store.insert("captcha", captcha);
            }
            captcha.addProperty("code", code);
            captcha.addProperty("verified", false);
            return picture(code);
        });

        s.post("circle/v1/captcha/verify", call -> {
            JsonObject captcha = store.first("captcha", c -> call.text("id").equals(JsonStore.str(c, "captchaId")));
            boolean valid = captcha != null && call.text("code").equals(JsonStore.str(captcha, "code"));
            if (captcha != null) {
                captcha.addProperty("verified", valid);
            }
            return valid;
        });

        // 微信登录：已绑定手机号的（status 1）直接登录，否则答 openid、unionid 去绑定
        s.post("api/v1/wx/login", call -> {
            String code = call.text("code");
            JsonObject auth = store.first("wxAuth", a -> code.equals(JsonStore.str(a, "code")) && !a.has("used"));
            if (auth == null) {
                throw new BackendServer.ApiError(400, "微信授权失败，请重试");
            }
            auth.addProperty("used", true);
            String openid = JsonStore.str(auth, "openid");
            JsonObject res = new JsonObject();
            res.addProperty("openid", openid);
            res.addProperty("unionid", JsonStore.str(auth, "unionid"));
            JsonObject user = store.first("user", u -> openid.equals(JsonStore.str(u, "wxOpenid")));
            res.addProperty("status", user == null ? 0 : 1);
            if (user != null) {
                res.add("user", loginAnswer(s, user, false));
            }
            return res;
        });

        // 微信绑定手机号：验证码核对后把微信绑到该手机号的用户（没有则新建）并登录
        s.post("api/v1/wx/bindMobile", call -> {
            String mobile = call.text("mobile");
            String openid = call.text("openid");
            if (openid.isEmpty()) {
                throw new BackendServer.ApiError(400, "微信授权失败，请重试");
            }
            if (!useCode(store, mobile, call.text("code"))) {
                throw new BackendServer.ApiError(400, "验证码错误");
            }
            JsonObject user = store.first("user", u -> mobile.equals(JsonStore.str(u, "mobile")));
            boolean isNew = user == null;
            if (isNew) {
                user = newUser(store, mobile);
            }
            user.addProperty("wxOpenid", openid);
            user.addProperty("wxUnionid", call.text("unionid"));
            return loginAnswer(s, user, isNew);
        });

        s.post("api/v1/logout", call -> {
            s.endSession(call.token());
            return null;
        });
    }

    /** A user created on a first login with this mobile. */
    private static JsonObject newUser(JsonStore store, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("account", mobile);
        user.addProperty("userName", mobile);
        user.addProperty("nickName", "用户" + mobile.substring(mobile.length() - 4));
        store.insert("user", user);
        user.addProperty("userId", JsonStore.str(user, "id"));
        return user;
    }

    /** The user as JaLoginRes, with a new session's token. */
    private static JsonObject loginAnswer(BackendServer s, JsonObject user, boolean isNew) {
        JsonObject res = user.deepCopy();
        res.remove("id");
        res.remove("password");
        res.addProperty("token", s.newSession(user));
        res.addProperty("new", isNew);
        return res;
    }

    private static String decrypt(String base64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
