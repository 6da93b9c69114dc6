/*
 * Builds the form fields for each call the app makes to its server and hands them to a
 * BaseAsyncTask, which runs the request and reports back through a ProcotolCallBack. Every request
 * method follows the same path: getBaseData creates a fresh map of shared fields plus the
 * server-side beanName and methodName, the method adds or overwrites its own fields, getBaseConfig
 * wraps them in a POST RequestConfig tagged with a request code string, and the method optionally
 * names a model class through setCls or setElement before calling execute. Uploads travel in a
 * separate file map set through setFiles. The only shared state is the single instance returned by
 * getInstance; each call builds a new map, config and task.
 */
package com.zenmelia.sgsb.bill;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.sgsb.finals.RequestCodeSet;
import com.zenmelia.sgsb.model.AppInfoModel;
import com.zenmelia.sgsb.model.AreaModel;
import com.zenmelia.sgsb.model.BrandModel;
import com.zenmelia.sgsb.model.BuyPatternModel;
import com.zenmelia.sgsb.model.CircleDot;
import com.zenmelia.sgsb.model.CourseDetailModel;
import com.zenmelia.sgsb.model.CourseListModel;
import com.zenmelia.sgsb.model.CourseTypeListModel;
import com.zenmelia.sgsb.model.FriendCircleListModel;
import com.zenmelia.sgsb.model.GetPayNumberModel;
import com.zenmelia.sgsb.model.HelpDetailModel;
import com.zenmelia.sgsb.model.JingPinListModel;
import com.zenmelia.sgsb.model.MyIncomeListModel;
import com.zenmelia.sgsb.model.MyIncomeModel;
import com.zenmelia.sgsb.model.MyOrderModel;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.ScoreModel;
import com.zenmelia.sgsb.model.TuKuTypeListModel;
import com.zenmelia.sgsb.model.TurnDot;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseAsyncTask;
import com.zenmelia.teamlibrary.net.ProcotolCallBack;
import com.zenmelia.teamlibrary.net.RequestConfig;
import com.zenmelia.teamlibrary.utils.DriveInfoUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起协议
 */
public class ProtocolBill implements AppConfig, RequestCodeSet {

    /**
     * Shared instance, created lazily by getInstance and then reused by every caller.
     */
    private static ProtocolBill protocolBill;

    /**
     * Creates the instance on the first call and returns that same object on later calls. The
     * check and the assignment are not synchronized.
     */
    public static ProtocolBill getInstance() {
        if (protocolBill == null) {
            protocolBill = new ProtocolBill();
        }
        return protocolBill;
    }

    public String getUserId(){
        String user = (String)SPUtil.getObjectFromShare("key_tid");
        return "";
    }

    /**
     * Only the request code differs between configs built here; the HTTP method ("post") and the
     * web address are the same for every request. Callers attach the form data and, where they
     * need one, the response model afterwards.
     */
    private RequestConfig getBaseConfig(String requestcode) {
        RequestConfig config = new RequestConfig();
        config.setRequestCode(requestcode);
        config.setMethod("post");
        config.setWebAddress(ZenmeLiaApplication.getSgsbHost("http://203.0.113.1:8080") + "/sgsb/servlet/ACSClientHttp");
        return config;
    }

