/*
 * Top-level helper functions covering countdown timing, session and tenant switching kept in
 * shared preferences, status-bar and list-position UI adjustments, date and duration text for list
 * rows, image loading and gallery picking, and masking of digit runs. None of them keeps state in
 * memory; the ones that cooperate do so through stored keys. onSelectCompanySuccess records the
 * chosen tenant and deletes both cached tokens, so isTestTokenEnable reports false until tokens
 * are stored again. switchCompanyAndCache and getSwitchCompanyCache share one tenant-list key per
 * username. The masking helpers form a chain: replace11number calls idCardReplaceWithStar, which
 * calls replaceAction.
 */
package com.alnolio.pitaya.sr.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alnolio.data.utils.DateUtils
import com.alnolio.data.utils.JSONHelper
import com.alnolio.pitaya.R
import com.alnolio.pitaya.app.support.DefaultTransformer
import com.alnolio.pitaya.app.utils.GlideEngine
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache
import com.alnolio.pitaya.unicorn.utils.CacheManager
import com.work.srjy.wxapi.LoginActivity
import com.xiaozhiguang.views.TagTextView
import io.reactivex.Observable
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus
import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper

/**
 * Emits the remaining seconds, counting down, once per second; countdown(3) emits 3, 2, 1 and
 * completes, never emitting 0, and a negative input is clamped to 0 so the stream completes at
 * once.
 */
fun countdown(times: Int): Observable<Int> {
    var time = times
    if (time < 0) time = 0

    val countTime = time

    return Observable.interval(0, 1, TimeUnit.SECONDS)
        .compose(DefaultTransformer.io_main())
        .map { increaseTime -> countTime - increaseTime.toInt() }
        .take(countTime.toLong())
}

/**
 * Returns true only when both the access token and the refresh token are stored and non-empty.
 */
fun isTestTokenEnable(activity: Activity): Boolean {
    val accessToken = UnicornDataHelper.getStringSF(activity, "CACHE_ACCESS_TOKEN")
    val refreshToken = UnicornDataHelper.getStringSF(activity, "CACHE_REFRESH_TOKEN")
    return !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()
}

/**
 * Stores the chosen tenant, drops both cached tokens so they must be fetched again for the new
 * tenant, then notifies subscribers of the "EVENT_SWITCH_COMPANY_SUCCESS" tag.
 */
fun onSelectCompanySuccess(comapnyBean: CompanyListBean.CompanyBean,activity: Activity){
    UnicornCurUserInfoCache.setTenantId(activity,comapnyBean.tenantId,comapnyBean.tenantName,comapnyBean.tenantLogo)
    UnicornDataHelper.removeSF(activity, "CACHE_ACCESS_TOKEN")
    UnicornDataHelper.removeSF(activity, "CACHE_REFRESH_TOKEN")
    //压入一个事件，通知切换了
    EventBus.getDefault().post(SwitchCompanyEvent(), "EVENT_SWITCH_COMPANY_SUCCESS")
}

/**
 * Clears all cached data and opens the login screen before closing the remaining activities;
 * LoginActivity is passed to killAll so the screen just opened is kept.
 */
fun navToPersonalHomeActivity(activity: Activity) {
    CacheManager.clearAllCache(activity)
    LoginActivity.openWXEntryActivity(activity)
    AppManager.getAppManager().killAll(LoginActivity::class.java)
}

/**
 * Hides the badge for zero or negative counts; 5 shows "5" on the small dot, 42 shows "42" on the
 * wider background, and 150 shows the time_more string on that wider background.
 */
fun setUnreadBg(context: Context,unreadNumView:TextView,unReadNum: Int){
    if (unReadNum <= 0) {
        unreadNumView.visibility = View.INVISIBLE
    } else {
        unreadNumView.visibility = View.VISIBLE
        var num = "$unReadNum"
        if (unReadNum < 10) {
            unreadNumView.setBackgroundResource(R.mipmap.point1)
        } else {
            unreadNumView.setBackgroundResource(R.drawable.red_point2)
            if(unReadNum > 99){
                num = context.getString(R.string.time_more)
            }
        }
        unreadNumView.text = num
    }
}

/**
 * Casts the context to an Activity, so it must be called with one; API 23 and above get the
 * immersive bar in white, older versions a translucent bar in colorAccent.
 */
