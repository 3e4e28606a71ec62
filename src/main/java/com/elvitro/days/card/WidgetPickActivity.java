/*
 * Runs as the configuration screen for a newly placed home-screen widget, where the user chooses a
 * card style for it. initViews reads the widget id, presets a cancelled result, works out from the
 * provider's class name whether the widget is wide, and lists only catalog styles of that width in
 * a two-column grid. Tapping a cell calls choose. If DeskCardUpdater.canUse refuses the style,
 * choose opens VipActivity. Otherwise it stores the style's config for the widget id, redraws the
 * widget and returns RESULT_OK with that id.
 */
package com.elvitro.days.card;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.AppWeightBean;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.userlibrary.VipActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery of styles shown after a widget is added to the desktop.
 */
public class WidgetPickActivity extends BaseActivity {

    /**
     * Starts invalid so that a launch without the id extra ends in the early finish in initViews.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Set once in initViews from isWideProvider; it picks the title text and which catalog styles
     * are listed.
     */
    private boolean wide;

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget_pick;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }
        // The cancelled result is preset before anything else, so leaving by any path other than a
        // successful choose reports cancellation to the widget host.
        setResult(RESULT_CANCELED);
        // There is nothing to configure without a widget id, so the screen closes at once with the
        // cancelled result.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        wide = isWideProvider();
        ((TextView) findViewById(R.id.tv_pick_title))
                .setText(wide ? "选择宽卡样式" : "选择卡片样式");
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only styles matching the widget's size are offered.
        final List<CardStyleItem> styles = new ArrayList<>();
        // Keeps only the styles whose wide flag equals this widget's, in catalog order; an empty
        // result simply shows an empty grid.
        for (CardStyleItem s : CardStyleCatalog.all()) {
            if (s.wide == wide) {
                styles.add(s);
            }
        }

        RecyclerView rv = findViewById(R.id.rv_styles);
        final GridLayoutManager glm = new GridLayoutManager(this, 2);
        // Wide styles span both columns (a full row); small styles take one cell.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Because styles was filtered above, all items share one wide flag: a wide widget
                // gets one card per row and a small widget gets two per row.
                return styles.get(position).wide ? 2 : 1;
            }
        });
        rv.setLayoutManager(glm);
        rv.setAdapter(new Adapter(styles));
    }

    /**
     * Returns true only when the provider class name contains "Wide" or "Four"; missing provider
     * info or a missing class name counts as a small widget.
     */
    private boolean isWideProvider() {
        AppWidgetProviderInfo info =
                AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        if (info == null || info.provider == null) {
            return false;
        }
        String cls = info.provider.getClassName();
        return cls != null && (cls.contains("Wide") || cls.contains("Four"));
    }

    private void choose(CardStyleItem item) {
        // A refused style shows a toast and opens VipActivity, while this screen stays open with
        // the cancelled result so the user can pick again afterwards.
        if (!DeskCardUpdater.canUse(item)) {
            ToastUtil.showCustom(this, "开通会员后可使用该卡片");
            startActivity(new Intent(this, VipActivity.class));
            return;
        }
        CardStyleConfig config = CardStyleCatalog.loadCard(this, item);
        // Only theme 3 keeps its eventIds; every other theme has them emptied before the config is
        // saved.
        if (config.theme != 3) {
            config.eventIds = "";
        }
        // The config is saved under this widget id first; after that the type is recorded, the
        // widget is updated, and scheduleTick is called last.
        CardStyleCatalog.saveWidget(this, appWidgetId, config);
        AppWeightBean.saveWeight(appWidgetId, DeskCardUpdater.typeOf(this, appWidgetId));
        DeskCardUpdater.update(this, appWidgetId);
        DeskCardUpdater.scheduleTick(this);

        // Android expects a configuration activity to return the same EXTRA_APPWIDGET_ID with
        // RESULT_OK for the host to keep the widget.
        Intent out = new Intent();
        out.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, out);
        finish();
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private final List<CardStyleItem> styles;

        Adapter(List<CardStyleItem> styles) {
            this.styles = styles;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_card_style, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final CardStyleItem item = styles.get(position);
            holder.name.setText(item.name);
            // The motion label is shown only for animated styles and removed from the layout
            // otherwise.
            holder.motion.setVisibility(item.animated ? View.VISIBLE : View.GONE);

            // Vip-only cards stay locked for free users and show a 会员 badge.
            if (item.vipOnly && !DeskCardUpdater.canUse(item)) {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText("会员");
                holder.badge.setBackgroundResource(R.drawable.bg_card_vip_badge);
            } else {
                holder.badge.setVisibility(View.GONE);
            }
            // Clipping to the outline makes the preview image follow the shape of the view's
            // background.
            holder.preview.setClipToOutline(true);

            if (item.animated) {
                // Live animated preview.
                holder.preview.setTag(null);
                holder.preview.setImageDrawable(
                        new LiveCardDrawable(CardFaceData.sample(item.theme)));
            } else {
                // Density is capped at 2 for preview bitmaps, so on a density-3 screen a 156dp
                // cell is rendered 312px wide instead of 468px.
                float density = Math.min(
                        getResources().getDisplayMetrics().density, 2f);
                // Screen width in dp is computed with the real, uncapped density; for example,
                // 1080px at density 3 gives 360dp.
                int screenDp = Math.round(
                        getResources().getDisplayMetrics().widthPixels
                                / getResources().getDisplayMetrics().density);
                // Cell width in dp: a full row for wide cards, half a row for small ones.
                int cellWidthDp = item.wide ? screenDp - 32 : (screenDp - 16) / 2 - 16;
                // With a 360dp screen, a small cell is (360 - 16) / 2 - 16 = 156dp and a wide cell
                // is 360 - 32 = 328dp; at the capped density 2 these become 312px and 656px.
                int widthPx = Math.round(cellWidthDp * density);
                // Height is a fixed 160dp, which is 320px at the capped density 2.
                int heightPx = Math.round(density * 160f);
                // The last argument is built from the style id, so it is distinct for each style.
                CardPreviewLoader.load(holder.preview, CardFaceData.sample(item.theme),
                        widthPx, heightPx, "gallery_" + item.id);
            }

            // The listener is replaced on every bind, so a recycled row always chooses the item it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return styles.size();
        }

        /**
         * The four views are looked up once when the holder is created and reused on every later
         * bind.
         */
        class Holder extends RecyclerView.ViewHolder {

            final ImageView preview;
            final TextView name;
            final TextView motion;
            final TextView badge;

            Holder(View itemView) {
                super(itemView);
                preview = itemView.findViewById(R.id.iv_preview);
                name = itemView.findViewById(R.id.tv_card_name);
                motion = itemView.findViewById(R.id.tv_motion);
                badge = itemView.findViewById(R.id.tv_badge);
            }
        }
    }
}
