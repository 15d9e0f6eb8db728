/*
 * Bridges a web page to native screens. The page calls postMessage with a JSON string whose
 * integer type selects an action, and its data object is mapped to JsBean or WechatShareBean to
 * supply ids, urls and other fields. Most types open a native screen or an H5 page. A few only
 * store state here: the share data read back through getShareBean, and the course id and course
 * flag kept for the live flow. For type 90 the handler either asks the server for replay videos or
 * logs into live, and PlvLiveHelper's login callback then sends the page-view and, when flagged,
 * the live-entry reports; setRootView must precede any replay popup, and onDestory drops what
 * every request needs.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.JsBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.adapter.VideoChannelAdapter;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Acts as the PlvLiveHelper callback for both the live and the replay logins started here; of the
 * three callbacks, only onLiveLoginSuccess does any work.
 */
public class JavascriptHandler implements PlvLiveHelper.onBlvLiveCallBack {
    /**
     * Package-private so SaveImageListener can reach the activity for saving, toasts and lifecycle
     * binding; it is also the host for every navigation and the screen that type 50 finishes.
     */
    Activity mContext;
    /**
     * Null until a type 3001 message arrives; each later 3001 message replaces it.
     */
    private WechatShareBean shareBean;
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;
    /**
     * Set from data.categoryId by type 90 and read later in onLiveLoginSuccess.
     */
    private boolean isOpenCourse = false; //是否为约课
    /**
     * Kept from the last type 90 message so the asynchronous login callback can report it; a newer
     * type 90 message overwrites it even if an earlier login has not finished.
     */
    private String mCourseId = "";
    /**
     * Anchor for the replay popup; showVideoIdListDialog needs it to be set through setRootView
     * first.
     */
    private View mRootView;

    /**
     * The repository manager and error handler come from the application's component, not from the
     * given activity, and every network request here goes through them.
     */
    public JavascriptHandler(Activity context) {
        mContext = context;
        mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(PitayaApp.getInstance()).repositoryManager();
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(PitayaApp.getInstance()).rxErrorHandler();
    }

