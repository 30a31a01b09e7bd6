/*
 * Declares the remote operations the data layer calls: sign-in and registration, order handling
 * (accepting, arriving, pickup, settling and cancelling), location and online reporting, balance
 * and withdrawals, complaints, feedback, messages and ads. Every method returns an l_2 over an
 * ApiResult typed by a response bean from the entity package, or by Object where no bean is
 * declared. The interface keeps no state and fixes no call order; implementations supply the
 * transport. Four names are overloaded by parameter type or count, so the arguments a caller
 * passes decide which request runs.
 */
package com.dravibex.driver.data.source;

import com.dravibex.driver.data.entity.AcceptOrderTipBean;
import com.dravibex.driver.data.entity.AcceptedOrderBean;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.AdBean;
import com.dravibex.driver.data.entity.AssessmentBean;
import com.dravibex.driver.data.entity.AuditProgressBean;
import com.dravibex.driver.data.entity.BankListBean;
import com.dravibex.driver.data.entity.BankNameByCardNoBean;
import com.dravibex.driver.data.entity.BeforeCancelInfoBean;
import com.dravibex.driver.data.entity.CapitalDetailListBean;
import com.dravibex.driver.data.entity.CarListBean;
import com.dravibex.driver.data.entity.CarModelListBean;
import com.dravibex.driver.data.entity.ChatMessageBean;
import com.dravibex.driver.data.entity.CheckAppVersionBean;
import com.dravibex.driver.data.entity.CityListByRegisteTypeBean;
import com.dravibex.driver.data.entity.ComplainListBean;
import com.dravibex.driver.data.entity.ComplainLogInfoBean;
import com.dravibex.driver.data.entity.CreateDjOrderBean;
import com.dravibex.driver.data.entity.CreateZxOrderBean;
import com.dravibex.driver.data.entity.DriverMessagesBean;
import com.dravibex.driver.data.entity.EstimateAmountBean;
import com.dravibex.driver.data.entity.FeedbackLogInfoBean;
import com.dravibex.driver.data.entity.FeedbackLogListBean;
import com.dravibex.driver.data.entity.GetRegistedInfoBean;
import com.dravibex.driver.data.entity.IndexPageBean;
import com.dravibex.driver.data.entity.IsRegisterServiceBean;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.data.entity.MyComplainLogListBean;
import com.dravibex.driver.data.entity.MyEvaluateInfoBean;
import com.dravibex.driver.data.entity.MyInfoBean;
import com.dravibex.driver.data.entity.NearDriverListBean;
import com.dravibex.driver.data.entity.OrderAllDetailBean;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.entity.OrderListBean;
import com.dravibex.driver.data.entity.PayBean;
import com.dravibex.driver.data.entity.QuestionBean;
import com.dravibex.driver.data.entity.RecentlyWithdrawBean;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.data.entity.WithdrawDetailBean;
import com.dravibex.driver.data.entity.WithdrawListBean;
import com.zhouyou.http.c.a_2;
import com.zhouyou.http.model.ApiResult;

import f.a.l_2;

import java.io.File;

// 数据源抽象接口
public interface HttpDataSource {


    l_2<ApiResult<Object>> updateDriverMessage(long id,  int isActive);

    /**
     * Takes latitude before longitude, unlike onLine, getNearbyDriver and updateLocation. Both are
     * doubles, so swapped arguments still compile.
     */
    l_2<ApiResult<LoginBean>> login(String mobile,  String password,  String pushId,
                              String deviceType,  String deviceModel,  String deviceName, double lat, double lng,int appType, String smsCode);

    /**
     * Returns the same LoginBean as login, but token replaces mobile and password, so pushId sits
     * second here and third in login. gprsToken comes before the coordinates, and gatewayToken
     * takes smsCode's last slot.
     */
    l_2<ApiResult<LoginBean>> oneKeylogin(String token,  String pushId,  String deviceType,
                              String deviceModel,  String deviceName,  String gprsToken, double lat, double lng,int appType, String gatewayToken);

    /**
     * Shares UnfinishedOrderBean with getTripOrder, so one bean type reads both responses.
     */
    l_2<ApiResult<UnfinishedOrderBean>> getAppointmentOrder();

