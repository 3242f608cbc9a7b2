package backend;

import com.google.gson.JsonObject;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the app's shell. The analytics events and
 * the collected user info that the app reports (collections "dmpa", "collectUserInfo"), the popup
 * advertisement that a user has seen ("advertisementCheck": userId, advertisementId; a seen ad is
 * not offered again, see StartEndpoints), and the files that the app downloads (the update's APK,
 * documents): put at admin/file/{id} by a test or an admin, served at file/{id} (HEAD: its size only).
 */
final class AppShellEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        s.post("api/v1/log/dmpa", call -> {
            store.insert("dmpa", call.body());
            return null;
        });
        s.post("api/server-third/v1/common/collectUserInfo", call -> {
            store.insert("collectUserInfo", call.body());
            return null;
        });

        s.get("api/v1/checkAdvertisement", call -> {
            String userId = str(call.requireUser(), "userId");
            String advertisementId = call.query("id");
            if (store.get("advertisement", advertisementId) == null) {
                return false;
            }
            if (store.first("advertisementCheck", c -> userId.equals(str(c, "userId"))
                    && advertisementId.equals(str(c, "advertisementId"))) == null) {
                JsonObject check = new JsonObject();
                check.addProperty("userId", userId);
                check.addProperty("advertisementId", advertisementId);
                store.insert("advertisementCheck", check);
            }
            return true;
        });

        s.raw("PUT", "admin/file/{id}", call -> {
            s.files.put(call.path("id"), call.bytes());
            return s.baseUrl() + "file/" + call.path("id");
        });
        s.raw("HEAD", "file/{id}", call -> s.files.get(call.path("id")));
    }
}
