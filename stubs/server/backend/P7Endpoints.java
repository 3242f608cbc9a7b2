package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the service side of part P7, the engineers'
 * service notices (JaNoticeApi). Collection "notice": records in the shape of JaServerNoticeInfoRes
 * (title, content, updateNickName, updateAvatar, updateTime, isTop, isOnline, tagContents,
 * imageObjects, videoUrl).
 */
final class P7Endpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 公告列表：isOnline 0 全部，其它值只列该状态的公告；置顶的（isTop 0，应用按此读置顶）在前，再按更新时间从新到旧
        s.post("api/server/v1/hfwAnnouncement/queryAnnouncementPage", call -> {
            int isOnline = call.bodyInt("isOnline", 0);
            List<JsonObject> notices = store.find("notice",
                    n -> isOnline == 0 || String.valueOf(isOnline).equals(str(n, "isOnline")));
            notices.sort(Comparator.comparing((JsonObject n) -> !"0".equals(str(n, "isTop")))
                    .thenComparing(n -> String.valueOf(str(n, "updateTime")), Comparator.reverseOrder()));
            return page(notices, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
    }
}
