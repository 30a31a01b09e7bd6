/*
 * Saves order trace points, order info rows and push ids to the local database and reads them back
 * through the entities' static helpers. The tests do no setup, because DBHelper is opened by the
 * Application. Trace points are checked for how the running total distance builds up and for which
 * inserts are silently dropped. Order info is checked to be one row per order, and pushes to be
 * found by id and by order number.
 */
package com.dravibex.driver.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.database.bean.OrderTracePointEntity;
import com.dravibex.driver.data.database.bean.PushEntity;
import com.dravibex.driver.data.entity.PushBean;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Order traces, order info and pushes saved and read back through DBHelper (opened by the Application). */
@RunWith(RobolectricTestRunner.class)
public class TraceStoreTest {
    /**
     * METRE is one metre expressed in degrees of latitude: a degree of arc on a sphere of mean
     * radius 6371 km is about 111195 m. So LAT + 50 * METRE lies 50 m north of LAT.
     */
    private static final double LAT = 30.65, LNG = 104.06, METRE = 1 / 111195.0;

    @Test
    public void tracePointsAddUpAndDriftOrRepeatsAreDropped() {
        long t = 1_000_000L;
        // Before any insert, the latest-point query gives null, not an empty entity.
        assertNull(OrderTracePointEntity.getLatestOrderTracePointByOrderIdAndType("O1"));
        // This first point is stored with a total distance of 1500 (asserted below), so the 1.5
        // passed here reaches the total multiplied by 1000.
        OrderTracePointEntity.insertOrderTracePoint("O1", 2, 1, 1.5, LAT, LNG, t, 1);
        // This point is 50 m north of the first and 10 s later, so it is kept and the total grows
        // to 1500 + 50 = 1550.
        OrderTracePointEntity.insertOrderTracePoint("O1", 2, 1, 0, LAT + 50 * METRE, LNG, t + 10_000, 1);
        // The same position 10 s later adds no distance and is dropped as a repeat.
        OrderTracePointEntity.insertOrderTracePoint("O1", 2, 1, 0, LAT + 50 * METRE, LNG, t + 20_000, 1);
        // This point is 500 m from the last kept point but only 2 s after it (t + 12000 against t
        // + 10000), and it is dropped as drift.
        OrderTracePointEntity.insertOrderTracePoint("O1", 2, 1, 0, LAT + 550 * METRE, LNG, t + 12_000, 1);
        // A latitude of 0.0 is dropped too, so at most the first two points survive.
        OrderTracePointEntity.insertOrderTracePoint("O1", 2, 1, 0, 0.0, LNG, t + 40_000, 1);

        List<OrderTracePointEntity> points = OrderTracePointEntity.getAllOrderTracePointByOrderIdAndTypeByAsc("O1");
        assertEquals(2, points.size());
        assertEquals(1500, points.get(0).getTotalDistance(), 0.001);
        // The tolerance is 1 m because the 50 m step is computed from coordinates and is not
        // exact.
        assertEquals(1550, points.get(1).getTotalDistance(), 1);
        OrderTracePointEntity latest = OrderTracePointEntity.getLatestOrderTracePointByOrderIdAndType("O1");
        assertEquals(points.get(1).getLocationTime(), latest.getLocationTime());
        // The list without "Asc" puts the newest point first, so its head matches the latest
        // point.
        assertEquals(latest.getLocationTime(), OrderTracePointEntity.getAllOrderTracePointByOrderIdAndType("O1").get(0).getLocationTime());
        // An order with no points gives null rather than an empty list, so callers must check for
        // null.
        assertNull(OrderTracePointEntity.getAllOrderTracePointByOrderIdAndType("O2"));
    }

    @Test
    public void orderInfoIsReplacedPerOrderAndType() {
        // A second insert for the same order with status 41 must replace the row holding status
        // 21.
        OrderInfoEntity.insertOrReplaceOrderInfo("O3", 2, 1, 21, 0);
        OrderInfoEntity.insertOrReplaceOrderInfo("O3", 2, 1, 41, 3.2);
        OrderInfoEntity stored = OrderInfoEntity.getOrderInfo("O3");
        assertEquals(41, stored.getStatus());
        // Counting every stored row whose flag is "O3" proves the second insert replaced the row
        // and did not add one.
        assertEquals(1, DBHelper.getInstance().getDaoSession().getOrderInfoEntityDao().loadAll().stream().filter(o -> "O3".equals(o.getOrderFlag())).count());
        // An empty order id finds nothing and gives null.
        assertNull(OrderInfoEntity.getOrderInfo(""));
    }

    @Test
    public void aStoredPushIsKnownByIdAndOrder() {
        // The PushBean is built from JSON with Gson, setting only uniquelyId, orderNo and
        // pushType.
        PushBean push = new Gson().fromJson("{\"uniquelyId\":77,\"orderNo\":\"O4\",\"pushType\":1}", PushBean.class);
        assertFalse(PushEntity.hasPushId(77));
        PushEntity.insertPushId(push);
        assertTrue(PushEntity.hasPushId(77));
        assertTrue(PushEntity.hasPushOrder("O4"));
        assertFalse(PushEntity.hasPushOrder("O5"));
        // An empty order number never matches a stored push.
        assertFalse(PushEntity.hasPushOrder(""));
    }
}
