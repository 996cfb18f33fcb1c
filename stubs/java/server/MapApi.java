// Part of the stand-in for the hospital's server: hospital sites and floor maps.
package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.HospitalServer.*;

/**
 * 地图：院区列表（坐标），楼层平面图按 Row 分组（0：-1-5楼，1：6-10楼，2：11-15楼，3：16-18楼）。
 */
class MapApi {

    static void register(Map<String, Handler> routes) {
        routes.put("user/MapList", r -> state().hospitals);
        routes.put("user/GetMaplist", r -> {
            List<JsonObject> floors = where(state().floors, "Row", r.get("Row"));
            floors.sort(Comparator.comparingInt(f -> i(f, "Floor")));
            return floors;
        });
    }
}