fun setDarkMode(context:Context){
    QMUIStatusBarHelper.setStatusBarLightMode(context as Activity?)
    if (Build.VERSION.SDK_INT >= 23) {
        StatusBarUtil.immersive(context, ArmsUtils.getColor(context,android.R.color.white))
    } else {
        QMUIStatusBarHelper.translucent(context as Activity?, ArmsUtils.getColor(context, R.color.colorAccent))
    }
}

/**
 * Pushes a view's content below the status bar: the top padding grows by the status-bar height
 * minus 3 dp, e.g. with a 72 px bar at density 3 it grows by 63 px.
 */
fun setPaddingSmart(context:Context?, view: View) {
    if (Build.VERSION.SDK_INT >= 19) {
        val lp = view.layoutParams
        // Only a fixed positive height is enlarged; MATCH_PARENT and WRAP_CONTENT are negative and
        // are left alone.
        if (lp != null && lp.height > 0) {
            lp.height += QMUIDisplayHelper.getStatusBarHeight(context)//增高
        }
        view.setPadding(view.paddingLeft, view.paddingTop + QMUIDisplayHelper.getStatusBarHeight(context) - QMUIDisplayHelper.dpToPx(3), view.paddingRight, view.paddingBottom)
    }
}

/**
 * Reports whether a LinearLayoutManager list is scrolled to its very top; a null view or any other
 * layout manager gives false.
 */
fun isRecyclerViewTop(recyclerView: RecyclerView?,): Boolean {
    if (recyclerView != null) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            val firstVisibleChild = recyclerView.getChildAt(0)
            // An empty list with no child counts as the top, as does item 0 with its top edge not
            // clipped above the view.
            if (firstVisibleChild == null || firstItemPosition == 0 && firstVisibleChild.top >= 0) {
                return true
            }
        }
    }
    return false
}

/**
 * Inserts both values unencoded into the query string; a null argument is written as the text
 * null.
 */
fun getOperationUrl(appid:String?,phone:String?): String{
   return  "https://operation.example/#/index?wmzxAppId=$appid&phone=$phone"
}

/**
 * 优先获取CurUserInfoCache中的手机号，其次是Unicorn那边的手机号
 */
fun getMobile():String{
    var mobile = CurUserInfoCache.mobile
    if(!mobile.isNullOrEmpty()){
        return mobile
    }
    mobile = UnicornCurUserInfoCache.mobile
    if(!mobile.isNullOrEmpty())
        return mobile
    // Neither cache holds a number, so callers get an empty string rather than null.
    return ""
}




/**
 * Decodes Base64 text into a bitmap, giving null when the text is not valid Base64 (the exception
 * is caught) or the bytes are not a decodable image.
 */
fun stringtoBitmap(string: String): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val bitmapArray: ByteArray = Base64.decode(string, Base64.DEFAULT)
        bitmap =
            BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bitmap
}

/**
 * Splits a millisecond duration into [hours, minutes, seconds]; 3,725,000 ms gives [1, 2, 5], and
 * hours are not wrapped at 24.
 */
