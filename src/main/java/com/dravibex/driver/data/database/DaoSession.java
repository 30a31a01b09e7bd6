/*
 * Holds one DAO for each entity table within a single session on the database. For each DAO class,
 * the constructor clones that class's entry from the given map and passes identityScopeType to f
 * on the clone. It then builds the DAO from that clone and registers the DAO under its entity
 * class. Later, clear calls a on each of the five clones stored in this session's fields.
 */
package com.dravibex.driver.data.database;

import com.dravibex.driver.data.database.bean.DriverDispatchEntity;
import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.database.bean.OrderTracePointEntity;
import com.dravibex.driver.data.database.bean.PushEntity;

import java.util.Map;

import k.c.a.c_2;
import k.c.a.j.d_2;
import k.c.a.k.a_2;

public class DaoSession extends c_2 {

    /**
     * These hold the clones taken from daoConfigMap in the constructor, and clear acts on these
     * fields rather than on the map's entries.
     */
    private final a_2 driverDispatchEntityDaoConfig;
    private final a_2 lYOrderTraceEntityDaoConfig;
    private final a_2 orderInfoEntityDaoConfig;
    private final a_2 orderTracePointEntityDaoConfig;
    private final a_2 pushEntityDaoConfig;

    private final DriverDispatchEntityDao driverDispatchEntityDao;
    private final LYOrderTraceEntityDao lYOrderTraceEntityDao;
    private final OrderInfoEntityDao orderInfoEntityDao;
    private final OrderTracePointEntityDao orderTracePointEntityDao;
    private final PushEntityDao pushEntityDao;

    public DaoSession(k.c.a.i.a_2 db, d_2 identityScopeType, Map<Class<? extends k.c.a.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for all five DAO classes, because a missing entry makes
        // get return null and the clone call then throws a NullPointerException. The f call is
        // made on the object that clone returns, never on the map's value directly.
        driverDispatchEntityDaoConfig = daoConfigMap.get(DriverDispatchEntityDao.class).clone();
        driverDispatchEntityDaoConfig.f(identityScopeType);

        lYOrderTraceEntityDaoConfig = daoConfigMap.get(LYOrderTraceEntityDao.class).clone();
        lYOrderTraceEntityDaoConfig.f(identityScopeType);

        orderInfoEntityDaoConfig = daoConfigMap.get(OrderInfoEntityDao.class).clone();
        orderInfoEntityDaoConfig.f(identityScopeType);

        orderTracePointEntityDaoConfig = daoConfigMap.get(OrderTracePointEntityDao.class).clone();
        orderTracePointEntityDaoConfig.f(identityScopeType);

        pushEntityDaoConfig = daoConfigMap.get(PushEntityDao.class).clone();
        pushEntityDaoConfig.f(identityScopeType);

        // The DAOs are built only after every config has been cloned and set, since each
        // constructor takes its config along with this session.
        driverDispatchEntityDao = new DriverDispatchEntityDao(driverDispatchEntityDaoConfig, this);
        lYOrderTraceEntityDao = new LYOrderTraceEntityDao(lYOrderTraceEntityDaoConfig, this);
        orderInfoEntityDao = new OrderInfoEntityDao(orderInfoEntityDaoConfig, this);
        orderTracePointEntityDao = new OrderTracePointEntityDao(orderTracePointEntityDaoConfig, this);
        pushEntityDao = new PushEntityDao(pushEntityDaoConfig, this);

        // The key is the entity class rather than the DAO class, so each entity type maps to the
        // one DAO created just above.
        registerDao(DriverDispatchEntity.class, driverDispatchEntityDao);
        registerDao(LYOrderTraceEntity.class, lYOrderTraceEntityDao);
        registerDao(OrderInfoEntity.class, orderInfoEntityDao);
        registerDao(OrderTracePointEntity.class, orderTracePointEntityDao);
        registerDao(PushEntity.class, pushEntityDao);
    }
    
    public void clear() {
        driverDispatchEntityDaoConfig.a();
        lYOrderTraceEntityDaoConfig.a();
        orderInfoEntityDaoConfig.a();
        orderTracePointEntityDaoConfig.a();
        pushEntityDaoConfig.a();
    }

    /**
     * Each getter returns the single instance built in the constructor, so repeated calls share
     * that DAO for the life of this session.
     */
    public DriverDispatchEntityDao getDriverDispatchEntityDao() {
        return driverDispatchEntityDao;
    }

    public LYOrderTraceEntityDao getLYOrderTraceEntityDao() {
        return lYOrderTraceEntityDao;
    }

    public OrderInfoEntityDao getOrderInfoEntityDao() {
        return orderInfoEntityDao;
    }

    public OrderTracePointEntityDao getOrderTracePointEntityDao() {
        return orderTracePointEntityDao;
    }

    public PushEntityDao getPushEntityDao() {
        return pushEntityDao;
    }

}
