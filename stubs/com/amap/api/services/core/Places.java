// Stand-in for the AMap search server: the places of places.json (loaded once from the class path),
// keyword/city/radius matching, haversine distances, and delivery of results on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Places {
    public static final class Place {
        public final String id, name, address, city, cityCode, adCode, district, type;
        public final LatLonPoint point;

        Place(String id, JSONObject o) {
            this.id = id;
            name = o.optString("name");
            address = o.optString("address");
            city = o.optString("city");
            cityCode = o.optString("cityCode");
            adCode = o.optString("adCode");
            district = o.optString("district");
            type = o.optString("type");
            point = new LatLonPoint(o.optDouble("lat"), o.optDouble("lon"));
        }

        public PoiItem toPoiItem(LatLonPoint center) {
            PoiItem item = new PoiItem(id, point, name, address);
            item.setAdCode(adCode);
            item.setCityName(city);
            if (center != null) item.setDistance((int) Math.round(distance(center, point)));
            return item;
        }
    }

    private static Handler main;
    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                // Ids come from list position, so reordering places.json changes them; the AMap
                // service gives each place a fixed id.
                for (int i = 0; i < array.length(); i++) list.add(new Place("B" + (100000 + i), array.getJSONObject(i)));
            } catch (Exception e) {
                throw new IllegalStateException("places.json not readable", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Places whose name/address/district/city/type contain keyword or one of its "|"-separated parts (all
     * when empty), limited to radius metres
     * around center when radius > 0; in-city places first (only those when cityLimit), then nearest first. */
    public static List<Place> search(String keyword, String city, boolean cityLimit, LatLonPoint center, int radius) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Place> hits = new ArrayList<>();
        for (Place p : all()) {
            if (!k.isEmpty() && !matches((p.name + "|" + p.address + "|" + p.district + "|" + p.city + "|" + p.type).toLowerCase(Locale.ROOT), k)) continue;
            if (cityLimit && !inCity(p, city)) continue;
            if (center != null && radius > 0 && distance(center, p.point) > radius) continue;
            hits.add(p);
        }
        Comparator<Place> order = (a, b) -> Boolean.compare(!inCity(a, city), !inCity(b, city));
        if (center != null) order = order.thenComparingDouble(p -> distance(center, p.point));
        Collections.sort(hits, order);
        return hits;
    }

    private static boolean matches(String text, String keyword) {
        for (String part : keyword.split("\\|")) if (!part.isEmpty() && text.contains(part)) return true;
        return false;
    }

    /** city may be a name ("北京", "北京市"), a city code ("010") or an adcode ("110000"); empty matches all. */
    static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        if (c.equals(p.cityCode) || p.city.startsWith(c) || c.startsWith(p.city)) return true;
        if (c.matches("\\d{6}")) return p.adCode.startsWith(c.replaceAll("(00)+$", ""));
        return false;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }
}