    public WechatShareBean getShareBean() {
        return shareBean;
    }

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    /**
     * 接收h5传递过来的数据，为原生作跳转
     * @param result json数据
     */
    @JavascriptInterface
    public void postMessage(String result) {
        // WebView calls JavascriptInterface methods on its own background thread, not on the UI
        // thread.
        LogUtils.debugInfo("js返回===" + result);
        // The message must parse as a JSON object with an integer type; the type is unboxed to
        // int, so it cannot be absent. A type that no case matches is ignored.
        JSONObject jsonObj = JSON.parseObject(result);
        int type = jsonObj.getInteger("type");
        switch (type) {
            case 100: {
                /*
                 * 精彩活动明细
                 * 跳转H5：
                 * type 为1时用专享链接，否则用聚合页链接
                 *
                 * type 类型  0：聚合页链接、1：专享链接
                 * activityDetailUrl 专享链接  String
                 * url 聚合页链接  String
                 * name 标题  String
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                int type1 = js.type;
                String activityDetailUrl = js.activityDetailUrl;
                String url = js.url;
                String name = js.name;
                // A data.type of 1 uses the dedicated activityDetailUrl; any other value uses the
                // aggregate url.
                ActivityHelper.goH5Cookie(mContext, type1 == 1 ? activityDetailUrl + "" : url + "", name, "JS跳转-精彩活动", false, true);
                break;
            }
            case 105: {
                /**
                 * 跳转到大会员购买界面
                 */
                try {
                    // Any exception from the purchase flow is printed and swallowed, so the page
                    // gets no error back.
                    CourseHelperKt.makeVipPay(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                /*
                 * 首页—banner
                 * type  1：直播 2：录播
                 * courseId  课程id
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                // Maps the page's type 1 or 2 to the live or recorded course constant, and any
                // other type keeps isLive as parsed; the banner click is tracked before
                // navigating.
                if (js != null) {
                    if (js.type == 1) {
                        js.isLive = Constants.LIVE_COURSE;
                    } else if (js.type == 2) {
                        js.isLive = Constants.RECORD_COURSE;
                    }
                    MobclickAgentUtils.trackEnterCourse(PitayaApp.getInstance(), ArmsUtils.getString(GlobalContext.getContext(), R.string.sa_click_banner_h5), null, js.courseId);
                    ActivityHelper.goLiveOrRecordPage(js.isLive, mContext, js.courseId, null, "H5约定交互-直播");
                }
                break;
            }
            case 20: {
                /*
                 * 课程-牛商直播
                 * courseId  课程id
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                if (js != null) {
                    ActivityHelper.goNiuShangLive(mContext, js.courseId);
                }
                break;
            }
            case 25: {
                /*
                 * 课程-公开课直播
                 * 无参
                 */
                LiveRoomListActivity.openLiveRoomList(mContext);
                break;
            }
            case 15: {
                /*
                 * 课程-全部课程
                 * 无参
                 */
                AllCourseListActivity.openCourseList(mContext);
                break;
            }
            case 16: {
                /*
                 * 课程-课程筛选
                 * type  1.形式 2.种类
                 * typeString  形式：0，1，2，3  种类：种类名称
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                // Type 1 maps typeString "0" to "3" onto a fixed tag name, so "2" opens the list
                // filtered by the third tag, while any other string leaves str null. Type 2 passes
                // typeString through as the kind name, and other types do nothing.
                if (js.type == 1) {
                    String str = null;
                    switch (js.typeString) {
                        case "0":
                            str = "全部形式";
                            break;
                        case "1":
                            str = "直播课";
                            break;
                        case "2":
                            str = "免费公开课";
                            break;
                        case "3":
                            str = "付费精品课";
                            break;
                    }
                    AllCourseListActivity.openCourseListByTagName(mContext, str);
                }else if (js.type == 2){
                    AllCourseListActivity.openCourseListByKindName(mContext, js.typeString);
                }
                break;
            }
            case 30: {
                /*
                 * 专栏老师
                 * 跳转原生
                 * teacherId  老师的id
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                TeacherIntroduceActivity.getTeacherIntroduceActivity(mContext, js.teacherId);
                break;
            }
            case 35: {
                RecommendedTeacherActivity.openTeacherList(mContext);
                break;
            }
            case 40: {
                /*
                 * 专栏详情
                 * 跳转原生
                 * columnId  专栏id
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                SpecialColumnDetailActivity.openSpecialColumnDetailActivity(mContext, js.columnId, false);
                break;
            }
            case 45: {
                JsBean js = jsonObj.getObject("data", JsBean.class);
                // Opens the column catalogue for data.sytType and tells it whether
                // UnicornDataHelper counts the current user as a unicorn user.
                SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(mContext, js.sytType, UnicornDataHelper.isUnicornUser(mContext));
                break;
            }
            case 50: {
                /*
                 * 全局-返回
                 * 无参
                 * 直接关闭当前界面
                 */
                mContext.finish();
                break;
            }
            case 55: {
                /*
                 * 训练营-详情（里的H5链接）
                 * url  string  跳转的H5链接
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                ActivityHelper.goH5(mContext, js.url, "h5约定交互", false);
                break;
            }
            case 60: {
                /*
                 * 保存图片到本地
                 * 弹出保存图片弹框,点确认保存到本地
                 * img  base64图片数据  string
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                String imgBase64 = js.img;
                // Saving runs only after the user confirms: SaveImageListener gets the raw base64
                // string, and the negative button only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("保存图片到本地");
                builder.setPositiveButton("确认", new SaveImageListener(JavascriptHandler.this, imgBase64));
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
                break;
            }
            case 65: {
                /*
                 * 跳到手机拨号界面
                 * mobile  string
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                // Strips hyphens and spaces before dialing, so "400-123 4567" becomes
                // "4001234567".
                String mobilePhone = js.mobile.replace("-", "").replace(" ", "");
                DeviceUtils.openDial(mContext, mobilePhone);
                break;
            }
            case 2000: {
                /*
                 * H5未登录跳原生登录
                 * 无参
                 */
                if (!CurUserInfoCache.isAlreadyLogin()) {
                    LoginActivity.openWXEntryActivity(mContext);
                }
                break;
            }
            case 80: {
                /*
                 * 问答问题库-问题列表
                 * 跳转原生：跳转到问答详情
                 * id  string  问题id
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                // A throwaway QuestionBean that carries only the id feeds the analytics call.
                QuestionResponse.QuestionBean item = new QuestionResponse.QuestionBean();
                item.id = js.id;
                MobclickAgentUtils.trackQADetailPage(PitayaApp.getInstance(), "[问题库H5]", item);
                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity").withString("id", js.id).navigation(mContext);
                break;
            }
            case 81: {
                /*
                 * 问答问题库-再答一题
                 * 跳转原生：跳转到问答详情
                 * id  string  问题id
                 * againAnswerId  string  再答问题的id
                 */
                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity").withString("id", jsonObj.getObject("data", JsBean.class).id).withString("againAnswerId", jsonObj.getObject("data", JsBean.class).againAnswerId).navigation(mContext);
                break;
            }
            case 85: {
                /*
                 * 问答问题库-问题详情-我要回答
                 * 跳转原生：跳转到我要回答的界面
                 * id  string  问题id
                 * title  string  问题标题
                 * content  string  问题内容
                 */
                RouterHelper.getPostcardWithAnim("/srjy/SRQAAnswerActivity").withString("questionId", jsonObj.getObject("data", JsBean.class).id).withString("questionTitle", jsonObj.getObject("data", JsBean.class).title).withString("questionContent", jsonObj.getObject("data", JsBean.class).content).navigation(mContext);
                break;
            }
            case 90: {
                /*
                 * 进入直播或回放
                 */
                JsBean js = jsonObj.getObject("data", JsBean.class);
                String channelId = js.channelId;
                String endTime = js.endTime;

                mCourseId = js.courseId;
                // The course id and the booked flag are stored before branching because the login
                // callback reads them later; categoryId, playBackEnabled and endTime must be
                // present, and both flags are compared as strings.
                isOpenCourse = js.categoryId.equals("1");
                //根据直播结束时间判断：走回放或进入直播
                if (DateUtils.judgeDateIsToday(Long.valueOf(DateUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss")) * 1000L)) {
                    // The replay videos are fetched only when playBackEnabled is "1"; any other
                    // value shows a toast instead.
                    if (js.playBackEnabled.equals("1")) {
                        getChannelVideosId(channelId);
                    } else {
                        ToastUtil.showShort(mContext, "该直播没有回放");
                    }
                } else {
                    // Passing this registers the handler for onLiveLoginSuccess.
                    PlvLiveHelper.getInstance().loginPLVLive(mContext, channelId, true, this);
                }
                break;
            }
            case 3001: {
                /*
                 * 保存微信分享数据
                 */
                shareBean = jsonObj.getObject("data", WechatShareBean.class);
                break;
            }
            case 3002: {
                JsBean js = jsonObj.getObject("data", JsBean.class);
                // Posts data.num on the EventBus under the TAG_WENJUAN_NUM tag.
                EventBus.getDefault().post(js.num, "TAG_WENJUAN_NUM");
                break;
            }
            case 95:{
                // Posts an empty string under the home live tag, so subscribers act on the tag
                // alone; as the last case it needs no break.
                EventBus.getDefault().post("", "home/Live/HomeLiveData");
            }
        }
    }


    /**
     * Fetches the replay videos for a channel: an empty list shows a waiting toast, exactly one
     * video logs into its playback at once, and several open the chooser popup.
     */
    private void getChannelVideosId(String id) {
        mRepositoryManager.obtainRetrofitService(EducationService.class).channelVideos(id)
                .compose(DefaultTransformer.io_main())
                .subscribe(new CloudSubscriber<List<VideoIdBean>>(mRxErrorHandler) {
                    @Override
                    public void onNext(List<VideoIdBean> videoIdBeans) {
                        if (videoIdBeans.size() > 0) {
                            if (videoIdBeans.size() == 1) {
                                PlvLiveHelper.getInstance().loginPLVPlayback(mContext, id, videoIdBeans.get(0).videoPoolId, true, JavascriptHandler.this);
                            } else {
                                showVideoIdListDialog(videoIdBeans, id);
                            }
                        } else {
                            ToastUtil.showShort(mContext, "回放正在制作中，请稍等~");
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    //PV埋点上报
    private void reportPV(String courseId) {
        // Page-view report whose response and failure are both ignored here.
        mRepositoryManager.obtainRetrofitService(CRMService.class).reportPV(courseId)
                .compose(DefaultTransformer.io_main())
                .subscribe(new CloudSubscriber<EducationResponse>(mRxErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                    }

                    @Override
                    public void onNext(EducationResponse educationResponse) {

                    }
                });
    }

    //约课直播上报
    private void enterCourseLivePushMsg(String courseId) {
        // Same pattern as reportPV; it is sent only from onLiveLoginSuccess, and only when
        // isOpenCourse is set.
        mRepositoryManager.obtainRetrofitService(CRMService.class).enterCourseLivePushMsg(courseId)
                .compose(DefaultTransformer.io_main())
                .subscribe(new CloudSubscriber<EducationResponse>(mRxErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(EducationResponse educationResponse) {

                    }
                });
    }

    //显示视频弹框
    private void showVideoIdListDialog(List<VideoIdBean> bean, String id) {
        // Full-screen popup with the background dimmed to 0.3, which closes on outside touches.
        CommonPopupWindow mSelectDialog = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.dialog_video_channel_list)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        RecyclerView rvVideoIdList = (RecyclerView) mSelectDialog.getContentView().findViewById(R.id.rv_video_id_list);

        VideoChannelAdapter adapter = new VideoChannelAdapter(bean);
        rvVideoIdList.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideoIdList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logs into playback for the chosen videoPoolId on the same channel, then
                // dismisses the popup.
                VideoIdBean item = (VideoIdBean) adapter.getData().get(position);
                PlvLiveHelper.getInstance().loginPLVPlayback(mContext, id, item.videoPoolId, true, JavascriptHandler.this);
                mSelectDialog.dismiss();
            }
        });
        // A tap on the ly_video_channel view also dismisses the popup.
        mSelectDialog.getContentView().findViewById(R.id.ly_video_channel).setOnClickListener(view -> mSelectDialog.dismiss());
        // Shown at the bottom of mRootView, which must already be set.
        mSelectDialog.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    //释放资源
    public void onDestory() {
        // After this, any request path, such as the replay lookup or the login reports,
        // dereferences these null fields, so messages that start requests must stop before this is
        // called.
        mRepositoryManager = null;
        mRxErrorHandler = null;
    }

    @Override
    public void onLiveLoginSuccess() {
        // Runs for both live and playback logins because both pass this handler; the page-view
        // report is always sent, and the live-entry report only when isOpenCourse is set.
        if (isOpenCourse) {
            enterCourseLivePushMsg(mCourseId);
        }

        //上报pv
        reportPV(mCourseId);
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowLoading() {

    }
}
