/*
 * Binds membership packages (OrderBean) as selectable price cards in a BaseQuickAdapter list.
 * convert sets each card's width and fills in the title, the current price, an optional
 * struck-through original price and a per-day price. It also shows an optional badge with a
 * coloured background and marks the card whose layout position equals curPos. The static helpers
 * plain, price and perDay turn float prices into display text. setCurPos moves the selection and
 * redraws every row.
 */
package com.elvitro.userlibrary;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.Locale;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * perDay labels any package of at least this many days as lifetime use instead of a daily
     * price.
     */
    private static final int LIFETIME_DAYS = 3650;

    /**
     * Parallel tables: the same index in titles, money, dayNum and moneyBeforeDiscount describes
     * one package, and each holds three entries.
     */
    public static String[] titles = {"3年VIP", "1年VIP", "1月VIP"};
    public static float[] money = {29.90f, 19.90f, 5.90f};
    public static int[] dayNum = {1116, 372, 31};
    public static float[] moneyBeforeDiscount = {109.9f, 69.9f, 29.9f};

    /**
     * Holds a layout position; its default of 0 selects the first card until setCurPos is called.
     */
    private int curPos;
    private int itemWidth;

    public OrderAdapter() {
        super(R.layout.item_order);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        View fl_order = holder.getView(R.id.fl_order);
        // A width of 0 or less keeps the width from the item layout.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = fl_order.getLayoutParams();
            params.width = itemWidth;
            fl_order.setLayoutParams(params);
        }

        int pos = holder.getLayoutPosition();
        boolean selected = pos == curPos;

        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_per_day = holder.getView(R.id.tv_per_day);
        TextView tv_money_before_discount = holder.getView(R.id.tv_moneyBeforeDiscount);
        TextView tv_highlight = holder.getView(R.id.tv_highlight);
        LinearLayout ll_layout = holder.getView(R.id.ll_layout);

        tv_title.setText(item.getTitle());
        tv_money.setText(price(item.getMoney()));
        tv_per_day.setText(perDay(item));
        if (item.getMoneyBeforeDiscount() > item.getMoney()) {
            tv_money_before_discount.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            tv_money_before_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_money_before_discount.setText("原价 ¥" + plain(item.getMoneyBeforeDiscount()));
        } else {
            tv_money_before_discount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getHighlight())) {
            tv_highlight.setVisibility(View.VISIBLE);
            tv_highlight.setText(item.getHighlight());
            GradientDrawable bg = new GradientDrawable();
            float radius = tv_highlight.getResources().getDisplayMetrics().density * 10;
            // Eight values form four x/y pairs running top-left, top-right, bottom-right,
            // bottom-left, so only the bottom-left corner is square. At density 3 each radius is
            // 30 px.
            bg.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, 0, 0});
            bg.setColor(parse(item.getHighlightBgColor()));
            tv_highlight.setBackground(bg);
        } else {
            tv_highlight.setVisibility(View.GONE);
        }

        ll_layout.setSelected(selected);
        holder.getView(R.id.tv_check).setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    static String plain(float money) {
        // Going through Float.toString gives the short decimal, so 29.9f becomes "29.9" and not
        // the long binary expansion. toPlainString keeps 10.0f as "10" rather than "1E+1".
        return new BigDecimal(Float.toString(money))
                .stripTrailingZeros()
                .toPlainString();
    }

    private static CharSequence price(float money) {
        String s = "¥" + plain(money);
        SpannableString sp = new SpannableString(s);
        // Only the currency sign, character 0, is set to 14 dip; the true flag makes the size
        // dip-based.
        sp.setSpan(new AbsoluteSizeSpan(14, true), 0,
                1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    static String perDay(OrderBean orderBean) {
        if (orderBean.getDayNum() >= LIFETIME_DAYS) {
            return "终身使用";
        }
        if (orderBean.getDayNum() <= 0) {
            return "";
        }
        // Float division rounded to two places: 29.90 over 1116 days gives "约 ¥0.03/天" and 5.90
        // over 31 gives 0.19. Locale.CHINA fixes the decimal point.
        return String.format(Locale.CHINA, "约 ¥%.2f/天",
                orderBean.getMoney() / orderBean.getDayNum());
    }

    private static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            // Any exception, including one from a null or malformed colour string, falls back to
            // the same colour that OrderBean uses by default.
            return 0xFFE25B4A;
        }
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        // Redraws every row so that both the old and the new selected card update.
        notifyDataSetChanged();
    }

    public int getCurPos() {
        return curPos;
    }
}
