/*
 * Base screen that fixes the order of setup and offers shared helpers. onCreate registers with
 * EventBus, keeps the screen on, sets the getLayoutId layout and applies system bars, then calls
 * the init hooks in turn; subclasses override only the hooks they need. A SortBean posted on
 * EventBus reruns initData on the main thread for every created instance until onDestroy
 * unregisters it. Other helpers show a reusable progress dialog, open two static dialogs sized to
 * the screen, and save a view snapshot to the gallery through a worker thread and a main-thread
 * handler.
 */
package com.elvitro.days.base;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elvitro.days.bean.SortBean;
import com.elvitro.days.utils.ImmersiveBarUtils;
import com.elvitro.days.utils.LogUtil;
import com.elvitro.days.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private TextView mCustomTitleTextView;
    /**
     * Set by onResume and onPause, so it is true only while the screen is in the foreground.
     */
    private boolean isFront = false;
    /**
     * Created on first use and then reused, so its spinner and cancelable settings are applied
     * once.
     */
    ProgressDialog progressDialog;

    private View rootView;

    /**
     * 初始化布局
     *
     * @return 布局layout的id
     */
    public abstract int getLayoutId();

    /**
     * 初始化view之前的操作
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * 初始化标题栏
     */
    protected void initToolBar() {

    }

    /**
     * 初始化view
     */
    protected void initViews() {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }
    /**
     * Receives the SortBean from refresh and runs right after the no-argument initData.
     */
    protected void initData(SortBean event) {

    }



    /**
     * 其他初始化操作
     */
    protected void initAction() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration works because refresh is an @Subscribe method. The unregister in onDestroy
        // must balance it, or EventBus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this);//注册

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The layout is set before the hooks so that initViews implementations can find their
        // views.
        setContentView(getLayoutId());
        initSystemBars();
        initViews(savedInstanceState);
        initViews();
        initData();
        initAction();
    }

    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            // 设置ProgressDialog 是否可以按退回按键取消
            progressDialog.setCancelable(true);
        }
        // A null msg keeps whatever message the dialog showed last time.
        if (msg != null) {
            progressDialog.setMessage(msg);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a two-button dialog; the positive button copies content to the clipboard as plain text
     * and shows a toast, and either button closes it.
     */
    public static void CopyDialog(Context context, String title, String content) {
        AlertDialog dlg = new AlertDialog.Builder(context)
                .setPositiveButton("复制", null)
                .setNegativeButton("取消", null).create();
        //设置标题
        dlg.setTitle(title);
        //设置内容
        dlg.setMessage(content);
        //对话框显示监听,为对话框按钮一次设置监听
        dlg.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
                Button c = dlg.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        dlg.dismiss();
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("clipboard", content);
                        cmb.setPrimaryClip(clip);

                        ToastUtil.showToast("复制成功");
                    }
                });
                c.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        dlg.dismiss();
                    }
                });
            }
        });
        dlg.show();
        //设置提示框的属性
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width = width / 10 * 9;
        dlg.getWindow().setAttributes(params);

    }


    /**
     * Same layout and width as CopyDialog, but both buttons only close the dialog.
     */
    public static void HelpDialog(Context context, String title, String content) {
        AlertDialog dlg = new AlertDialog.Builder(context)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null).create();
        //设置标题
        dlg.setTitle(title);
        //设置内容
        dlg.setMessage(content);
        //对话框显示监听,为对话框按钮一次设置监听
        dlg.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
                Button c = dlg.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        dlg.dismiss();
                    }
                });
                c.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        dlg.dismiss();
                    }
                });
            }
        });
        dlg.show();
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width = width / 10 * 9;
        dlg.getWindow().setAttributes(params);

    }

    /**
     * 系统栏配置：根据 isTransparentStatusBar() 选择全透明状态栏或普通系统栏设置，
     * 状态栏图标颜色由 isLightStatusBar() 决定。
     */
    protected void initSystemBars() {
        if (isTransparentStatusBar()) {
            ImmersiveBarUtils.setupTransparentStatusBar(this, isLightStatusBar());
        } else {
            ImmersiveBarUtils.setup(this, isLightStatusBar(), true);
        }
    }

    /**
     * 是否启用全透明状态栏。
     */
    protected boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 状态栏图标与文字颜色（true: 深色图标, false: 浅色图标）。
     */
    protected boolean isLightStatusBar() {
        return false;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件SortBean
    public void refresh(SortBean event) {
        initData();
        initData(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * 直接调用父类的finish()关闭界面
     */
    public final void clear() {
        super.finish();
    }

    /*###################################################
     *                 基本方法
     ###################################################*/

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * Writes the bitmap as bitName.png in DCIM/Camera on external storage from a new thread, then
     * passes the path to handler, which adds it to the media store. An IOException is only logged,
     * so the caller gets no failure signal.
     */
    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                File file = new File(path + "/DCIM/Camera/" + bitName + ".png");
                FileOutputStream fileOutputStream = null;
                try {
                    file.createNewFile();
                    fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                    Message message = Message.obtain();
                    message.obj = file.getPath();
                    handler.sendMessage(message);

                    fileOutputStream.flush();
                    fileOutputStream.close();

                } catch (IOException e) {
                    LogUtil.e("IOException", e.getMessage());
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity, normally the main thread, where the gallery insert and toast happen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String filePath = (String) msg.obj;
            // The file name is the last path segment; for example ".../DCIM/Camera/card.png" gives
            // "card.png", which becomes the media title.
            String[] split = filePath.split("/");
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), filePath, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            Toast.makeText(BaseActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Draws the view into a new ARGB bitmap of its current size. The view must already be laid
     * out, since a zero width or height makes createBitmap throw.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
