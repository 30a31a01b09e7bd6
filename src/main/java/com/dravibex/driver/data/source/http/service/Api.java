/*
 * Central table of server endpoint paths, login and SMS type codes, and H5 page addresses for the
 * driver app. Endpoint paths are relative, with no leading slash, matching BaseUrl's trailing
 * slash. Most carry a common/, driver/, driver/order/, location/ or upload/ prefix, while some,
 * such as register, login and logout, sit directly under the base. The H5 helpers build full page
 * addresses from H5_BASE_URL by string concatenation and add query parameters where a page needs
 * them. Everything is a plain static member, so callers read it at any time without setup.
 */
package com.dravibex.driver.data.source.http.service;

public class Api {

    // 登录类型[1：密码登陆，2：短信验证码登录，3：微信登录，4：qq登录]
    public static final int LOGIN_PASSWORD = 1;
    public static final int LOGIN_SMS = 2;
    public static final int LOGIN_WECHAT = 3;
    public static final int LOGIN_QQ = 4;

    // 注册调用为发送验证码的type
    public static final int smsType_register = 2;
    /**
     * setPwd_reset and setPwd_register use 1 and 2, a numbering separate from the SMS types;
     * setPwd_register equals smsType_register by value only.
     */
    public static final int setPwd_reset = 1;
    public static final int setPwd_register = 2;
    // 1-登录初始化密码获取验证码，2-注册，3-忘记密码，4-更换手机号码
    
    public static final int smsType_login = 1;
    
    public static final int smsType_forgot_pwd = 3;
    
    public static final int smsType_change_phone = 4;
    
    /**
     * Read once from the driver.api.base system property when Api is initialized, falling back to
     * the built-in address; because the field is static final, setting the property after the
     * class has loaded changes nothing. The value ends with a slash and the relative paths below
     * have none at the front, so joining gives the base plus, for example, common/getAd with a
     * single separator.
     */
    public static final String BaseUrl = System.getProperty("driver.api.base", "https://driver-api.example/api/");
    
    /**
     * Fixed, unlike BaseUrl: no property can override the H5 host. It also ends with a slash, so
     * each helper appends a bare page name.
     */
    public static final String H5_BASE_URL = "https://page.example/";
    
    /**
     * Both QR-code order addresses end with '?', so a caller appends its query string straight
     * after them, starting without '&'.
     */
    public static final String NORMAL_QRCODEORDER_URL=H5_BASE_URL +"index?";
    public static final String SPECIAL_QRCODEORDER_URL=H5_BASE_URL +"firmOrder?";
    /**
     * orderId is concatenated as given, with no encoding; a null id yields the literal text null
     * in the query.
     */
    public static String getCancelRuleH5Url(String orderId) {
        return H5_BASE_URL +"cancelRule?orderId=" + orderId;
    }
    
    /**
     * Example: areaId "12" and bigTypeId 3 give H5_BASE_URL followed by
     * valuationRule?areaId=12&bigTypeId=3.
     */
    public static String getValuationRuleH5Url(String areaId, int bigTypeId) {
        return H5_BASE_URL + "valuationRule?areaId=" + areaId + "&bigTypeId=" + bigTypeId;
    }
    
    /**
     * This and the next three helpers take no input and return the same fixed page address on
     * every call.
     */
    public static String getCommonQuestionH5Url() {
        return H5_BASE_URL +"commonQuestion";
    }
    
    public static String getLegalProvisionH5Url() {
        return H5_BASE_URL +"legalProvision";
    }
    
    public static String getInvoicingRuleH5Url() {
        return H5_BASE_URL +"invoicingRule";
    }
    
    public static String getUsageProtocolH5Url() {
        return H5_BASE_URL +"usageProtocol";
    }
    
    /**
     * The safety and share pages are the same travelSafety page, told apart only by activeId: 1
     * here, 2 in getTravelShareH5Url.
     */
    public static String getTravelSafetyH5Url() {
        return H5_BASE_URL +"travelSafety?activeId=1";
    }
    
