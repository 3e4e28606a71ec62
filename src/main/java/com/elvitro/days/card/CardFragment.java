/*
 * Shows the catalog of card styles as a two-column grid: a header with filter chips, section
 * titles, style cards and a footer. buildRows turns the current filter and CardStyleCatalog into
 * the shared rows list, and both the span lookup and GalleryAdapter read that list by position, so
 * rows must be rebuilt before the adapter is notified. Tapping a chip changes filter and rebuilds;
 * tapping a card opens the editor, or the membership page when DeskCardUpdater.canUse refuses the
 * style. onResume rebinds every row, which redraws the lock badges.
 */
package com.elvitro.days.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.module.MainActivity;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.userlibrary.VipActivity;

import java.util.ArrayList;
import java.util.List;

/** 锁屏卡片：卡片样式图库（2 列网格 + 分类筛选 + 顶部主视觉）。 */
public class CardFragment extends BaseFragment {

    /**
     * View types, stored as element 0 of each row array.
     */
    private static final int TYPE_HERO = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_FOOTER = 3;

    /** 分类筛选项：{key, 名称} */
    private static final String[][] FILTERS = {
            {"all", "全部"}, {"free", "免费"}, {"motion", "动态"}, {"clock", "时钟"}, {"wide", "宽卡"},
    };

    /**
     * Row shapes: hero {type}, section {type, title, subtitle}, card {type, CardStyleItem}, footer
     * {type}.
     */
    private final List<Object[]> rows = new ArrayList<>();
    /**
     * Key of the selected chip; it starts at all and is changed only by chip taps.
     */
    private String filter = "all";
    private GalleryAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void init(View rootView) {
        rootView.findViewById(R.id.fl_card_menu).setOnClickListener(v -> openDrawer());
        rootView.findViewById(R.id.tv_card_title).setOnClickListener(v -> openDrawer());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_cards);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Narrow cards take one of the two columns; wide cards, the header, section titles and the
        // footer span both.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object[] row = rows.get(position);
                if ((int) row[0] == TYPE_CARD && !((CardStyleItem) row[1]).wide) {
                    return 1;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the notify call at the end of buildRows reaches
        // the list.
        buildRows();
    }

    private void openDrawer() {
        // The drawer opens only when the host is MainActivity; in any other host the taps do
        // nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDraw(getString(R.string.home_page));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The all filter lists free styles under one section and member styles under a second, each in
     * catalog order. Any other key gives a single section titled from FILTERS, listing every item
     * that matches that key, so one item can appear under several filters. An unknown key leaves
     * just the header, an empty-titled section and the footer.
     */
    private void buildRows() {
        rows.clear();
        rows.add(new Object[]{TYPE_HERO});
        List<CardStyleItem> items = CardStyleCatalog.all();
        if ("all".equals(filter)) {
            rows.add(new Object[]{TYPE_SECTION, "基础卡片", "免费使用"});
            for (CardStyleItem item : items) {
                if (!item.vipOnly) {
                    rows.add(new Object[]{TYPE_CARD, item});
                }
            }
            rows.add(new Object[]{TYPE_SECTION, "精美卡片", "动态效果 · 会员专享"});
            for (CardStyleItem item : items) {
                if (item.vipOnly) {
                    rows.add(new Object[]{TYPE_CARD, item});
                }
            }
        } else {
            rows.add(new Object[]{TYPE_SECTION, labelOf(filter), ""});
            for (CardStyleItem item : items) {
                boolean match = ("free".equals(filter) && !item.vipOnly)
                        || ("motion".equals(filter) && item.animated)
                        || ("clock".equals(filter) && item.clock)
                        || ("wide".equals(filter) && item.wide);
                if (match) {
                    rows.add(new Object[]{TYPE_CARD, item});
                }
            }
        }
        rows.add(new Object[]{TYPE_FOOTER});
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns an empty title for a key missing from FILTERS.
     */
    private static String labelOf(String key) {
        for (String[] f : FILTERS) {
            if (f[0].equals(key)) {
                return f[1];
            }
        }
        return "";
    }

    private int motionCount() {
        int count = 0;
        for (CardStyleItem item : CardStyleCatalog.all()) {
            if (item.animated) {
                count++;
            }
        }
        return count;
    }

    /**
     * A locked style shows a toast and opens the membership page instead of the editor; a usable
     * style passes its id as the cardId extra.
     */
    private void openCard(CardStyleItem item) {
        if (!DeskCardUpdater.canUse(item)) {
            ToastUtil.showCustom(getContext(), "开通会员后可使用精美卡片");
            startActivity(new Intent(getContext(), VipActivity.class));
            return;
        }
        Intent intent = new Intent(getContext(), CardEditActivity.class);
        intent.putExtra("cardId", item.id);
        startActivity(intent);
    }

    private class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Element 0 is a boxed Integer, unboxed here and in the span lookup.
            return (int) rows.get(position)[0];
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == TYPE_HERO) {
                view = inflater.inflate(R.layout.item_card_hero, parent, false);
            } else if (viewType == TYPE_SECTION) {
                view = inflater.inflate(R.layout.item_card_section, parent, false);
            } else if (viewType == TYPE_CARD) {
                view = inflater.inflate(R.layout.item_card_style, parent, false);
            } else {
                TextView footer = new TextView(parent.getContext());
                footer.setText("更多卡片持续上新");
                footer.setTextSize(12);
                footer.setTextColor(0xff999999);
                footer.setGravity(Gravity.CENTER);
                footer.setPadding(0, dp(4), 0, dp(28));
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = footer;
            }
            // A plain anonymous holder is enough because binding looks its views up by id every
            // time.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Footer rows fall through with nothing to bind.
            Object[] row = rows.get(position);
            int type = (int) row[0];
            View view = holder.itemView;
            if (type == TYPE_HERO) {
                bindHero(view);
            } else if (type == TYPE_SECTION) {
                ((TextView) view.findViewById(R.id.tv_section_title)).setText((String) row[1]);
                ((TextView) view.findViewById(R.id.tv_section_sub)).setText((String) row[2]);
            } else if (type == TYPE_CARD) {
                bindCard(view, (CardStyleItem) row[1]);
            }
        }

