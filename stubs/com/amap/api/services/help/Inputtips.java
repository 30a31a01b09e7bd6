// Stand-in for AMap search SDK: input tips matched from the local places table (Places);
// the list reaches the listener on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        InputtipsListener l = listener;
        if (query == null || query.keyword == null || query.keyword.trim().isEmpty()) {
            Places.post(() -> { if (l != null) l.onGetInputtips(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER); });
            return;
        }
        // Matching runs here on the calling thread and only the callback is posted, whereas the
        // real SDK runs the query in the background.
        List<Tip> tips = new ArrayList<>();
        for (Places.Place p : Places.search(query.keyword, query.city, query.cityLimit, null, 0)) {
            tips.add(new Tip(p.id, p.point, p.name, p.address, p.adCode));
        }
        Places.post(() -> { if (l != null) l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS); });
    }
}
