/*
 * Sets up process-wide services when the application starts. The WeChat and QQ share keys are
 * registered when the object is constructed. onCreate then configures the shared OkGo HTTP client,
 * creates the location client, starts the Baidu map SDK, initializes the utility library and share
 * API, and sets the toast background colour. The location client is kept in a static field so
 * other code can reach it after startup.
 */
package com.valrizo.rymall.app;

import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;

import com.valrizo.rymall.R;
import com.valrizo.rymall.location.LocationClient;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class App extends MultiDexApplication {


    {
        // This is an instance initializer, so these keys are registered when the Application
        // object is constructed, before onCreate runs.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }


    /**
     * Assigned in initServices during onCreate, so it is null until then.
     */
    public static LocationClient appHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        initHttpClient();
        initServices();
        Utils.init(this);
        UMShareAPI.get(this);
        ToastUtils.setBgColor(ContextCompat.getColor(this, R.color.colorBlackDark));
    }

    private void initServices() {
        appHelper = new LocationClient(getApplicationContext());
        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * 配置okhttp
     */
    private void initHttpClient() {
        // Everything set on this builder is built once and passed to OkGo below, which also turns
        // caching off and retries a failed request up to three times.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        com.lzy.okgo.interceptor.HttpLoggingInterceptor loggerInterceptor = new com.lzy.okgo.interceptor.HttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度
        loggerInterceptor.setPrintLevel(com.lzy.okgo.interceptor.HttpLoggingInterceptor.Level.BODY);
        //log颜色级别，决定了log在控制台显示的颜色
        loggerInterceptor.setColorLevel(Level.INFO);
        // The interceptor prints full request and response bodies, so it is added only when the
        // app is built debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(loggerInterceptor);
        }
        //超时时间设置为60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);   //全局的连接超时时间
        //自动管理cookie（或者叫session的保持）
        builder.cookieJar(new com.lzy.okgo.cookie.CookieJarImpl(new SPCookieStore(this)));
        //启用OkGo
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3);
    }
}