    public static String getTravelShareH5Url() {
        return H5_BASE_URL +"travelSafety?activeId=2";
    }
    
    // 注册
    public static final String register = "register";
    // 注册中的服务购买
    public static final String registerService = "registerService";
    // 判断是否有注册
    public static final String isRegisterService = "isRegisterService";
    // 是否注册
    public static final String isRegister = "isRegister";
    // 获取银行列表
    public static final String getBankList = "driver/getBankList";
    // 获取注册信息
    public static final String getRegistedInfo = "getRegistedInfo";
    /**
     * Shares the common/ prefix with the SMS, company, car-model and status endpoints.
     */
    public static final String getQuestion = "common/getQuestion";
    
    public static final String getAd = "common/getAd";
    
    
    // 获取验证码
    public static final String getSmsCode = "common/getSmsCode";
    
    // 验证验证码是否有效
    public static final String validateSmsCode = "validateSmsCode";
    
    // 获取车企接口
    public static final String getTaxiCompany = "common/getTaxiCompany";
    
    // 获取类型接口
    public static final String getRegistedType = "getRegistedType";
    
    /**
     * The string is the path sent, so renaming the Java field leaves requests unchanged, but
     * editing the string changes the path.
     */
    public static final String getChageTypeList = "driver/getChageTypeList";
    // 获取车型接口
    public static final String getCarModelList = "common/getCarModelList";
    public static final String getCarList = "common/getCarList";
    
    // 登录
    public static final String login = "login";
    // 登录
    public static final String newLogin = "smsCodeLogin";
    // 退出
    public static final String logout = "logout";
    // 判断是否登录
    public static final String isLogin = "isLogin";
    
    
    // 获取银行名称
    public static final String getBankNameByCardNo = "driver/getBankNameByCardNo";
    
    // 上线
    public static final String onLine = "common/onLine";
    /**
     * Counterpart of onLine, also under common/.
     */
    public static final String downLine = "common/downLine";
    
    
    // 经纬度上传
    public static final String updateLocation = "location/updateLocation";

    // 周边司机
    public static final String getNearbyDriver="location/getNearbyDriver";
    // 个人信息
    public static final String getDriverMessage = "driver/getDriverMessage";

    // 上传头像
    public static final String uploadPhoto = "upload/uploadPhoto";

    // 获取账户余额
    public static final String getAccountBalance = "driver/getAccountBalance";

    // 获取钱包记账明细
    public static final String getCapitalDetailList = "driver/getCapitalDetailList";

    // 钱包-获取最近提现信息
    public static final String getRecentlyWithdraw = "driver/getRecentlyWithdraw";

    // 钱包-提现
    public static final String submitWithdraw = "driver/submitWithdraw";

    // 钱包-提现列表
    public static final String getWithdrawList = "driver/getWithdrawList";

    // 钱包-提现详情
    public static final String getWithdrawDetail = "driver/getWithdrawDetail";

    // 首页信息
    public static final String getIndexPageData = "driver/getIndexPageData";

    // 司机信息修改
    public static final String updateDriverMessage = "driver/updateDriverMessage";

    // 手机号码修改
    public static final String changePhone = "driver/changePhone";

    // 密码修改
    public static final String changePassword = "common/changePassword";

    // 忘记密码
    public static final String forgetPassword = "common/forgetPassword";


    /**
     * Its path is driver/info; like the other driver/ paths, it resolves under BaseUrl.
     */
    public static final String info = "driver/info";
    // 尚未完成的预约单
    public static final String getAppointmentOrder = "driver/order/getAppointmentOrder";

    // 修改接收订单开关
    public static final String updateDispatchStatus = "driver/updateDispatchStatus";
    
