package com.elvitro.userlibrary;

/**
 * Holds one purchasable item: a package with price, original price, day count and optional badge
 * for OrderAdapter, or a payment method for PlayAdapter via title and playType.
 */
public class OrderBean {
    private int playType;
    private int packageId;
    private String title;
    private int dayNum;
    private float money;
    private float moneyBeforeDiscount;
    /**
     * An empty default hides the badge, because OrderAdapter shows it only for non-empty text.
     */
    private String highlight = "";
    private String highlightBgColor = "#E25B4A";

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        // Null is stored as "", so getHighlight never returns null.
        this.highlight = highlight == null ? "" : highlight;
    }

    public String getHighlightBgColor() {
        return highlightBgColor;
    }

    public void setHighlightBgColor(String highlightBgColor) {
        // Null or malformed values are accepted here; OrderAdapter's colour parser falls back to
        // its default colour.
        this.highlightBgColor = highlightBgColor;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getMoneyBeforeDiscount() {
        return moneyBeforeDiscount;
    }

    public void setMoneyBeforeDiscount(float moneyBeforeDiscount) {
        this.moneyBeforeDiscount = moneyBeforeDiscount;
    }

}
