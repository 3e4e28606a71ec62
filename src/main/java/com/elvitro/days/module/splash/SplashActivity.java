/*
 * Runs the app's launch screen: it plays an entrance animation, shows a privacy dialog on first
 * launch when AdConstants.isGoogle is false, then seeds default categories and questions into the
 * LitePal database, sets up the user, network, database and ad libraries, and loads a splash ad.
 * Control flows onCreate, initViews, requestPermission, then initSdk and loadSplashAd, then
 * continueSplash, which starts a 4-second fallback timer alongside the ad. The ad's onStart
 * callback and the timer's onFinish both call startMainActivity, and the isStart flag lets only
 * the first of them open MainActivity. The isDownStart flag, set from the ad's download report,
 * decides whether the timer may still navigate.
 */
package com.elvitro.days.module.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.AdManager;
import com.elvitro.adlibrary.LogUtil;
import com.elvitro.adlibrary.SplashAdInteractionListener;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.adlibrary.http.HttpAsyncTaskRequest;
import com.elvitro.adlibrary.http.HttpConfig;
import com.elvitro.adlibrary.http.HttpRequestListener;
import com.elvitro.days.LockApplication;
import com.elvitro.days.R;
import com.elvitro.days.bean.DecideBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.MainActivity;
import com.elvitro.days.utils.FileUtils;
import com.elvitro.days.utils.ImmersiveBarUtils;
import com.elvitro.days.utils.RatePrompt;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.widget.PrivacyDialog;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.http.ApiClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;

/**
 * 首页开场页面
 */
public class SplashActivity extends AppCompatActivity {
  private FrameLayout mSplashContainer;
  private TextView tvSkip;
  /**
   * Guards loadSplashAd so the splash ad flow is set up at most once per activity instance.
   */
  private boolean mAdInstance = false;
  private CountDownTimer countDownTimer;
  /**
   * Read only by onRestart, where a true value stops the countdown from being restarted.
   */
  private boolean isShowPrem = false;
  /**
   * True while the first-launch privacy dialog is pending; loaded from the one_show_weather
   * preference and cleared on confirm, and onRestart skips the countdown restart while it is true.
   */
  boolean isShow;
  /**
   * Lets the timer's onFinish navigate; cleared by startMainActivity, overwritten by the ad's
   * onDownloadStart report, and reset to true when onRestart recreates the timer.
   */
  private boolean isDownStart = true;//是否下载
  private boolean isStart = true;//只执行一次
  /**
   * Set on every pause and never cleared, so any later restart counts as a return from the
   * background.
   */
  private boolean isReturnHome = false; //是否返回过首页