    /**
     * Returns a new HashMap on each call, so a request method can add, overwrite or remove entries
     * without touching any other request. beanName and methodName pick the server handler, and the
     * remaining entries are fields every request shares.
     */
    private Map<String, String> getBaseData(String beanName, String methodName) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appcode", "SGSB");
        map.put("devicetype", "android");
        // This entry is filled from getUserId. Methods that take a userid argument replace it
        // through put, because a map holds one value per key.
        map.put("userid", getUserId());
        // devicetoken and imei are both filled from the same getDeviceID call, so the server
        // receives one device ID under two keys.
        map.put("devicetoken", DriveInfoUtil.getInstance().getDeviceID());
        map.put("imei", DriveInfoUtil.getInstance().getDeviceID());
        // Fallback version text. It is sent unchanged only when the package lookup below throws;
        // otherwise the installed versionName replaces it.
        String visonname = "1.0";
        PackageManager packageManager = ZenmeLiaApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ZenmeLiaApplication.getInstance().getPackageName(), 0);
            visonname = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            // A failed lookup only prints the stack trace and the request still goes out, carrying
            // version "1.0".
            e1.printStackTrace();
        }

        map.put("version", visonname);
        map.put("beanName", beanName);
        map.put("methodName", methodName);
        // This form field is the literal "1" for every request. It is separate from the request
        // code passed to getBaseConfig.
        map.put("request_code", "1");
        // Default paging values. Paged methods overwrite page (for example, page 3 becomes "3"),
        // while pagesize stays "10" for all of them.
        map.put("page", "1");
        map.put("pagesize", "10");
        return map;
    }

    /**
     * Requests a verification code for the given mobile number. requesttype is passed through
     * unchanged; register and forgetPSWD send "1" and "2" in that same field. The reply is decoded
     * as a plain Object.
     */
    public void getCode(ProcotolCallBack protocol, BaseProtocolActivity activty, String mobile, String requesttype) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在发送...");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "sendMobileVerificationCode");
        // getBaseData puts a userid entry that holds the non-null value returned by getUserId, so
        // this check passes and the code request goes out without any userid field.
        if (data.get("userid") != null) {
            data.remove("userid");
        }
        data.put("mobile", mobile);
        data.put("requesttype", requesttype);

        RequestConfig config = getBaseConfig("rq_getcode");
        config.setCls(Object.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Sends both password fields as given; nothing here checks that they match. The userid entry
     * is removed in the same way as in getCode, requesttype is fixed at "1", and the reply is
     * decoded as UserModel.
     */
    public void register(ProcotolCallBack protocol, BaseProtocolActivity activty, String username, String userpswd, String userpswd1, String code, String mobile) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在注册...");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "userRegister");
        if (data.get("userid") != null) {
            data.remove("userid");
        }
        data.put("username", username);
        data.put("userpswd", userpswd);
        data.put("userpswd1", userpswd1);
        data.put("mobile", mobile);
        data.put("verificationcode", code);
        data.put("requesttype", "1");

        RequestConfig config = getBaseConfig("rq_regist");
        config.setCls(UserModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Login for screens that extend BaseProtocolActivity. The default userid entry is kept and
     * sent along with the username and password.
     */
    public void login(ProcotolCallBack protocol, BaseProtocolActivity activty, String username, String psw) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在登录...");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "userLogin");
        data.put("username", username);
        data.put("userpswd", psw);

        RequestConfig config = getBaseConfig("rq_login");
        config.setCls(UserModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same fields, request code and model as the other login overload, but it accepts any
     * Activity, so screens outside BaseProtocolActivity can also log in.
     */
    public void login(ProcotolCallBack protocol, Activity activty, String username, String psw) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在登录...");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "userLogin");
        data.put("username", username);
        data.put("userpswd", psw);
        RequestConfig config = getBaseConfig("rq_login");
        config.setCls(UserModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Password reset. requesttype is fixed at "2", and unlike getCode and register, this method
     * keeps the default userid entry.
     */
    public void forgetPSWD(ProcotolCallBack protocol, BaseProtocolActivity activty, String mobile, String verificationcode, String userpswd, String userpswd1) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在设置...");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "forgetPSWD");
        data.put("mobile", mobile);
        data.put("verificationcode", verificationcode);
        data.put("requesttype", "2");
        // Replaces devicetoken with the same getDeviceID value that getBaseData already stored, so
        // the field does not change.
        data.put("devicetoken", DriveInfoUtil.getInstance().getDeviceID());
        data.put("userpswd", userpswd);
        data.put("userpswd1", userpswd1);

        RequestConfig config = getBaseConfig("rq_forget_pswd");
        config.setCls(UserModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * The userid argument replaces the default entry, so the user being fetched is the one the
     * caller names. The reply is decoded as UserModel.
     */
    public void getUserInfo(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在更新..");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "getUserInfo");
        data.put("userid", userid);
        RequestConfig config = getBaseConfig("rq_getuserinfo");
        config.setCls(UserModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Passes the date, billtype and patternname filters as given and decodes the reply as
     * MyOrderModel.
     */
    public void getMyBill(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String date, String billtype, String patternname) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbbillhttpservice", "getMyBill");
        data.put("userid", userid);
        data.put("date", date);
        data.put("billtype", billtype);
        data.put("patternname", patternname);

        RequestConfig config = getBaseConfig("rq_getmybill");
        config.setCls(MyOrderModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * module is passed to the server's getInfo handler; the reply is decoded as AppInfoModel.
     */
    public void getSysInfo(ProcotolCallBack protocol, BaseProtocolActivity activty, String module) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在更新..");
        Map<String, String> data = getBaseData("sgsbsystemhttpservice", "getInfo");
        data.put("module", module);
        RequestConfig config = getBaseConfig("rq_getappinfo");
        config.setCls(AppInfoModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Sends all twelve profile fields on every call. A null argument is stored as a null value,
     * because HashMap accepts null values; how that reaches the server depends on BaseAsyncTask.
     * The reply is decoded as UserModel.
     */
    public void editUserInfo(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String usersex,
                             String province, String city, String area, String email, String qqno, String weixin, String byjy, String payway,String nickname,String cardno) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在修改..");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "editUserInfo");
        data.put("userid", userid);
        data.put("usersex", usersex);
        data.put("province", province);
        data.put("city", city);
        data.put("area", area);
        data.put("email", email);
        data.put("qqno", qqno);
        data.put("weixin", weixin);
        data.put("byjy", byjy);
        data.put("payway", payway);
        data.put("nickname", nickname);
        data.put("cardno", cardno);

        RequestConfig config = getBaseConfig("rq_edituserinfo");
        config.setCls(UserModel.class);
        config.setData(data);
        task.execute(config);
    }
    //获取省份列表
    public void getProviceList(ProcotolCallBack protocol,BaseProtocolActivity activty,String areaid){
        // The province, city and area list methods all call the getAreaList handler. They differ
        // only in areatype ("2", "3" or "4") and request code, and each registers AreaModel
        // through setElement.
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("appareahttpservice", "getAreaList");
        data.put("areatype","2");
        data.put("areaid",areaid);

        RequestConfig config = getBaseConfig("rq_getprovice");
        config.setElement(AreaModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same as getProviceList, except areatype is "3" and the request code is rq_getcity.
     */
    public void getCityList(ProcotolCallBack protocol,BaseProtocolActivity activty,String areaid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("appareahttpservice", "getAreaList");
        data.put("areatype","3");
        data.put("areaid",areaid);

        RequestConfig config = getBaseConfig("rq_getcity");
        config.setElement(AreaModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same as getProviceList, except areatype is "4" and the request code is rq_getarea.
     */
    public void getAreaList(ProcotolCallBack protocol,BaseProtocolActivity activty,String areaid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("appareahttpservice", "getAreaList");
        data.put("areatype","4");
        data.put("areaid",areaid);

        RequestConfig config = getBaseConfig("rq_getarea");
        config.setElement(AreaModel.class);
        config.setData(data);
        task.execute(config);
    }

    //修改头像上传
    public void editHeadImg(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String headimg){
        // Only userid goes into the form data. No response model is set, so the callback receives
        // whatever BaseAsyncTask produces without a class.
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在修改..");
        Map<String, String> data = getBaseData("appuserinfohttpservice", "editHeadImg");
        data.put("userid", userid);

        RequestConfig config = getBaseConfig("rq_edithead");
        config.setData(data);
        Map<String, String> filedata = new HashMap<String, String>();
        // The image path goes into the separate file map under the key headimg, not into the form
        // fields.
        filedata.put("headimg", headimg);
        config.setFiles(filedata);

        task.execute(config);
    }

    /**
     * status filters the list, and the int page is sent as text, replacing the default "1". Items
     * are registered as ZbListModel.
     */
    public void getZbList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String status,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbzbhttpservice", "getZbList");
        data.put("userid", userid);
        data.put("status", status);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getzblist");
        config.setElement(ZbListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Size, pattern name and remark go out as form fields, while spicurl travels in the file map.
     * No response model is set.
     */
    public void applyZb(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String spicurl,String width,String height, String patternname, String remark){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在申请..");
        Map<String, String> data = getBaseData("sgsbzbhttpservice", "applyZb");
        data.put("userid", userid);
        data.put("width",width);
        data.put("height",height);
        data.put("patternname", patternname);
        data.put("remark", remark);

        RequestConfig config = getBaseConfig("rq_applyzb");
        config.setData(data);
        Map<String, String> filedata = new HashMap<String, String>();
        filedata.put("spicurl", spicurl);
        config.setFiles(filedata);
        task.execute(config);
    }

    /**
     * Sends the zbid and paytype to the pay handler and decodes the reply as BuyPatternModel, the
     * same model that buyPattern uses.
     */
    public void buyZb(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String zbid,String paytype,String price){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在购买..");
        Map<String, String> data = getBaseData("sgsbzbhttpservice", "pay");
        data.put("userid",userid);
        data.put("zbid",zbid);
        data.put("paytype",paytype);

        RequestConfig config = getBaseConfig("rq_buyzb");
        config.setCls(BuyPatternModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Sends userid and zbid to cancelZb; no response model is set.
     */
    public void cancelZb(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String zbid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在取消..");
        Map<String, String> data = getBaseData("sgsbzbhttpservice", "cancelZb");
        data.put("userid",userid);
        data.put("zbid",zbid);
        RequestConfig config = getBaseConfig("rq_cancelzb");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Uses the same handler as getCircleDot, but here the items are registered as
     * FriendCircleListModel and a status text is shown.
     */
    public void getFriendCircleList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice", "getFriendCircleList");
        data.put("userid",userid);
        RequestConfig config = getBaseConfig("rq_getfclist");
        config.setElement(FriendCircleListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * title and typeid are search filters passed as given, with the page number sent as text.
     * Items are registered as CourseListModel.
     */
    public void getCourseList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String title,String typeid,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice", "getCourseList");
        data.put("userid",userid);
        data.put("title",title);
        data.put("typeid",typeid);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getcourselist");
        config.setElement(CourseListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * The guide and help lists differ only in handler and request code; both register
     * HelpDetailModel.
     */
    public void getGuideList(ProcotolCallBack protocol,BaseProtocolActivity activty,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbsystemhttpservice", "getGuideList");
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getguidelist");
        config.setElement(HelpDetailModel.class);
        config.setData(data);
        task.execute(config);
    }

    public void getHelpList(ProcotolCallBack protocol,BaseProtocolActivity activty,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbsystemhttpservice", "getHelpList");
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_gethelplist");
        config.setElement(HelpDetailModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Adds no fields beyond the base data. Items are registered as CourseTypeListModel.
     */
    public void getCourseType(ProcotolCallBack protocol,BaseProtocolActivity activty){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice", "getCourseType");

        RequestConfig config = getBaseConfig("rq_getcoursetype");
        config.setElement(CourseTypeListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Lists the user's collected courses page by page, using the same CourseListModel as
     * getCourseList.
     */
    public void getCollectCourseList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice", "getCollectCourseList");
        data.put("userid",userid);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getcolcourselist");
        config.setElement(CourseListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * collect and unCollect call the same collect handler. iscollect "1" adds the course, "0"
     * removes it, and each uses its own request code so their replies can be told apart.
     */
    public void collect(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String courseid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在收藏..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice","collect");
        data.put("userid",userid);
        data.put("courseid",courseid);
        data.put("iscollect","1");

        RequestConfig config = getBaseConfig("rq_collectcourse");
        config.setData(data);
        task.execute(config);

    }

    /**
     * Reverse of collect: iscollect is "0", and the request code is rq_uncollectcourse.
     */
    public void unCollect(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String courseid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在取消..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice","collect");
        data.put("userid",userid);
        data.put("courseid",courseid);
        data.put("iscollect","0");

        RequestConfig config = getBaseConfig("rq_uncollectcourse");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Only userid is sent, so the server handler decides which collected courses are removed.
     */
    public void deleteAllCollect(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在删除..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice","deleteAllCollect");
        data.put("userid",userid);

        RequestConfig config = getBaseConfig("rq_deletecollectcourse");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Decodes the single course reply through setCls as CourseDetailModel, unlike the list
     * methods, which use setElement.
     */
    public void getCourseInfo(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String courseid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbcoursehttpservice","getCourseInfo");
        data.put("userid",userid);
        data.put("courseid",courseid);

        RequestConfig config = getBaseConfig("rq_getcourseinfo");
        config.setCls(CourseDetailModel.class);
        config.setData(data);
        task.execute(config);
    }
    /**
     * Featured posts, paged, registered as JingPinListModel. The two methods below use the same
     * model.
     */
    public void getJpTieList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","getJpTieList");
        data.put("userid",userid);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getjptielist");
        config.setElement(JingPinListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * lastPage is a caller-supplied string sent alongside the numeric page; the two are
     * independent fields and are not checked against each other.
     */
    public void getFriendcircleTieList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String friendcircleid,String type,String lastPage,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","getFriendcircleTieList");
        data.put("userid",userid);
        data.put("friendcircleid",friendcircleid);
        data.put("type",type);
        data.put("lastPage",lastPage);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getfctielist");
        config.setElement(JingPinListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Paged list of the user's collected posts, registered as JingPinListModel.
     */
    public void getCollectFriendcircleTieList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid, int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","getCollectFriendcircleTieList");
        data.put("userid",userid);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getcfctielist");
        config.setElement(JingPinListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * tzzan and Untzzan call the same tzzan handler, with iszan "1" to like a post and "0" to undo
     * the like.
     */
    public void tzzan(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String tzid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在点赞..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","tzzan");
        data.put("userid",userid);
        data.put("tzid",tzid);
        data.put("iszan","1");

        RequestConfig config = getBaseConfig("rq_tzzan");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same fields as tzzan, except iszan is "0" and the request code is rq_untzzan.
     */
    public void Untzzan(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String tzid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在取消..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","tzzan");
        data.put("userid",userid);
        data.put("tzid",tzid);
        data.put("iszan","0");

        RequestConfig config = getBaseConfig("rq_untzzan");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Posts the comment content for post tzid; no response model is set.
     */
    public void tzpl(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String tzid,String content){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在评论..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","tzpl");
        data.put("userid",userid);
        data.put("tzid",tzid);
        data.put("content",content);

        RequestConfig config = getBaseConfig("rq_tzpl");
        config.setData(data);
        task.execute(config);
    }

    /**
     * collectTZ and unCollectTZ call the tzcollect handler, with iscollect "1" and "0"
     * respectively.
     */
    public void collectTZ(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String tzid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在收藏..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","tzcollect");
        data.put("userid",userid);
        data.put("tzid",tzid);
        data.put("iscollect","1");

        RequestConfig config = getBaseConfig("rq_collecttz");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same fields as collectTZ, except iscollect is "0" and the request code is rq_uncollecttz.
     */
    public void unCollectTZ(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String tzid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在取消..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","tzcollect");
        data.put("userid",userid);
        data.put("tzid",tzid);
        data.put("iscollect","0");

        RequestConfig config = getBaseConfig("rq_uncollecttz");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Text fields go into the form data and each picture path goes into the file map. pics must
     * not be null, because size() is called on it.
     */
    public void releaseTie(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String content,String friendtype,List<String> pics){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在发布..");
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","releaseTie");
        data.put("userid",userid);
        data.put("content",content);
        data.put("friendtype",friendtype);

        RequestConfig config = getBaseConfig("rq_addtz");
        config.setData(data);

        Map<String, String> filedata = new HashMap<String, String>();
        // Each picture is keyed by its index. Three paths become pics0, pics1 and pics2; an empty
        // list gives an empty file map and the post is sent with no pictures.
        for(int i =0; i < pics.size(); i ++){
            filedata.put("pics" + i, pics.get(i));
        }
        config.setFiles(filedata);
        task.execute(config);

    }

    /**
     * type selects which of the user's sell listings come back; items are registered as
     * MyIncomeListModel.
     */
    public void getMySellPatternList(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String type,int page){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbsellpatternhttpservice","getMySellPatternList");
        data.put("userid",userid);
        data.put("type",type);
        data.put("page", page + "");

        RequestConfig config = getBaseConfig("rq_getmyselllist");
        config.setElement(MyIncomeListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Returns the income for the given date as a single MyIncomeModel.
     */
    public void getMyIncome(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String date){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbsellpatternhttpservice","getMyIncome");
        data.put("userid",userid);
        data.put("date",date);

        RequestConfig config = getBaseConfig("rq_getmyincome");
        config.setCls(MyIncomeModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Sends the sellpatternid to the getPatternOffTheShelves handler; no response model is set.
     */
    public void getPatternOffTheShelves(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String sellpatternid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在下架..");
        Map<String, String> data = getBaseData("sgsbsellpatternhttpservice","getPatternOffTheShelves");
        data.put("userid",userid);
        data.put("sellpatternid",sellpatternid);

        RequestConfig config = getBaseConfig("rq_getpatternoff");
        config.setData(data);
        task.execute(config);
    }


    /**
     * Sends the price, size, type and description of pattern zbpatternid as plain strings; no
     * response model is set.
     */
    public void sellPattern(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String zbpatternid, String price,String height,String width,String patterntype,String patterndesc){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在申请..");
        Map<String, String> data = getBaseData("sgsbsellpatternhttpservice","sellPattern");
        data.put("userid",userid);
        data.put("zbpatternid", zbpatternid);
        data.put("price", price);
        data.put("height", height);
        data.put("width", width);
        data.put("patterntype",patterntype);
        data.put("patterndesc",patterndesc);

        RequestConfig config = getBaseConfig("rq_sellpattern");
        config.setData(data);
        task.execute(config);
    }

    /**
     * The pattern type and brand type lists take no filters and differ only in handler, request
     * code and model.
     */
    public void getPatternTypeList(ProcotolCallBack protocol, BaseProtocolActivity activty){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","getPatternTypeList");

        RequestConfig config = getBaseConfig("rq_gettypelist");
        config.setElement(TuKuTypeListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same shape as getPatternTypeList, but items are registered as BrandModel.
     */
    public void getBrandTypeList(ProcotolCallBack protocol, BaseProtocolActivity activty){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","getBrandTypeList");

        RequestConfig config = getBaseConfig("rq_getbrandtypelist");
        config.setElement(BrandModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * 获取图库列表
     * @param protocol
     * @param activty
     * @param userid
     * @param type
     */
    public void getPatternList(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid,String type, String minprice,String maxprice,String patternname,String priceorderbytype,String downloadunmorderbytype,String patterntype,String page,String ft,String bt){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","getPatternList");
        data.put("userid",userid);
        data.put("type",type);
        // ft and bt go out under the keys firsttype and brandtype.
        data.put("firsttype",ft);
        data.put("brandtype", bt);
        data.put("minprice", minprice);
        data.put("maxprice", maxprice);
        data.put("patternname", patternname);
        data.put("priceorderbytype", priceorderbytype);
        // The value is sent under the key downloadnumorderbytype, whatever spelling the parameter
        // uses.
        data.put("downloadnumorderbytype", downloadunmorderbytype);
        data.put("patterntype", patterntype);
        // page arrives as a String here, so it replaces the default "1" exactly as given, with no
        // conversion.
        data.put("page", page);

        RequestConfig config = getBaseConfig("rq_getpatternlist");
        config.setElement(PicStoreListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Unlike buyPattern, no paytype is sent and no response model is set.
     */
    public void buyFreePattern(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String patternid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在准备下载..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","buyFreePattern");
        data.put("userid",userid);
        data.put("patternid",patternid);

        RequestConfig config = getBaseConfig("rq_buyfreepattern");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Sends paytype with the pattern ID and decodes the reply as BuyPatternModel.
     */
    public void buyPattern(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, String patternid,String paytype){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在购买..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","buyPattern");
        data.put("userid",userid);
        data.put("patternid",patternid);
        data.put("paytype",paytype);
        RequestConfig config = getBaseConfig("rq_buypattern");
        config.setCls(BuyPatternModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Asks for payment details for the given orderid; the reply is decoded as GetPayNumberModel.
     */
    public void getPayNumber(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String orderid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","getPayNumber");
        data.put("userid",userid);
        data.put("orderid",orderid);
        RequestConfig config = getBaseConfig("rq_getpaynumber");
        config.setCls(GetPayNumberModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Uses the one-argument BaseAsyncTask, with no activity or status text, so it can run without
     * a screen. It queries getZbCountNotRead and decodes the reply as TurnDot.
     */
    public void getTurnDot(ProcotolCallBack protocol, String userid){
        BaseAsyncTask task = new BaseAsyncTask(protocol);
        Map<String, String> data = getBaseData("sgsbzbhttpservice","getZbCountNotRead");
        data.put("userid",userid);
        RequestConfig config = getBaseConfig("rq_turndot");
        config.setCls(TurnDot.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Calls the same getFriendCircleList handler as getFriendCircleList, but with no activity or
     * status text, its own request code, and CircleDot as the item type.
     */
    public void getCircleDot(ProcotolCallBack protocol,String userid){
        BaseAsyncTask task = new BaseAsyncTask(protocol);
        Map<String, String> data = getBaseData("sgsbmycirclehttpservice","getFriendCircleList");
        data.put("userid",userid);
        RequestConfig config = getBaseConfig("rq_circledot");
        config.setElement(CircleDot.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * firsttype is fixed at "1", and items share PicStoreListModel with getPatternList.
     */
    public void getNeedleTypeList(ProcotolCallBack procotol,BaseProtocolActivity activity,String userid) {
        BaseAsyncTask task = new BaseAsyncTask(procotol,activity,"正在获取..");
        Map<String,String> data = getBaseData("sgsbpatternhttpservice","getNeedleTypeList");
        data.put("userid",userid);
        data.put("firsttype","1");

        RequestConfig config = getBaseConfig("rq_getneedlefile");
        config.setElement(PicStoreListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * The form data carries patternid and userid for the download handler; no response model is
     * set.
     */
    public void downloadPattern(ProcotolCallBack protocol,BaseProtocolActivity activty,String patternid,String userid){
        BaseAsyncTask task = new BaseAsyncTask(protocol,activty,"正在准备下载..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","download");
        data.put("patternid",patternid);
        data.put("userid",userid);

        RequestConfig config = getBaseConfig("");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Registers PicStoreListModel through setCls for one pattern, whereas the list methods
     * register the same class through setElement.
     */
    public void getPatternInfo(ProcotolCallBack protocol, BaseProtocolActivity activty,
                               String userid, String patternid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在获取..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","getPatternInfo");
        data.put("userid",userid);
        data.put("patternid",patternid);

        RequestConfig config = getBaseConfig("rq_getpatterninfo");
        config.setCls(PicStoreListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Sends the score text as given; the reply is decoded as ScoreModel.
     */
    public void patternScore(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String patternid,String score){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在评分..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","score");
        data.put("userid",userid);
        data.put("patternid",patternid);
        data.put("score",score);

        RequestConfig config = getBaseConfig("rq_patternscore");
        config.setCls(ScoreModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * getCollectList and getBrowseHistory differ only in the handler name and request code they
     * pass to getPatternPage.
     */
    public void getCollectList(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, int page) {
        getPatternPage(protocol, activty, "getCollectList", "rq_getcollectlist", userid, page);
    }

    public void getBrowseHistory(ProcotolCallBack protocol, BaseProtocolActivity activty, String userid, int page) {
        // Browse history uses the same paging and PicStoreListModel items as the collect list.
        getPatternPage(protocol, activty, "getBrowseHistory", "rq_getbrowsehistory", userid, page);
    }

    /** One page of a user's pattern list (collected or browsed), answered as PicStoreListModel items. */
    private void getPatternPage(ProcotolCallBack protocol, BaseProtocolActivity activty, String method,
                                String requestcode, String userid, int page) {
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在加载...");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice", method);
        data.put("userid", userid);
        // The int page is turned into text and replaces the default "1"; pagesize stays "10".
        data.put("page", page + "");
        RequestConfig config = getBaseConfig(requestcode);
        config.setElement(PicStoreListModel.class);
        config.setData(data);
        task.execute(config);
    }

    /**
     * Only userid is sent; no response model is set.
     */
    public void clearHistory(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在清除..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","clearHistory");
        data.put("userid",userid);

        RequestConfig config = getBaseConfig("rq_cleanhistory");
        config.setData(data);
        task.execute(config);

    }

    /**
     * collectPic and unCollectPic call the pattern collect handler with iscollect "1" and "0".
     * They share the handler name with the course collect methods but target a different bean.
     */
    public void collectPic(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String patternid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在收藏..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","collect");
        data.put("userid",userid);
        data.put("patternid",patternid);
        data.put("iscollect","1");

        RequestConfig config = getBaseConfig("rq_collectpic");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Same fields as collectPic, except iscollect is "0" and the request code is rq_uncollectpic.
     */
    public void unCollectPic(ProcotolCallBack protocol,BaseProtocolActivity activty,String userid,String patternid){
        BaseAsyncTask task = new BaseAsyncTask(protocol, activty, "正在取消..");
        Map<String, String> data = getBaseData("sgsbpatternhttpservice","collect");
        data.put("userid",userid);
        data.put("patternid",patternid);
        data.put("iscollect","0");

        RequestConfig config = getBaseConfig("rq_uncollectpic");
        config.setData(data);
        task.execute(config);
    }

    /**
     * Reports a completed download of patternid for userid; no response model is set.
     */
    public void downSuccess(ProcotolCallBack procotolCallBack, BaseProtocolActivity activity, String userid, String patternid) {
        BaseAsyncTask task = new BaseAsyncTask(procotolCallBack,activity,"提交中..");
        Map<String,String> data =getBaseData("sgsbpatternhttpservice","downloadSuccess");
        data.put("userid",userid);
        data.put("patternid",patternid);

        RequestConfig config = getBaseConfig("rq_downsuccess");
        config.setData(data);
        task.execute(config);
    }

}
