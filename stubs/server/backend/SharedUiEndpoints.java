package backend;

import com.google.gson.JsonObject;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the shared screens (scan). Collections:
 * "product" (id, aliasName — the text of the code printed on a product — and the detail fields).
 */
final class SharedUiEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // A scanned code: the detail of the product whose alias it is.
        s.post("api/v1/detail/scanDetail", call -> {
            String aliasName = call.text("aliasName");
            JsonObject product = store.first("product", p -> aliasName.equals(str(p, "aliasName")));
            if (product == null) {
                throw new BackendServer.ApiError(400, "未找到该产品");
            }
            return product;
        });
    }
}