  private long introStart;
  /**
   * Holds the endless floating animators so onDestroy can cancel them; the one-shot fades started
   * with animate() are not tracked here.
   */
  private final List<Animator> introAnimators = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // 每次启动算一次使用，供好评提示计数
    RatePrompt.markAppUse();
    ImmersiveBarUtils.setupTransparentStatusBar(this, false);
    // The intro starts before initViews, so on first launch it plays behind the privacy dialog.
    playIntro();
    initViews(savedInstanceState);
  }

  /**
   * 开场动画：内容淡入并上浮，logo 缩放，背景块各自漂浮
   */
  private void playIntro() {
    introStart = System.currentTimeMillis();
    final View root = findViewById(R.id.fl_splash_root);
    final View content = findViewById(R.id.ll_splash_content);
    final View logo = findViewById(R.id.fl_splash_logo);
    // Clips the logo image to its outline shape, so the image takes the shape of its outline.
    findViewById(R.id.iv_splash_logo).setClipToOutline(true);
    float density = getResources().getDisplayMetrics().density;

    content.setAlpha(0f);
    // Starts 16 dp below its final place, e.g. 48 px at density 3, and slides up to 0 while fading
    // in over 700 ms.
    content.setTranslationY(16f * density);
    logo.setScaleX(0.8f);
    logo.setScaleY(0.8f);

    content.animate().alpha(1f).translationY(0f).setDuration(700)
        .setInterpolator(new DecelerateInterpolator()).start();
    logo.animate().scaleX(1f).scaleY(1f).setDuration(700)
        .setInterpolator(new DecelerateInterpolator()).start();

    // 布局完成后按屏幕比例放置背景块，direction 决定其漂浮方向
    root.post(new Runnable() {
      @Override
      public void run() {
        int w = root.getWidth();
        int h = root.getHeight();
        placeFloat(R.id.float_one, w * 0.09f, h * 0.14f, 1);
        placeFloat(R.id.float_two, w * 0.68f, h * 0.20f, -1);
        placeFloat(R.id.float_three, w * 0.62f, h * 0.66f, 1);
      }
    });
  }

  /**
   * 就位并淡入一个背景块，再做上下往返的漂浮循环
   */
  private void placeFloat(int viewId, float x, float y, int direction) {
    View view = findViewById(viewId);
    float density = getResources().getDisplayMetrics().density;
    view.setX(x);
    view.setY(y);
    view.animate().alpha(0.92f).setDuration(700).start();

    // Amplitude is 6 dp signed by direction: at density 2 and direction -1 it is -12 px, so
    // translationY runs from y + 12 to y - 12, the opposite way to a direction-1 block.
    float amplitude = 6f * density * direction;
    ObjectAnimator float1 = ObjectAnimator.ofFloat(view, "translationY", y - amplitude, y + amplitude);
    float1.setDuration(2400);
    // Repeats forever, reversing after each 2.4 s pass, so it keeps running until onDestroy
    // cancels it through introAnimators.
    float1.setRepeatCount(ValueAnimator.INFINITE);
    float1.setRepeatMode(ValueAnimator.REVERSE);
    float1.setInterpolator(new AccelerateDecelerateInterpolator());
    float1.start();
    introAnimators.add(float1);
  }

  protected void initViews(Bundle savedInstanceState) {
    mSplashContainer = findViewById(R.id.splash_container);
    tvSkip = findViewById(R.id.tv_skip);
    // Defaults to true, so a fresh install shows the dialog until the confirm handler writes
    // false.
    isShow = SPUtils.getBoolean(this, "one_show_weather", true);
    //第一次启动显示免责声明弹窗
    if (isShow && !AdConstants.isGoogle) {
      PrivacyDialog privacyDialog = new PrivacyDialog(this);
      privacyDialog.setOnPrivacyClick(new PrivacyDialog.OnPrivacyClick() {
        @Override
        public void onCancelClick() {
          // Declining closes the splash without any setup, and the preference stays true, so the
          // next launch shows the dialog again.
          finish();
        }

        @Override
        public void onConfirmClick() {
          // Clearing isShow lets onRestart restart the countdown after the dialog is gone.
          isShow = false;
          requestPermission();
          SPUtils.putBoolean(SplashActivity.this, "one_show_weather", false);
        }
      });
      privacyDialog.show();
      // Returning here defers all data seeding and SDK setup until the user confirms.
      return;
    }
    requestPermission();
  }

  /***
   * 初始化默认数据，然后初始化SDK并加载开屏
   */
  private void requestPermission() {
    // ONE_STARTV2 defaults to true, so this seeding block runs until it completes once and writes
    // false at its end.
    boolean one_startV2 = SPUtils.getBoolean(this, "ONE_STARTV2", true);
    if (one_startV2) {
      // Existing categories are deleted first, so the seeded list replaces whatever was stored.
      List<SortBean> alls = SortBeanManager.findAll();
      if (!DataUtils.isListEmpty(alls)) {
        for (SortBean bean : alls) {
          bean.delete();
        }
      }
      // Only this whole entry is marked allSort; it and the default entry are the only seeds with
      // delete false. Their icons index from the end of sortImgArray, e.g. with 10 images whole
      // uses 8 and default uses 9.
      SortBean bean = new SortBean();
      bean.setName(SortBeanManager.getKeyString(this, R.string.whole));
      bean.setAllSort(true);
      bean.setDelete(false);
      bean.setSortBagImg(55);
      bean.setVersionCode(1);
      bean.setSortIcon(SortBeanManager.sortImgArray.length - 2);
      bean.save();

      SortBean bean1 = new SortBean();
      bean1.setName(SortBeanManager.getKeyString(this, R.string.defaultText));
      bean1.setDelete(false);
      bean1.setSortBagImg(55);
      bean1.setVersionCode(1);
      bean1.setSortIcon(SortBeanManager.sortImgArray.length - 1);
      bean1.save();

      SortBean bean2 = new SortBean();
      bean2.setName(SortBeanManager.getKeyString(this, R.string.life));
      bean2.setDelete(true);
      bean2.setSortBagImg(55);
      bean2.setVersionCode(1);
      bean2.setSortIcon(1);
      bean2.save();

      SortBean bean3 = new SortBean();
      bean3.setName(SortBeanManager.getKeyString(this, R.string.work));
      bean3.setDelete(true);
      bean3.setSortBagImg(55);
      bean3.setVersionCode(1);
      bean3.setSortIcon(2);
      bean3.save();

      SortBean bean4 = new SortBean();
      bean4.setName(SortBeanManager.getKeyString(this, R.string.study));
      bean4.setDelete(true);
      bean4.setSortBagImg(55);
      bean4.setVersionCode(1);
      bean4.setSortIcon(3);
      bean4.save();

      SortBean bean5 = new SortBean();
      bean5.setName(SortBeanManager.getKeyString(this, R.string.commemoration_day));
      bean5.setDelete(true);
      bean5.setSortBagImg(55);
      bean5.setVersionCode(1);
      bean5.setSortIcon(5);
      bean5.save();

      // The only seeded event: dated 1949-10-01, tagged with the default category's name, with
      // showHome and fullScreen set to 1.
      SortBean bean6 = new SortBean();
      bean6.setName(SortBeanManager.getKeyString(this, R.string.new_china));
      bean6.setTagName(SortBeanManager.getKeyString(this, R.string.defaultText));
      bean6.setMaleDate("1949-10-01");
      bean6.setDelete(true);
      bean6.setShowHome(1);
      bean6.setVersionCode(1);
      bean6.setSortBagImg(55);
      bean6.setFullScreen(1);
      bean6.setSortIcon(SortBeanManager.sortImgArray.length - 1);
      bean6.save();

      // Rows found under the whole category name are rewritten to carry the default category's
      // tag, icon, background and version, each saved by its id.
      List<SortBean> wholeAll = SortBeanManager.findAll(this, SortBeanManager.getKeyString(this, R.string.whole));

      if (!DataUtils.isListEmpty(wholeAll)) {
        for (SortBean s : wholeAll) {
          s.setVersionCode((bean1.getVersionCode()));
          s.setTagName(bean1.getName());
          s.setSortIcon(bean1.getSortIcon());
          s.setSortBagImg(bean1.getSortBagImg());
          s.saveOrUpdate("id = ?", s.getId() + "");
        }
      }
      SPUtils.putBoolean(this, "ONE_STARTV2", false);

    }
    // Questions are seeded whenever the table is empty, apart from the category flag; the first
    // question is the default, and each question's choices from decides[i] are stored as a JSON
    // array string of DecideBean.
    List<QuestionBean> questionBeanlist = LitePal.findAll(QuestionBean.class);
    if (questionBeanlist == null || questionBeanlist.size() == 0) {
      Gson gson = new Gson();
      for (int i = 0; i < SortBeanManager.questions.length; i++) {
        QuestionBean questionBean = new QuestionBean();
        questionBean.setDefault(i == 0);
        questionBean.setTitle(getResources().getString(SortBeanManager.questions[i]));
        List<DecideBean> decideBeans = new ArrayList<>();
        for (int k = 0; k < SortBeanManager.decides[i].length; k++) {
          DecideBean decideBean = new DecideBean();
          decideBean.setTitle(getResources().getString(SortBeanManager.decides[i][k]));
          decideBeans.add(decideBean);
        }
        questionBean.setDecide(gson.toJson(decideBeans));
        questionBean.save();
      }
    }
    // Runs on every launch after seeding; initSdk comes first so AdManager is initialised before
    // loadSplashAd asks it for an ad.
    SortBeanManager.updateWeight(this);
    initSdk();
    loadSplashAd();
  }


  /**
   * 初始化用户系统、网络、数据库和广告SDK，并拉取远程配置
   */
  private void initSdk() {
    // 初始化用户系统
    UserManager.getInstance().init(getApplicationContext(),
        PrivacyDialog.USER_AGREEMENT, PrivacyDialog.PRIVACY_AGREEMENT);
    // Copies the user's VIP status into the ad constants right after the user system starts.
    AdConstants.isVip = UserManager.getInstance().isVip();
    // 配置OkGo使用的OkHttpClient
    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("OkGo");
    interceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE); // 生产环境不打印日志
    interceptor.setColorLevel(Level.INFO);
    okBuilder.addInterceptor(interceptor);
    // Read, write and connect each wait at most 20 seconds.
    okBuilder.readTimeout(20000, TimeUnit.MILLISECONDS);
    okBuilder.writeTimeout(20000, TimeUnit.MILLISECONDS);
    okBuilder.connectTimeout(20000, TimeUnit.MILLISECONDS);
    // NO_PROXY sends requests directly, ignoring any system proxy.
    okBuilder.proxy(Proxy.NO_PROXY);
    // Failed requests are retried up to 4 times, and a failed request falls back to a cached
    // response.
    OkGo.getInstance().init((Application) LockApplication.getContext())
        .setOkHttpClient(okBuilder.build())
        .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .setRetryCount(4);
    //文件夹处理
    FileUtils.initAppFileFolder(LockApplication.getContext());
    LitePal.initialize(LockApplication.getContext());
    // 初始化广告 SDK
    AdManager.getInstance().init(LockApplication.getContext());
    // The server base comes from the days.server system property, with a built-in default, and
    // /appInfo.html is appended.
    String baseUrl = System.getProperty("days.server", "https://config.example") + "/appInfo.html";
    HttpConfig httpConfig = new HttpConfig.Builder().setUrl(baseUrl).build();
    HttpAsyncTaskRequest.onWeatherGet(SplashActivity.this, httpConfig, new HttpRequestListener() {

      @Override
      public void onSuccess(Object object) {
        // 返回内容含接口密钥，不写入日志
        LogUtil.e("HttpAsyncTaskRequest result", "received");
        if (object.toString() != null) {
          Gson gson = new Gson();
          // Gson parses the reply into a raw map; daysXingZuoOpen is read as a string and parsed
          // with Integer.valueOf, so it must hold decimal digits.
          Map map = gson.fromJson(object.toString(), Map.class);
          // Only a reply containing daysXingZuoOpen updates the stored config; otherwise the saved
          // XingZuoBean stays as it was.
          if (map.get("daysXingZuoOpen") != null) {
            XingZuoBean xingZuoBean = SortBeanManager.getXingZuoBean();
            xingZuoBean.setApiUrl((String) map.get("dayApiUrl"));
            xingZuoBean.setAppCode((String) map.get("dayAppCode"));
            xingZuoBean.setDaysXingZuoOpen(Integer.valueOf((String) map.get("daysXingZuoOpen")));
            xingZuoBean.setYiyanApi((String) map.get("yiyanApi"));
            xingZuoBean.setColaKey((String) map.get("ColaKey"));
            xingZuoBean.setColaKeyApi((String) map.get("colaKeyApi"));
            xingZuoBean.setYiYanuid((String) map.get("yiYanuid"));
            xingZuoBean.setYiYanAppKey((String) map.get("yiYanAppKey"));
            // Updates the row with this bean's id, or inserts one when none matches.
            xingZuoBean.saveOrUpdate("id = ?", xingZuoBean.getId() + "");
            LogUtil.e("HttpAsyncTaskRequest", xingZuoBean.getDaysXingZuoOpen() + "----" + xingZuoBean.getApiUrl());
          }
        }
      }

      @Override
      public void onError(String errorMsg) {

      }
    });
  }

  private void startMainActivity() {
    // Clearing isDownStart first stops a later timer finish from calling in again.
    isDownStart = false;
    if (isStart) {
      isStart = false;
      SPUtils.putBoolean(SplashActivity.this, "one_start_weather", false);
      Intent intent = new Intent(SplashActivity.this, MainActivity.class);
      // Opens MainActivity with no transition animation, then finishes the splash so Back does not
      // return to it.
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      startActivity(intent);
      finish();
    }
  }


  private void countDownTimer() {
    // 4000 ms in total with 1000 ms ticks; ticks do nothing, and onFinish navigates only while
    // isDownStart is still true.
    countDownTimer = new CountDownTimer(4000, 1000) {
      @Override
      public void onTick(long l) {
      }

      @Override
      public void onFinish() {
        if (isDownStart) {
          startMainActivity();
        }
      }
    };
    countDownTimer.start();
  }

  /**
   * 首页加载开屏广告
   */
  private void loadSplashAd() {
    if (mAdInstance) {
      return;
    }
    mAdInstance = true;
    // With isGoogle set, the background user refresh is skipped and the ad load goes ahead with
    // isOpen true.
    if (AdConstants.isGoogle) {
      continueSplash(true);
      return;
    }
    // 后台刷新用户状态并判断广告开关
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          // refreshUserSync blocks, so it runs on this worker thread; any failure is ignored and
          // the ad check uses ApiClient's current no-ad state.
          ApiClient.get().refreshUserSync();
        } catch (Exception ignore) {
        }
        AdConstants.applyAdCheck(ApiClient.get().isNoAd(), false);
        boolean isOpen = AdConstants.isOpen(getApplicationContext());
        // continueSplash moves to the UI thread itself, so it can be called from this worker.
        continueSplash(isOpen);
      }
    }).start();
  }

  private void continueSplash(final boolean isOpen) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Activity已关闭时不再继续
        if (isFinishing()) {
          return;
        }
        // The fallback timer starts just before the ad load, so navigation still happens after
        // about 4 s if the ad never calls onStart.
        countDownTimer();
        AdManager.getInstance().loadSplash(SplashActivity.this, mSplashContainer, new SplashAdInteractionListener() {
          @Override
          public void onDownloadStart(boolean isDownloading) {
            // A report of true keeps the timer able to navigate; false cancels it, so only onStart
            // can then open MainActivity.
            isDownStart = isDownloading;
            if (!isDownloading && countDownTimer != null) {
              countDownTimer.cancel();
            }
          }

          /**
           * 启动界面完毕
           */
          @Override
          public void onStart() {
            startMainActivity();
          }
        });
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    isReturnHome = true;
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // 从后台返回时重新开始倒计时
    if (isReturnHome && !isShow && !isShowPrem) {
      isDownStart = true;
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }
      countDownTimer();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      // Hides the skip label when its text contains the character 0, e.g. a countdown that reads
      // 0.
      if (tvSkip != null && tvSkip.getText().toString().contains("0")) {
        tvSkip.setVisibility(View.GONE);
      }
    } catch (Exception ignore) {
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the endless floats so they no longer drive the views after the activity is gone.
    for (Animator animator : introAnimators) {
      animator.cancel();
    }
    introAnimators.clear();
    // Cancelling and nulling the timer keeps a late onFinish from opening MainActivity after
    // destruction.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
}