fun getGapTime(gapTimes: Long): ArrayList<Long> {
    var gapTime = gapTimes
    val hour: Long = (gapTime / (60 * 60 * 1000)).toLong() //得到小时
    val minute: Long = ((gapTime - hour * 3600000L) / (60 * 1000)).toLong() //得到分钟
    val second: Long = ((gapTime - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000).toLong() //得到秒
    var gap = "" + hour + if (minute < 10) {
        ":0$minute"
    } else {
        ":$minute"
    }
    gap = if (second < 0) {
        "$gap:0$second"
    } else {
        "$gap:$"
    }
    return arrayListOf(hour,minute,second)
}

/**
 * Whole days in a millisecond duration, truncated; 90,000,000 ms is 25 hours and gives 1.
 */
fun getGapDay(gapTime: Long):Int{
    return (gapTime / (60 * 60 * 1000) / 24).toInt()
}

/**
 * Writes the enrolment countdown and start date into tv_date, highlighting the remaining value in
 * blue.
 */
fun setClassDate(helper:BaseViewHolder,beginTime:Long,leftTime:String?){
    val endTime = DateUtils.getAutoFormatDateString(beginTime,"MM月dd日")
    if(leftTime == null){
        // beginTime is scaled by 1000 to compare with the millisecond clock; a start 3.5 days away
        // gives 3, the decrement makes it 2, and any past start is clamped to 0.
        var gap = (((beginTime * 1000) - System.currentTimeMillis()) / (60 * 60 * 1000) / 24).toInt()
        --gap
        if (gap < 0) {
            gap = 0
        }
        helper.setText(R.id.tv_date, Html.fromHtml(
            "报名时间剩余<font color=\"#0054A7\">$gap</font>天&nbsp;&nbsp;($endTime" + "开课)"))
    }else{
        // A supplied leftTime is shown as given, without the day unit appended in the computed
        // branch.
        helper.setText(R.id.tv_date, Html.fromHtml("报名时间剩余<font color=\"#0054A7\">$leftTime</font>&nbsp;&nbsp;($endTime" + "开课)"))
    }
}

/**
 * Same text as setClassDate but with the remaining days supplied by the caller; a null value is
 * rendered as the text null.
 */
fun setRemainDays(helper:BaseViewHolder,beginTime:Long,remainsDays:String?){
    val endTime = DateUtils.getAutoFormatDateString(beginTime,"MM月dd日")
    helper.setText(R.id.tv_date, Html.fromHtml("报名时间剩余<font color=\"#0054A7\">$remainsDays</font>天&nbsp;&nbsp;($endTime" + "开课)"))
}

/**
 * Scales an image view so the drawable spans the screen width, e.g. a 1080 px screen and a 540 px
 * image with margin 0 give a scale of 2.0.
 */
fun setFitWindowImageView(context: Context,margin:Int = 0,imageView: ImageView,resId:Int){
    val point = Point()
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    display.getSize(point)
    val screenWidth: Int = point.x
    val options = BitmapFactory.Options()
    // Only the image bounds are decoded here, so outWidth is filled without allocating pixel
    // memory.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeResource(ArmsUtils.getResources(context) , resId, options)
    val scale: Float = screenWidth * 1.0f / (options.outWidth - margin) //屏幕宽度/图片宽度
    val matrix = Matrix()
    matrix.setScale(scale, scale) //设置缩放比例
    // The matrix is used only when the view's scaleType is MATRIX, which this function does not
    // set.
    imageView.setImageMatrix(matrix) //将矩阵添加进imageview
}

/**
 * 打开多选图库
 */
fun openGallery(context: Context,maxNum:Int) {
    // When the context is an Activity a selector is built from it; when no selector is built, the
    // call does nothing.
    val target: Any = context
    val pictureSelector =
        if (target is Activity) PictureSelector.create(target)
        else if (target is Fragment) PictureSelector.create(target)
        else null

    // Multi-select images with a camera entry, no cropping and compression on; the picked files
    // come back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
    pictureSelector?.apply {
        openGallery(PictureMimeType.ofImage())
            .theme(R.style.user_style_my_picture)
            .selectionMode(PictureConfig.MULTIPLE)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxNum)
            .isCamera(true)
            .enableCrop(false)
            .compress(true)
            .minimumCompressSize(200)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}

/**
 * Plays a GIF once and calls gifPlayComplete after its total frame time; a null context throws
 * here because of the non-null assertion.
 */
fun loadOneTimeGif(context:Context?, model:Any,imageView:ImageView,gifListener:GifListener?) {
    Glide.with(context!!)
        .asGif()
        .load(model)
        .listener(object : RequestListener<GifDrawable>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
               // Returning false lets Glide go on with its normal failure handling.
               return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Walks GifDrawable.state, then frameLoader, then gifDecoder by reflection to
                // reach the per-frame delays; if any lookup fails, the exception is only printed,
                // the GIF keeps its default looping and the listener is never called.
                try {
                    // 反射拿 gifDecoder
                    val stateField = GifDrawable::class.java.getDeclaredField("state")
                    stateField.isAccessible = true
                    val gifState = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                    val frameLoaderField = gifState.getDeclaredField("frameLoader")
                    frameLoaderField.isAccessible = true
                    val gifFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                    val gifDecoderField = gifFrameLoader.getDeclaredField("gifDecoder")
                    gifDecoderField.isAccessible = true
                    val gifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                    val getDelayMethod = gifDecoder.getDeclaredMethod("getDelay",Int::class.java)
                    getDelayMethod.isAccessible = true
                    val decoder = gifDecoderField[frameLoaderField[stateField[resource]]]
                    // set loop count to 1
                    resource.setLoopCount(1)
                    // Sums each frame's delay in milliseconds, e.g. 10 frames of 100 ms post the
                    // callback 1000 ms later on the view's handler.
                    var totalDuration = 0
                    for (i in 0 until resource.frameCount) {
                        totalDuration += getDelayMethod.invoke(decoder, i) as Int
                    }
                    // post a delay Runnable
                    imageView.postDelayed(
                        (Runnable { gifListener?.gifPlayComplete() }), totalDuration.toLong()
                    )
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // Returning false lets Glide still put the drawable into the view.
                return false
            }
        })
        .into(imageView)
}

