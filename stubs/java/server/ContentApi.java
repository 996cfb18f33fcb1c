// Part of the stand-in for the hospital's server: banners, agreements, articles, ads, help, feedback and videos.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.HospitalServer.*;

/**
 * 内容：轮播图、协议、资讯（阅读数、报名）、广告、帮助、意见反馈和视频。
 */
class ContentApi {

    static void register(Map<String, Handler> routes) {
        routes.put("banner/Banner", r -> where(state().banners, "Category", r.get("Category")));
        routes.put("agreement/Agreement", r -> {
            JsonObject agreement = find(state().agreements, "Agreement_Type", r.get("Agreement_Type"));
            if (agreement == null) throw fail("协议不存在");
            return agreement;
        });
        routes.put("user/GetAdvertisement", r -> {
            List<JsonObject> ads = r.get("Id").isEmpty() ? new ArrayList<>(state().ads) : where(state().ads, "Id", r.get("Id"));
            ads.sort(Comparator.comparingInt(ad -> i(ad, "Sort")));
            return ads;
        });
        routes.put("information/InformationList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : state().articles) {
                if (i(a, "IsValid") == 1 && (!r.get("IsHomePage").equals("1") || i(a, "IsHomePage") == 1)
                        && (r.get("CategoryId").isEmpty() || s(a, "CategoryId").equals(r.get("CategoryId")))) list.add(a);
            }
            return page(list, r, "PageSize");
        });
        routes.put("information/ReadInfo", r -> {
            JsonObject a = article(r.get("Id"));
            a.addProperty("Reading", i(a, "Reading") + 1);
            return a;
        });
        // 资讯加上 iscontact：该用户是否已报名
        routes.put("information/Readcontact", r -> {
            JsonObject a = article(r.get("Id")).deepCopy();
            a.add("Keyword", a.get("KeyWord"));
            a.addProperty("iscontact", r.get("UserId").isEmpty() || contact(r.get("UserId"), r.get("Id")) == null ? 0 : 1);
            return a;
        });
        routes.put("information/AddContact", r -> {
            article(r.get("InformationId"));
            state().contacts.remove(contact(r.get("UserId"), r.get("InformationId")));
            JsonObject c = r.pick("UserId", "InformationId", "Name", "Mobile", "Address");
            c.addProperty("CreateDate", now());
            state().contacts.add(c);
            return null;
        });
        routes.put("user/HelpCenterList", r -> page(state().help, r, "PageCount"));
        routes.put("user/UserSuggestion", r -> {
            JsonObject f = r.pick("UserId", "Suggestion", "Photo");
            f.addProperty("CreateDate", now());
            state().feedback.add(f);
            return null;
        });
        routes.put("video/VideoRecommend", r -> {
            for (JsonObject v : state().videos) if (i(v, "IsRecommend") == 1 && i(v, "IsValid") == 1) return v;
            throw fail("暂无推荐视频");
        });
        routes.put("video/VideoList", r -> page(where(state().videos, "IsValid", "1"), r, "PageSize"));
    }

    static JsonObject article(String id) {
        JsonObject a = find(state().articles, "Id", id);
        if (a == null || i(a, "IsValid") != 1) throw fail("资讯不存在");
        return a;
    }

    static JsonObject contact(String userId, String informationId) {
        for (JsonObject c : state().contacts) {
            if (s(c, "UserId").equals(userId) && s(c, "InformationId").equals(informationId)) return c;
        }
        return null;
    }
}