        /**
         * The subtitle counts the whole catalog and its animated styles, whatever filter is
         * selected. The chips are rebuilt on every bind, so their selected look always follows
         * filter. A tap stores the chip key and calls buildRows, which notifies the adapter and so
         * rebinds this header with the new selection.
         */
        private void bindHero(View view) {
            // 主视觉整块裁剪到圆角
            view.findViewById(R.id.fl_card_hero).setClipToOutline(true);
            TextView sub = view.findViewById(R.id.tv_hero_sub);
            sub.setText("共 " + CardStyleCatalog.all().size() + " 款卡片 · "
                    + motionCount() + " 款动态效果");
            view.findViewById(R.id.tv_guide).setOnClickListener(v ->
                    CardGuideDialog.show(getContext()));

            LinearLayout llFilters = view.findViewById(R.id.ll_filters);
            // Without clearing, every rebind would add another set of chips.
            llFilters.removeAllViews();
            for (String[] f : FILTERS) {
                TextView chip = new TextView(view.getContext());
                boolean select = f[0].equals(filter);
                chip.setText(f[1]);
                chip.setTextSize(13);
                chip.setTextColor(select ? 0xffffffff : 0xff333333);
                chip.getPaint().setFakeBoldText(select);
                chip.setGravity(Gravity.CENTER);
                chip.setPadding(dp(16), 0, dp(16), 0);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(dp(16));
                bg.setColor(select ? getResources().getColor(R.color.color_theme) : 0xffffffff);
                chip.setBackground(bg);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, dp(32));
                params.rightMargin = dp(8);
                chip.setLayoutParams(params);
                chip.setOnClickListener(v -> {
                    filter = f[0];
                    buildRows();
                });
                llFilters.addView(chip);
            }
        }

        private void bindCard(View view, CardStyleItem item) {
            ImageView ivPreview = view.findViewById(R.id.iv_preview);
            // 预览图及其容器都裁剪到卡片圆角
            ivPreview.setClipToOutline(true);
            ((View) ivPreview.getParent()).setClipToOutline(true);
            Context context = view.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            // Preview bitmaps are sized in dp times the density, capped at 2 to limit pixels on
            // dense screens. For a 360 dp wide screen at density 3, a narrow card is (360 - 32 -
            // 16) / 2 = 156 dp, giving a 312 × 320 target, and a wide card is 328 dp, giving 656 ×
            // 320.
            float scale = Math.min(density, 2f);
            int screenDp = Math.round(context.getResources().getDisplayMetrics().widthPixels / density);
            int cardDp = item.wide ? screenDp - 32 : (screenDp - 32 - 16) / 2;
            int targetW = Math.round(cardDp * scale);
            int targetH = Math.round(160 * scale);

            CardFaceData sample = CardFaceData.sample(item.theme);
            if (item.animated) {
                // 动态卡片用实时绘制的 Drawable，以保留动画效果
                ivPreview.setTag(null);
                ivPreview.setImageDrawable(new LiveCardDrawable(sample));
            } else {
                // Static styles load through CardPreviewLoader at the target size, under a key
                // made of gallery_ and the style id.
                CardPreviewLoader.load(ivPreview, sample, targetW, targetH, "gallery_" + item.id);
            }
            view.findViewById(R.id.tv_motion).setVisibility(item.animated ? View.VISIBLE : View.GONE);

            TextView badge = view.findViewById(R.id.tv_badge);
            // A member style the user cannot use shows the lock badge, any free style shows the
            // free badge, and a member style that is already usable shows no badge.
            if (item.vipOnly && !DeskCardUpdater.canUse(item)) {
                badge.setVisibility(View.VISIBLE);
                badge.setText("🔒 会员");
                badge.setBackgroundResource(R.drawable.bg_card_vip_badge);
            } else if (!item.vipOnly) {
                badge.setVisibility(View.VISIBLE);
                badge.setText("免费");
                badge.setBackgroundResource(R.drawable.bg_badge_free);
            } else {
                badge.setVisibility(View.GONE);
            }

            // The name is bold dark grey. l marks where it ends, so only the " · " and description
            // that follow get the lighter grey span.
            SpannableStringBuilder name = new SpannableStringBuilder();
            name.append(item.name);
            name.setSpan(new ForegroundColorSpan(0xff333333), 0, item.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            name.setSpan(new StyleSpan(Typeface.BOLD), 0, item.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int l = name.length();
            name.append(" · ").append(item.desc);
            name.setSpan(new ForegroundColorSpan(0xff999999), l, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) view.findViewById(R.id.tv_card_name)).setText(name);

            view.setOnClickListener(v -> openCard(item));
        }
    }

    /**
     * Converts dp to pixels by rounding: 16 dp at density 2.75 gives 44 px.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