/**
 * 脱敏处理
 */
fun replace11number(text: String?):String?{
    // Null or empty input returns an empty string rather than null.
    if(text.isNullOrEmpty()){
        return ""
    }
    // The whole text must contain 11 consecutive digits; because . does not match line breaks,
    // text spanning several lines is returned unmasked.
    val pattern:Regex = Regex("^.*\\d{11}.*\$")
    var phone: String? = text
    if(pattern.matches(text)){
        phone = idCardReplaceWithStar(phone)
    }
    return phone
}

/**
 * 根据给出的userName 和匹配规则 秘密
 * @param username 用户名
 * @param regular 匹配规则
 */
fun replaceAction(username: String?, regular: String): String? {
    // Each match becomes a single star, so length is kept when the pattern matches one character
    // at a time; a null name returns null.
    return username?.replace(regular.toRegex(),"*")
}


/**
 * 身份证中间的星号处理
 * @param idCard
 * @return
 */
fun idCardReplaceWithStar(idCard: String?):String? {
    // Masks every digit that has four digits directly before and after it in the original text, so
    // "13812345678" becomes "1381***5678" and "123456789012345678" becomes "1234**********5678".
    return replaceAction(idCard,"(?<=\\d{4})\\d(?=\\d{4})")
}

fun setTagView(holder: BaseViewHolder, item: QuestionResponse.QuestionBean) {
    val tag : TagTextView  = holder.getView(R.id.tv_ask_title)
    tag.text = item.title
    // Hot questions get a tag background; the title is prefixed with four spaces to match the 0 to
    // 4 range passed for the tag.
    if (item.isHot != null && item.isHot == 1) {
        tag.setTagsBackgroundStyle(R.mipmap.icon_hot_high)
        tag.setTagAnyway(0, 4, "    " + item.title)
    } else {
        tag.text = item.title
    }
}

/**
 * 登陆并且切换到某一个机构之后 缓存那些已经登陆过的机构，用于下次登陆的时候可以快速切换
 */
fun switchCompanyAndCache(context:Context,tenantId:String){
    // The list is stored as a JSON string under a key suffixed with the current username, so each
    // account keeps its own list.
    val strList = DataHelper.getStringSF(context,"COMPANY_LIST_CACHE" + CurUserInfoCache.username)
    var list : MutableList<String>? = null
    if (!TextUtils.isEmpty(strList)) {
        list = JSONHelper.parseArray(strList, String::class.java)
    } else {
        list = arrayListOf()
    }
    // Tenant ids are appended only when absent, so the list keeps first-use order without
    // duplicates.
    if(list != null && !list!!.contains(tenantId)){
        list.add(tenantId)
    }
    // If parsing yields null, nothing is written back.
    list?.let {
        DataHelper.setStringSF(context,"COMPANY_LIST_CACHE" + CurUserInfoCache.username,JSON.toJSONString(list))
    }
}

/**
 * Reads the key written by switchCompanyAndCache; with nothing stored it returns an empty list,
 * otherwise whatever the JSON parse returns.
 */
fun getSwitchCompanyCache(context: Context):List<String>? {
    var ret : MutableList<String>? = null
    val strList = DataHelper.getStringSF(context,"COMPANY_LIST_CACHE" + CurUserInfoCache.username)
    if (!TextUtils.isEmpty(strList)) {
        ret = JSONHelper.parseArray(strList, String::class.java)
    } else {
        ret = arrayListOf()
    }
    return ret
}