    /**
     * Latitude and longitude arrive here as Strings, not doubles, so the caller chooses the number
     * formatting.
     */
    l_2<ApiResult<Object>> saveOrderLocation(long orderId, String lat, String lng);

    l_2<ApiResult<CheckAppVersionBean>> checkAppVersion();

    l_2<ApiResult<RecentlyWithdrawBean>> getRecentlyWithdraw();

    /**
     * Paged by page and pageSize, like getOrderList, getAcceptedOrder, getWithdrawList and
     * getBankList.
     */
    l_2<ApiResult<DriverMessagesBean>> getDriverMessage( int page,  int pageSize);

    l_2<ApiResult<UploadPhotoBean>> uploadPhoto(File file,  a_2 poster);

    /**
     * The start coordinates come latitude first here, the reverse of onLine and getNearbyDriver.
     */
    l_2<ApiResult<EstimateAmountBean>> getEstimateAmount(int serviceType, int carType, double startLatitude, double startLongitude);

    /**
     * Filters by an int status and by from and to Strings whose format this interface does not
     * fix.
     */
    l_2<ApiResult<UnfinishedOrderBean>> getTripOrder(int status, String from, String to);

    l_2<ApiResult<Object>> changeOnlineType();

    l_2<ApiResult<Object>> pressForMoney(long orderId);

    l_2<ApiResult<OrderAllDetailBean>> getOrderAllDetail(long orderId);

    /**
     * Takes the passenger id first and the order id second. Both are long, so swapping them still
     * compiles.
     */
    l_2<ApiResult<AssessmentBean>> getAssessment(long passengerId, long orderId);

    l_2<ApiResult<AuditProgressBean>> auditProgress(int driverStatus);

    /**
     * Returns OrderCostDetailBean, the same type as getOrderCostDetail, so one bean serves both
     * responses. The price is a double.
     */
    l_2<ApiResult<OrderCostDetailBean>> updateOrderPrice(long driverId,  double price,  long orderId, String remark);

    l_2<ApiResult<Object>> checkDriverStatus();

    l_2<ApiResult<AcceptOrderTipBean>> acceptOrderTip();

    //获取接受的订单
    l_2<ApiResult<AcceptedOrderBean>> getAcceptedOrder(int page, int pageSize);

    //取消订单
    l_2<ApiResult<Object>> cancelOrder(long orderNo,  String reason);

    //取消前获取信息
    l_2<ApiResult<BeforeCancelInfoBean>> beforeCancelInfo(String orderNo);

    l_2<ApiResult<OrderListBean>> getOrderList( int page,  int pageSize);

    /**
     * 投诉
     */
    l_2<ApiResult<Object>> submitComplainInfo(long driverId, String remark);

    /**
     * Takes a page number but no pageSize, so the page length is left to the implementation.
     * getCancelList has the same shape and ComplainListBean result.
     */
    l_2<ApiResult<ComplainListBean>> getComplainList( int page);

    l_2<ApiResult<ComplainLogInfoBean>> getComplainLogInfo(String complainLogId);

    l_2<ApiResult<MyComplainLogListBean>> getComplainLogList();

    l_2<ApiResult<ComplainListBean>> getCancelList( int page);

    /**
     * 申请提现
     */
    l_2<ApiResult<Object>> submitWithdraw(String amount, String bankCardNumber, String open, String phone);

    l_2<ApiResult<AccountBalanceBean>> getAccountBalance();

    l_2<ApiResult<WithdrawDetailBean>> getWithdrawDetail(long orderId);

    /**
     * Filters by an int status and a long timestamp before paging. The timestamp's unit is not set
     * by this interface.
     */
    l_2<ApiResult<CapitalDetailListBean>> getCapitalDetailList(int status,  long timestamp,  int page, int pageSize);

    /**
     * 意见反馈
     */
    l_2<ApiResult<Object>> submitFeedback(String remark,String picUrl);

    l_2<ApiResult<FeedbackLogListBean>> findDriverFeedbackLogList();

    l_2<ApiResult<FeedbackLogInfoBean>> getFeedbackLogInfo(String driverMsgId);

