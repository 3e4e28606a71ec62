/*
 * Builds a square poster for one event passed in the launch intent, lets the user choose a card
 * style and a background (a preset or a cropped album photo), then renders the poster view to a
 * bitmap and either saves it to the gallery or hands it to the system share sheet. initViews turns
 * the event into display strings, sizes the poster and calls applyBg, which decodes the background
 * and then calls applyCard to bind the card. The two bottom sheets change styleId or currentBg and
 * run that same chain again. The type field records the pending action so that savePhoto can
 * resume it after the permission prompt, and VIP-marked entries and album backgrounds are gated by
 * allowVip.
 */
package com.elvitro.days.module;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.share.PosterArt;
import com.elvitro.days.share.PosterCardView;
import com.elvitro.days.share.PosterCatalog;
import com.elvitro.days.utils.BitmapUtils;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.MediaPermission;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.GlideEngine;
import com.elvitro.days.widget.ImageCropEngine;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ShareDayActivity extends BaseActivity {

    /**
     * Event read from the "data" extra; initViews finishes the screen when it is missing, so every
     * later method assumes it is non-null.
     */
    private SortBean sortBean;
    /**
     * Path of the cropped album image, set only after a successful pick; applyBg reads it only
     * while the current background is the album entry.
     */
    private String imagePath;
    /**
     * Matched against the ids in PosterCatalog.styles() to pick the card layout and its label.
     */
    private String styleId = "band";
    /**
     * Starts on the first catalog entry, which is also the entry applyBg falls back to when a
     * bitmap cannot be produced.
     */
    private PosterCatalog.Bg currentBg = PosterCatalog.backgrounds().get(0);
    /**
     * One decoded bitmap shared by the poster background, the main card and every style preview in
     * StyleAdapter.
     */
    private Bitmap currentArt;
    /**
     * Filled by readEvent before the first applyBg; they stay empty strings until then.
     */
    private String eventName = "", eventState = "", daysText = "", dateText = "";
    private int barColor = 0xFF3184D0;
    /**
     * Poster side length in pixels, computed once in sizePoster.
     */
    private int posterSize;

    // views
    private FrameLayout posterView;
    private ImageView posterBg;
    private View scrimTop;
    private View scrimBottom;
    private TextView tvToday;
    private TextView tvAppName;
    private TextView tvStyleValue;
    private TextView tvBgValue;
    private PosterCardView posterCard;

    /**
     * Written by pickAlbum and saveAndShare and read by savePhoto, which may run later from the
     * permission callback, so it holds whichever action was requested most recently.
     */
    private int type; // 0 选择相册照片  1 保存  2 分享
    private final MediaPermission mediaPermission = new MediaPermission(this);
    /**
     * Permission alert, built lazily on first need and then reused.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_day;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        super.initViews();

        // The event must be checked before any view lookup, because readEvent and applyCard both
        // read it.
        sortBean = (SortBean) getIntent().getSerializableExtra("data");
        if (sortBean == null) {
            finish();
            return;
        }

        posterView = findViewById(R.id.fl_view);
        posterBg = findViewById(R.id.iv_poster_bg);
        scrimTop = findViewById(R.id.v_scrim_top);
        scrimBottom = findViewById(R.id.v_scrim_bottom);
        tvToday = findViewById(R.id.tv_today);
        tvAppName = findViewById(R.id.tv_app_name);
        tvStyleValue = findViewById(R.id.tv_style_value);
        tvBgValue = findViewById(R.id.tv_bg_value);
        posterCard = findViewById(R.id.poster_card);

        // readEvent must run before applyBg, since applyBg ends in applyCard, which binds the
        // event strings and bar color into the card.
        tvAppName.setText(getString(R.string.app_names));
        paintToday();
        readEvent();
        sizePoster();
        applyBg();
    }

    @Override
    protected void initAction() {
        super.initAction();
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_card_style).setOnClickListener(view -> showStyles());
        findViewById(R.id.btn_pick_bg).setOnClickListener(view -> showBackgrounds());
        // Both buttons share one export path; 1 saves to the gallery and 2 saves and then opens
        // the share sheet.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> saveAndShare(1));
        findViewById(R.id.tv_share).setOnClickListener(view -> saveAndShare(2));
    }

    // ===================== 准备 =====================

    @SuppressLint("SetTextI18n")
    private void paintToday() {
        // The local variable named Calendar hides the class, so the field constants are reached
        // through the full java.util.Calendar name. MONTH is zero-based, hence the +1; for
        // example, index 2 prints as 03.
        Calendar Calendar = java.util.Calendar.getInstance();
        tvToday.setText(String.format(Locale.US, "TODAY  ·  %d.%02d.%02d",
                Calendar.get(java.util.Calendar.YEAR),
                Calendar.get(java.util.Calendar.MONTH) + 1,
                Calendar.get(java.util.Calendar.DAY_OF_MONTH)));
    }

    private void sizePoster() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Side is capped at 300dp, at 76% of the width and at a vertical budget of 42% of the
        // height (but never below 210dp). For example, with 1080x2340 px and density 3, the budget
        // is max(630, 982)=982, the size is min(900, 820)=820, and the final size is 820. The card
        // is then 639 and the scrims are 229 and 196.
        int verticalBudget = Math.max(dp(210), (int) (height * 0.42f));
        posterSize = Math.min(dp(300), (int) (width * 0.76f));
        posterSize = Math.min(posterSize, verticalBudget);

        View wrap = findViewById(R.id.poster_wrap);
        ViewGroup.LayoutParams p = wrap.getLayoutParams();
        p.width = posterSize;
        p.height = posterSize;
        wrap.setLayoutParams(p);
        ViewGroup.LayoutParams cp = posterCard.getLayoutParams();
        cp.width = cp.height = (int) (posterSize * 0.78f);
        posterCard.setLayoutParams(cp);
        // 顶部与底部遮罩按海报尺寸比例设置
        scrimTop.getLayoutParams().height = (int) (posterSize * 0.28f);
        scrimBottom.getLayoutParams().height = (int) (posterSize * 0.24f);
    }

    @SuppressLint("SetTextI18n")
    private void readEvent() {
        String dayText = getString(R.string.dayText);
        String common = getString(R.string.common);
        String start = getString(R.string.startDate);
        String memorial = getString(R.string.diDay);
        String already = getString(R.string.already);
        String today = getString(R.string.today);
        String also = getString(R.string.also);
        String end = getString(R.string.endDate);

        eventName = sortBean.getName();
        // With addDay set, the count includes the start day, so a difference of -9 gives 10;
        // otherwise the absolute difference is used.
        int days = sortBean.getAddDay() == 1 ? Math.abs(sortBean.getDifference()) + 1 : Math.abs(sortBean.getDifference());

        // A range event shows both endpoints and recounts days from the two solar dates, whatever
        // the male flag; that flag only picks the solar or the farmers date text.
        if (sortBean.isOpenEndDate()) {
            eventState = common;
            dateText = sortBean.getMale() == 1
                    ? sortBean.getMaleDate() + " " + DateUtil.dateToWeek(sortBean.getMaleDate()) + " ~ "
                    + sortBean.getEndMaleDate() + " " + DateUtil.dateToWeek(sortBean.getEndMaleDate())
                    : sortBean.getFarmersDate() + " ~ " + sortBean.getEndFarmersDate();
            int between = DateUtil.getDaysBetweenDates(sortBean.getMaleDate(), sortBean.getEndMaleDate());
            days = sortBean.getAddDay() == 1 ? Math.abs(between) + 1 : Math.abs(between);
        } else if (sortBean.isMemorialDay()) {
            // A memorial event's label depends only on addDay, and its date line shows the start
            // date.
            eventState = sortBean.getAddDay() == 1 ? memorial : already;
            dateText = sortBean.getMale() == 1
                    ? start + ":" + sortBean.getMaleDate() + " " + DateUtil.dateToWeek(sortBean.getMaleDate())
                    : start + ":" + sortBean.getFarmersDate();
        } else {
            // A countdown event uses "also" while days remain; at zero difference it shows the
            // memorial or today label, again chosen by addDay.
            eventState = sortBean.getDifference() == 0 ? (sortBean.getAddDay() == 1 ? memorial : today) : also;
            dateText = sortBean.getMale() == 1
                    ? end + ":" + sortBean.getMaleDate() + " " + DateUtil.dateToWeek(sortBean.getMaleDate())
                    : end + ":" + sortBean.getFarmersDate();
        }
        // For example, 10 days becomes "10" followed by the localized day suffix.
        daysText = days + dayText;

        // Reset on every call so that an event without a color, or with an unparsable one
        // (parseColor throws), keeps the default blue rather than a stale value.
        barColor = 0xFF3184D0;
        if (!TextUtils.isEmpty(sortBean.getEventColor())) {
            try {
                barColor = Color.parseColor(sortBean.getEventColor());
            } catch (Exception ignored) {
            }
        }
    }

    // ===================== 视图 =====================

    private void applyBg() {
        // The album entry uses the photo only when a path exists; otherwise every entry, album
        // included, goes through PosterArt at a 1080 target.
        if (currentBg.album && !TextUtils.isEmpty(imagePath)) {
            currentArt = decodeAlbum(imagePath, 1080);
        } else {
            currentArt = PosterArt.get(currentBg.id, 1080);
        }
        // The fallback replaces currentBg as well, so the ink color, the scrims and the label
        // below describe the background actually shown.
        if (currentArt == null) {
            // 图片读取失败时退回默认背景
            currentBg = PosterCatalog.backgrounds().get(0);
            currentArt = PosterArt.get(currentBg.id, 1080);
        }
        posterBg.setImageBitmap(currentArt);

        // Light backgrounds flag darkInk and get near-black text with the scrims hidden; all
        // others get white text over visible scrims.
        int ink = currentBg.darkInk ? 0xFF1C1C1E : 0xFFFFFFFF;
        tvToday.setTextColor(ink);
        tvAppName.setTextColor(ink);
        // 深色文字的浅色背景不显示遮罩
        int scrim = currentBg.darkInk ? View.GONE : View.VISIBLE;
        scrimTop.setVisibility(scrim);
        scrimBottom.setVisibility(scrim);

        tvBgValue.setText(currentBg.album ? "相册照片" : currentBg.name);
        // The card takes currentArt, so it must be rebound after every background change.
        applyCard();
    }

    private void applyCard() {
        // Rebinds the card from all current fields, then shows the name of the matching style; if
        // no id matches, the label keeps its old text.
        posterCard.setTodayWord(getString(R.string.today));
        posterCard.bind(styleId, eventName, eventState, daysText, dateText, barColor, currentArt);
        for (PosterCatalog.Style s : PosterCatalog.styles()) {
            if (s.id.equals(styleId)) {
                tvStyleValue.setText(s.name);
                break;
            }
        }
    }

    // ===================== 底部弹窗 =====================

    private void showStyles() {
        // Styles sheet takes 78% of the screen height and hides the album row.
        Dialog dlg = sheet("卡片样式", 0.78f, false);
        RecyclerView rv = dlg.findViewById(R.id.rv_sheet);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(new StyleAdapter(dlg));
        dlg.show();
    }

    @SuppressLint("SetTextI18n")
    private void showBackgrounds() {
        Dialog dlg = sheet("选择背景", 0.72f, true);
        // 相册入口，选中相册背景时高亮
        View album = dlg.findViewById(R.id.row_album);
        // The album row is highlighted with a thicker blue stroke only while the current
        // background is the album entry.
        GradientDrawable rb = new GradientDrawable();
        rb.setCornerRadius(dp(16));
        rb.setColor(currentBg.album ? 0xFFEDF5FD : 0xFFF7F9FC);
        rb.setStroke(dp(currentBg.album ? 2 : 1), currentBg.album ? 0xFF3184D0 : 0xFFE7ECF3);
        album.setBackground(rb);
        // The sheet is dismissed first; pickAlbum then checks VIP status and permission on its
        // own.
        album.setOnClickListener(v -> {
            dlg.dismiss();
            pickAlbum();
        });

        RecyclerView rv = dlg.findViewById(R.id.rv_sheet);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(new BgAdapter(dlg));
        dlg.show();
    }

    /**
     * Inflates the shared sheet layout; the album flag switches the subtitle and the album row's
     * visibility. The window is anchored at the bottom with a transparent background and a 0.34
     * dim, and the full-width size is applied when the dialog shows.
     */
    private Dialog sheet(String title, float ratio, boolean album) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_poster_sheet, null);
        Dialog dlg = new Dialog(this);
        dlg.setContentView(v);
        ((TextView) v.findViewById(R.id.tv_sheet_title)).setText(title);
        ((TextView) v.findViewById(R.id.tv_sheet_subtitle)).setText(album
                ? "选择一款背景，也可以使用自己的照片"
                : "选择喜欢的卡片，海报预览会实时更新");
        v.findViewById(R.id.tv_sheet_close).setOnClickListener(view -> dlg.dismiss());
        v.findViewById(R.id.row_album).setVisibility(album ? View.VISIBLE : View.GONE);

        dlg.setCanceledOnTouchOutside(true);
        Window w = dlg.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.BOTTOM);
            // 弹窗高度按屏幕高度比例
            int height = (int) (getResources().getDisplayMetrics().heightPixels * ratio);
            w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.dimAmount = 0.34f;
            w.setAttributes(lp);
            w.setNavigationBarColor(0xFFFFFFFF);
            dlg.setOnShowListener(d -> w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height));
        }
        return dlg;
    }

    /**
     * True when AdConstants.isGoogle is set or the current user is VIP; every gated entry checks
     * this.
     */
    private boolean allowVip() {
        return AdConstants.isGoogle || UserManager.getInstance().isVip();
    }

    /**
     * Leaves the selection unchanged, closes the sheet and opens the VIP screen.
     */
    private void deny(Dialog dlg, String msg) {
        ToastUtil.showToast(msg);
        dlg.dismiss();
        startActivity(new Intent(ShareDayActivity.this, VipActivity.class));
    }

    /**
     * Non-VIP users are sent to the VIP screen before type is touched, so a pending save or share
     * keeps its value in that case.
     */
    private void pickAlbum() {
        if (!allowVip()) {
            ToastUtil.showToast("开通会员后可使用相册背景");
            startActivity(new Intent(ShareDayActivity.this, VipActivity.class));
            return;
        }
        // Setting 0 makes savePhoto, when reached from the permission callback, open the picker
        // instead of exporting.
        type = 0;
        // 未授权时先提示申请权限
        if (!mediaPermission.granted(MediaPermission.album())) {
            showAlerDialog();
        } else {
            showCameraDialog();
        }
    }

    // ===================== 导出 =====================

    private void saveAndShare(int type) {
        this.type = type;
        // Without album permission the alert is shown, and its grant callback calls savePhoto,
        // which reads the type stored here.
        if (!mediaPermission.granted(MediaPermission.album())) {
            showAlerDialog();
        } else {
            savePhoto();
        }
    }

    // fl_view 包含整张海报
    private Bitmap capturePoster() {
        // Renders the whole poster container, including the background, the scrims, the texts and
        // the card.
        return BitmapUtils.convertViewToBitmap(posterView);
    }

    /**
     * Dispatches on type: 0 opens the picker, 1 saves, and 2 saves and then shares. A null capture
     * ends silently.
     */
    private void savePhoto() {
        if (type == 0) {
            showCameraDialog();
            return;
        }
        Bitmap bitmap = capturePoster();
        if (bitmap == null) {
            return;
        }
        if (type == 1) {
            // The timestamp in the name keeps repeated saves from sharing one title.
            BitmapUtils.saveBitmapToGallery(this, bitmap, getString(R.string.app_names) + " " + DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS));
            ToastUtil.showToast(getString(R.string.Image_saved_successfully));
        } else {
            Uri uri = BitmapUtils.saveBitmapToGallery(this, bitmap, getString(R.string.app_names) + "：" + sortBean.getName() + "分享");
            new Share2.Builder(this)
                    .setContentType("image/*")
                    .setTitle(getString(R.string.app_names) + "：" + sortBean.getName() + "分享")
                    .setShareFileUri(uri)
                    .build()
                    .shareBySystem();
        }
    }

    // ===================== 相册 =====================

    private void showCameraDialog() {
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);

        // Single image selection with cropping; only the cropped file path from the result is
        // used.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isCameraAroundState(false)
                .setSelectorUIStyle(selectorStyle)
                .setCropEngine(new ImageCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result, or a crop file that is missing, leaves the current
                        // background untouched.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        Log.i("showCameraDialog: ", new Gson().toJson(result));
                        String cutPath = result.get(0).getCutPath();
                        if (TextUtils.isEmpty(cutPath) || !new File(cutPath).exists()) {
                            return;
                        }
                        imagePath = cutPath;
                        // 切换到相册背景
                        for (PosterCatalog.Bg b : PosterCatalog.backgrounds()) {
                            if (b.album) {
                                currentBg = b;
                                break;
                            }
                        }
                        applyBg();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The button colors are set after the first show, because AlertDialog creates its buttons only
     * then; later calls just show the cached dialog again.
     */
    private void showAlerDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.camera_permissions))
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 授权后继续执行之前的操作
                            mediaPermission.ask(MediaPermission.album(), new Runnable() {
                                @Override
                                public void run() {
                                    savePhoto();
                                }
                            }, null);
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        } else {
            dialog.show();
        }
    }

    // ===================== 样式/背景卡片列表 =====================

    private class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.Holder> {
        /**
         * Each preview binds the real event text, bar color and current background, so the tiles
         * show how the poster would look in that style.
         */
        private final List<PosterCatalog.Style> list = PosterCatalog.styles();
        private final Dialog dlg;

        StyleAdapter(Dialog dlg) {
            this.dlg = dlg;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_style, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            PosterCatalog.Style s = list.get(position);
            boolean sel = s.id.equals(styleId);
            decorateSelection(h.box, sel);
            h.name.setText(s.name);
            h.name.setTextColor(sel ? 0xFF3184D0 : 0xFF1C1C1E);
            h.check.setVisibility(sel ? View.VISIBLE : View.GONE);
            mark(h.mark, s.vip);
            // 用当前事件内容预览各样式
            h.card.setTodayWord(getString(R.string.today));
            h.card.bind(s.id, eventName, eventState, daysText, dateText, barColor, currentArt);
            h.itemView.setOnClickListener(v -> {
                // A VIP style chosen without access goes to deny and leaves styleId unchanged.
                if (s.vip && !allowVip()) {
                    deny(dlg, "开通会员后可使用该卡片");
                    return;
                }
                // Only the card changes here; the background and currentArt stay, so applyCard
                // alone is enough.
                styleId = s.id;
                applyCard();
                dlg.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            View box;
            PosterCardView card;
            TextView mark, name;
            android.widget.ImageView check;

            Holder(@NonNull View v) {
                super(v);
                box = v.findViewById(R.id.box);
                card = v.findViewById(R.id.card);
                mark = v.findViewById(R.id.tv_mark);
                name = v.findViewById(R.id.tv_name);
                check = v.findViewById(R.id.iv_check);
            }
        }
    }

    private class BgAdapter extends RecyclerView.Adapter<BgAdapter.Holder> {
        /**
         * Holds the preset backgrounds only, in catalog order, because the album entry has its own
         * row above the grid.
         */
        private final List<PosterCatalog.Bg> list = new ArrayList<>();
        private final Dialog dlg;

        BgAdapter(Dialog dlg) {
            this.dlg = dlg;
            // 相册入口单独显示，这里只列出预设背景
            for (PosterCatalog.Bg b : PosterCatalog.backgrounds()) {
                if (!b.album) {
                    list.add(b);
                }
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_bg, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            PosterCatalog.Bg b = list.get(position);
            // Selection compares ids, so while the album background is current no preset tile is
            // highlighted.
            boolean sel = b.id.equals(currentBg.id);
            decorateSelection(h.box, sel);
            // Thumbnails are requested at a 480 target instead of the poster's 1080.
            h.image.setImageBitmap(PosterArt.get(b.id, 480));
            h.name.setText(b.name);
            h.name.setTextColor(sel ? 0xFF3184D0 : 0xFF1C1C1E);
            h.check.setVisibility(sel ? View.VISIBLE : View.GONE);
            mark(h.mark, b.vip);
            h.itemView.setOnClickListener(v -> {
                if (b.vip && !allowVip()) {
                    deny(dlg, "开通会员后可使用该背景");
                    return;
                }
                // Picking a preset keeps imagePath, so returning to the album entry later still
                // shows the earlier photo.
                currentBg = b;
                applyBg();
                dlg.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            View box;
            ImageView image;
            TextView mark, name;
            android.widget.ImageView check;

            Holder(@NonNull View v) {
                super(v);
                box = v.findViewById(R.id.box);
                image = v.findViewById(R.id.iv_bg);
                mark = v.findViewById(R.id.tv_mark);
                name = v.findViewById(R.id.tv_name);
                check = v.findViewById(R.id.iv_check);
            }
        }
    }

    // ===================== util =====================

    // 按目标尺寸取样解码，避免大图占用过多内存
    private Bitmap decodeAlbum(String path, int target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > target * 2 && options.outHeight / sample > target * 2) {
            sample *= 2;
        }
        BitmapFactory.Options real = new BitmapFactory.Options();
        real.inSampleSize = Math.max(1, sample);
        return BitmapFactory.decodeFile(path, real);
    }

    /**
     * Rounds to the nearest pixel; at density 3, dp(16) is 48.
     */
    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the tile badge: VIP entries get "VIP" on the VIP background, and all others get the
     * free label.
     */
    private void mark(TextView view, boolean vip) {
        if (vip) {
            view.setText("VIP");
            view.setBackgroundResource(R.drawable.bg_poster_vip);
        } else {
            view.setText("免费");
            view.setBackgroundResource(R.drawable.bg_poster_free);
        }
    }

    // 选中项显示描边
    private void decorateSelection(View box, boolean sel) {
        GradientDrawable b = new GradientDrawable();
        b.setColor(Color.TRANSPARENT);
        b.setCornerRadius(dp(18));
        if (sel) {
            b.setStroke(dp(2), 0xFF3184D0);
        }
        box.setBackground(b);
        int p = dp(3);
        box.setPadding(p, p, p, p);
    }

    @Override
    protected boolean isLightStatusBar() {
        return true;
    }
}
