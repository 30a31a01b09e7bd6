/*
 * Stores per-order information (orderFlag, bigTypeId, smallTypeId, status, realDistance) under a
 * nullable Long id, using static helpers on DBHelper's shared session. getOrderInfo looks rows up
 * by orderFlag alone, while insertOrReplaceOrderInfo builds its lookup from orderFlag, bigTypeId
 * and smallTypeId. When that lookup finds a row, its id is copied onto the newly built entity
 * before insertOrReplace. Both helpers stop early on an empty orderFlag.
 */
package com.dravibex.driver.data.database.bean;

import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.data.database.OrderInfoEntityDao;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import k.c.a.l.g_2;

public class OrderInfoEntity {
    /**
     * Null until a stored row supplies it; the five-argument constructor leaves it null.
     */
    private Long id;
    private String orderFlag;
    private int bigTypeId;
    private int smallTypeId;
    private int status;
    private double realDistance;

    public OrderInfoEntity(Long id, String orderFlag, int bigTypeId, int smallTypeId, int status, double realDistance) {
        this.id = id;
        this.orderFlag = orderFlag;
        this.bigTypeId = bigTypeId;
        this.smallTypeId = smallTypeId;
        this.status = status;
        this.realDistance = realDistance;
    }

    /**
     * Only orderFlag goes into the condition, so when several rows share one orderFlag with
     * different type ids, whichever the query lists first is returned.
     */
    public static OrderInfoEntity getOrderInfo(String orderFlag) {
        if (ObjectUtils.isEmpty(orderFlag)) {
            return null;
        }
        LogUtils.e("查询订单信息");
        g_2<OrderInfoEntity> builder = DBHelper.getInstance()
                .getDaoSession()
                .getOrderInfoEntityDao()
                .queryBuilder();
        builder.q(OrderInfoEntityDao.Properties.OrderFlag.a(orderFlag));
        builder.k(1);
        List<OrderInfoEntity> list = builder.list();
        if (ObjectUtils.isNotEmpty(list)) {
            LogUtils.e("查询订单信息ok");
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Because the method is synchronized on the class, concurrent calls run one at a time, which
     * keeps each lookup together with its write; the log line runs even for an empty orderFlag,
     * since the check comes after it.
     */
    public static synchronized void insertOrReplaceOrderInfo(String orderFlag, int bigTypeId,int smallTypeId, int status, double realDistance) {
        LogUtils.e("插入或替换订单信息：orderFlag：" + orderFlag + "，bigTypeId：" + bigTypeId + "，smallTypeId" + smallTypeId);
        if (ObjectUtils.isEmpty(orderFlag)) {
            return;
        }
        g_2<OrderInfoEntity> builder = DBHelper.getInstance()
                .getDaoSession()
                .getOrderInfoEntityDao()
                .queryBuilder();
        builder.q(
                OrderInfoEntityDao.Properties.OrderFlag.a(orderFlag),
                OrderInfoEntityDao.Properties.BigTypeId.a(bigTypeId),
                OrderInfoEntityDao.Properties.SmallTypeId.a(smallTypeId));
        List<OrderInfoEntity> list = builder.list();
        // All stored fields come from this call's arguments; only the id may be taken from an
        // existing row, and without a match it stays null.
        OrderInfoEntity entity = new OrderInfoEntity(orderFlag, bigTypeId, smallTypeId, status, realDistance);
        if (ObjectUtils.isNotEmpty(list)) {
            LogUtils.e("更新订单信息");
            entity.setId(list.get(0).getId());
        }
        DBHelper.getInstance().getDaoSession().getOrderInfoEntityDao().insertOrReplace(entity);
    }

    /**
     * Leaves id null, for building an entity whose id is set later or never.
     */
    public OrderInfoEntity(String orderFlag, int bigTypeId, int smallTypeId, int status, double realDistance) {
        this.orderFlag = orderFlag;
        this.bigTypeId = bigTypeId;
        this.smallTypeId = smallTypeId;
        this.status = status;
        this.realDistance = realDistance;
    }

    public OrderInfoEntity() {
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public Long getId() {
        return id;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public double getRealDistance() {
        return realDistance;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public int getStatus() {
        return status;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