    /**
     * Takes longitude before latitude, then a float bearing. updateLocation, getNearbyDriver and
     * updateListenModel use the same longitude-first order.
     */
    l_2<ApiResult<Object>> onLine(double dlongitude,double dlatitude,float bearing);

    /**
     * Takes no arguments, unlike onLine, so no position goes with it.
     */
    l_2<ApiResult<Object>> downLine();

    /**
     * price, maxMoneyMinus and discountMoney are doubles. submitWithdraw takes its amount as a
     * String, and updateDispatchStatus takes maxMoney and reward as long.
     */
    l_2<ApiResult<PayBean>> settlingOrder(long orderId, int payType, double price, double maxMoneyMinus, double discountMoney);

    /**
     * dispatchId is a String here, an int in updateListenModel and a long in
     * arrivedEndUpdateZxDistance, so callers convert to the type each method declares.
     */
    l_2<ApiResult<Object>> updateDispatchStatus(String dispatchId, int open, long maxMoney, long reward, long maxPersonNum, String remark);

    //通用问题
    l_2<ApiResult<QuestionBean>> getQuestion(int questionType);

    //账单
    l_2<ApiResult<WithdrawListBean>> getWithdrawList( int page,  int pageSize);

    /**
     * Takes the order number as a String, as beforeCancelInfo does, while cancelOrder takes a long
     * orderNo.
     */
    l_2<ApiResult<Object>> returnInitStatus(String orderNo);

    l_2<ApiResult<Object>> arrivedStart(long orderId);

    /**
     * Like arrivedStart, this form needs only the order id. The five-argument arrivedEnd overload
     * takes a driver id with end coordinates, address and remark.
     */
    l_2<ApiResult<Object>> arrivedEnd(long orderId);

    /**
     * Returns AcceptedOrderBean like getAcceptedOrder, but filters by a String state instead of
     * paging.
     */
    l_2<ApiResult<AcceptedOrderBean>> getBatchOrderList(String state);

    //接单
    l_2<ApiResult<Object>> acceptOrder(String orderId);

    /**
     * Overload of acceptOrder(String): a long argument selects this form and a String selects the
     * other, so the id's static type decides which request runs.
     */
    l_2<ApiResult<Object>> acceptOrder(long orderId);

    l_2<ApiResult<Object>> goToEndLocation(long orderId);

    /**
     * Keyed by driverId, with latitude before longitude. Its five arguments keep it apart from
     * arrivedEnd(long orderId).
     */
    l_2<ApiResult<Object>> arrivedEnd(long driverId,  double endLatitude,  double endLongitude, String endAddress,String remark);

    /**
     * Shares the leading mobile and trailing int type with validateSmsCode, and adds a webToken
     * String.
     */
    l_2<ApiResult<Object>> getSmsCode(String mobile,   String webToken,  int type);

    l_2<ApiResult<Object>> validateSmsCode(String mobile,   String smsCode,  int type);

    l_2<ApiResult<IsRegisterServiceBean>> isRegisterService();

    l_2<ApiResult<CityListByRegisteTypeBean>> getListByRegisteType(int type);

    l_2<ApiResult<Object>> getChageTypeList();

    l_2<ApiResult<RegistedTypeBean>> getRegistedType();

    l_2<ApiResult<GetRegistedInfoBean>> getRegistedInfo();

    l_2<ApiResult<Object>> logout();

    l_2<ApiResult<Object>> pickUpPassengers(String orderId);

    l_2<ApiResult<Object>> updatePushId(String registrationId,  String deviceType);

    /**
     * Longitude comes before latitude. dispatchId is an int here, while orderId and driverId are
     * long.
     */
    l_2<ApiResult<Object>> updateListenModel(double dlongitude,  double dlatitude,String address,int dispatchId,long orderId,long driverId);

    l_2<ApiResult<ListenModelBean>> getListenModel();

    //修改手机
    l_2<ApiResult<Object>> changePhone(String newMobile,String smsCode);

    l_2<ApiResult<BankListBean>> getBankList( int page,  int pageSize);

    l_2<ApiResult<BankNameByCardNoBean>> getBankNameByCardNo(String bankCardNumber);