    /**
     * The field name oneKey differs from its path mobileOneKeyLogin, which has no prefix, like
     * login and the other unprefixed paths.
     */
    public static final String oneKey = "mobileOneKeyLogin";
    // 接单提示
    public static final String acceptOrderTip = "driver/order/acceptOrderTip";
    // 接单
    public static final String acceptOrder = "driver/order/acceptOrder";
    // 乘客上车
    public static final String pickUpPassengers = "driver/order/pickUpPassengers";
    // 等候乘客
    public static final String arrivedStart = "driver/order/arrivedStart";
    // 返回初始状态
    public static final String returnInitStatus = "driver/order/returnInitStatus";
    // 估价
    public static final String getEstimateAmount = "driver/order/getEstimateAmount";
    // 下单
    public static final String createDjOrder = "driver/order/createDjOrder";
    // 专线下单
    public static final String createZxOrder = "driver/order/createZxOrder";
    // 确认上车
    public static final String goToEndLocation = "driver/order/goToEndLocation";
    // 确认终点
    public static final String arrivedEnd = "driver/order/arrivedEnd";
    // 计算费用
    public static final String getOrderCostDetail = "driver/order/getOrderCostDetail";
    // 专线终到计算费用
    public static final String arrivedEndUpdateZxDistance = "driver/order/arrivedEndUpdateZxDistance";
    // 结算
    public static final String settlingOrder = "driver/order/settlingOrder";
    
    // 订单详情-行程页面
    public static final String getOrderDetailOnTrip = "driver/order/getOrderDetailOnTrip";

    // 修改订单终点
    public static final String updateOrderEndLocation = "driver/order/updateOrderEndLocation";

    //获取监听模式是否开启
    public static final String getListenModel="driver/getListenModel";

    //上传订单终点经纬度
    public static final String saveOrderLocation="location/saveOrderLocation";

    // 修改模式
    public static final String updateListenModel = "driver/updateListenModel";

    // 检查最新版本
    public static final String checkAppVersion = "common/checkAppVersion";

    // 查询冲销或扣罚
    public static final String getBatchOrderList = "driver/order/getBatchOrderList";
    // 完成的订单列表
    public static final String getAcceptedOrder = "driver/order/getAcceptedOrder";
    // 行中单
    public static final String getTripOrder = "driver/order/getTripOrder";

    // 获取订单全部详情[获取取消原因，订单详情]
    public static final String getOrderAllDetail = "driver/order/getOrderAllDetail";
    // 取消订单
    public static final String cancelOrder = "driver/order/cancelOrder";
    //催促付款
    public static final String pressForMoney = "driver/order/pressForMoney";
    //取消前信息
    public static final String beforeCancelInfo = "driver/order/beforeCancelInfo";
    //获取评价得分
    public static final String getAssessment = "driver/getAssessment";
    //获取评价明细
    public static final String getEvaluate = "driver/getEvaluate";
    /**
     * getCancelList sits under common/, while cancelOrder and beforeCancelInfo above use
     * driver/order/.
     */
    public static final String getCancelList="common/getCancelList";
    /*---------------聚合通信类----------*/
    //获取聚合消息
    public static final String getChatMessage = "common/getChatMessage";
    
    /**
     * Falls inside the chat-message section markers but uses the upload/ prefix, like uploadPhoto.
     */
    public static final String uploadErrorLog = "upload/uploadErrorLog";
    /*------------聚合通信类结束----------*/
    
    /*-----------个人中心----------*/
    //检查司机状态
    public static final String checkDriverStatus = "common/checkDriverStatus";
    //根据出租车公司获取服务类型
    public static final String getServiceByCompany = "common/getServiceByCompany";
    //提交司机反馈
    public static final String submitFeedback = "common/submitFeedback";
    //获取司机反馈列表
    public static final String findDriverFeedbackLogList = "common/findDriverFeedbackLogList";
    //获取投诉名称列表
    public static final String getComplainList = "common/getComplainList";
    //获取司机投诉列表
    public static final String getComplainLogList = "common/getComplainLogList";
    //提交司机投诉
    public static final String submitComplainInfo = "common/submitComplainInfo";
    //获取司机投诉详情
    public static final String getComplainLogInfo = "common/getComplainLogInfo";
    //获取司机反馈详情
    public static final String getFeedbackLogInfo = "common/getFeedbackLogInfo";
    //根据车企注册类型集合
    public static final String getListByRegisteType = "common/getListByRegisteType";
    
}
