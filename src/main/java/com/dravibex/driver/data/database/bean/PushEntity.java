/*
 * Records received pushes through greenDAO so callers can check, by push id or by order number,
 * whether a push was already seen. Both checks count matching rows, and insertPushId stores a new
 * row built from a PushBean.
 */
package com.dravibex.driver.data.database.bean;

import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.data.database.PushEntityDao;
import com.dravibex.driver.data.entity.PushBean;
import com.dortanor.utils.util.ObjectUtils;

import org.greenrobot.greendao.query.QueryBuilder;

public class PushEntity {

    private long uniquelyId;

    private String orderNo;

    private int pushType;

    /**
     * True when at least one row has this push id, counted while holding the DBHelper.class lock.
     */
    public static boolean hasPushId(long uniquelyId) {
        synchronized (DBHelper.class) {

            QueryBuilder<PushEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getPushEntityDao().queryBuilder();
            queryBuilder.where(PushEntityDao.Properties.UniquelyId.a(uniquelyId));
            return (queryBuilder.buildCount().count() > 0L);
        }
    }

    public static boolean hasPushOrder(String orderNo) {
        // An empty order number is reported as not seen without querying the database.
        if (ObjectUtils.isEmpty(orderNo)) {
            return false;
        }
        synchronized (DBHelper.class) {

            QueryBuilder<PushEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getPushEntityDao().queryBuilder();
            queryBuilder.where(PushEntityDao.Properties.OrderNo.a(orderNo));
            return (queryBuilder.buildCount().count() > 0L);
        }
    }

    public static void insertPushId(PushBean pushBean) {
        // Locks PushEntity.class, a different monitor from the DBHelper.class one the checks take,
        // so an insert does not wait for a running check.
        synchronized (PushEntity.class) {
            DBHelper.getInstance().getDaoSession().getPushEntityDao().insert(new PushEntity(pushBean.getUniquelyId(), pushBean.getOrderNo(), pushBean.getPushType()));
        }
    }

    public long getUniquelyId() {
        return this.uniquelyId;
    }

    public void setUniquelyId(long uniquelyId) {
        this.uniquelyId = uniquelyId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPushType() {
        return this.pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public PushEntity(long uniquelyId, String orderNo, int pushType) {
        this.uniquelyId = uniquelyId;
        this.orderNo = orderNo;
        this.pushType = pushType;
    }

    public PushEntity() {
    }


}