    l_2<ApiResult<NearDriverListBean>> getNearbyDriver( double dlongitude,  double dlatitude);

    l_2<ApiResult<MyInfoBean>> info();

    /**
     * Ten positional arguments mixing int and double. Longitude precedes latitude, and orderId is
     * an int in this method.
     */
    l_2<ApiResult<Object>> updateLocation(double speed,  int time,   int status, double accuracy,int orderId,
                                          int locationType,double dlongitude,double dlatitude,double elevation,String address);

    l_2<ApiResult<AdBean>> getAd(String cityCode, String position, int type);

    l_2<ApiResult<ChatMessageBean>> getChatMessage();

    l_2<ApiResult<IndexPageBean>> getIndexPageData();

    //注册
    l_2<ApiResult<Object>> register(String mobile,String smsCode,String password);

    //忘记密码
    l_2<ApiResult<Object>> forgetPassword(String mobile, String smsCode, String password);

    //更新密码
    l_2<ApiResult<Object>> changePassword(String oldPassword, String password, String rePassword);

    /**
     * Two overloads share this name. This four-argument form is keyed by dispatchId with commonsId
     * and sn; the three-argument form is keyed by driverId with maxPersonNum. distance is a double
     * in both.
     */
    l_2<ApiResult<Object>> arrivedEndUpdateZxDistance(long dispatchId,double distance, long commonsId,String sn);

    l_2<ApiResult<Object>> arrivedEndUpdateZxDistance(long driverId,  double distance, long maxPersonNum);

    /**
     * pickUpPassengers exists as String and long overloads, and the argument's static type picks
     * the one called.
     */
    l_2<ApiResult<Object>> pickUpPassengers(long orderId);

    /**
     * Returns ApiResult<Object> rather than a typed bean, as isRegister does, so any answer must
     * be read from the untyped result.
     */
    l_2<ApiResult<Object>> isLogin();

    l_2<ApiResult<Object>> isRegister(String mobile);

    l_2<ApiResult<Object>> updatePushLog(long id,int type);

    //注册
    l_2<ApiResult<Object>> registerService(String name,  String mobileRelation,  String mobileEmergency,
                                           String carTypeId, String idcard, String carLicense,
                                           String driverLicense, String macauLicense1,
                                           String macauLicense2, String carOwner, String carNumber, String carColor,
                                           long citiesId, String idcardFront, String idcardBack, String driverLicensePhoto,
                                           String carPhoto, String certificatePhoto, long carBrandId, int gender, String remark);

    /**
     * Eighteen positional arguments. The start coordinates follow dStartAddress, longitude first,
     * while dEndAddress comes after dEndCity and rStartCity rather than beside the end
     * coordinates. Most are Strings or doubles, so a misordered pair still compiles.
     */
    l_2<ApiResult<CreateDjOrderBean>> createDjOrder(String dStartAddress,double dStartLongitude,double dStartLatitude,
                                                    double dEndLongitude,double dEndLatitude,
                                                    String dEndCity,String rStartCity,String dEndAddress,String reserveTime,int reserveInterval,
                                                    int reserveMoreTimes,long cityId,double price,double distance,double duration,String requirementName,String orderName,String companyName);

    /**
     * Takes no arguments, unlike createDjOrder, and returns its own CreateZxOrderBean.
     */
    l_2<ApiResult<CreateZxOrderBean>> createZxOrder();

    l_2<ApiResult<OrderCostDetailBean>> getOrderCostDetail(long orderId);

    /**
     * Mixes a long orderId with a String dispatchId and takes longitude before latitude.
     */
    l_2<ApiResult<Object>> updateOrderEndLocation(long orderId,String dispatchId,String cityName,double longitude,double latitude,String address);

    l_2<ApiResult<MyEvaluateInfoBean>> getEvaluate();

    l_2<ApiResult<CarModelListBean>> getCarModelList(String caridcard);

    /**
     * Looks up by a customerName String and returns CarListBean, a different type from
     * getCarModelList's CarModelListBean.
     */
    l_2<ApiResult<CarListBean>> getCarList(String customerName);
}
