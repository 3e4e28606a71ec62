package com.elvitro.userlibrary.bean;

/**
 * The signed-in user as the screens see it, filled from ApiClient's session.
 */
public class UserBean {
    private String objectId;//用户id
    private String username;//用户名
    private String mobilePhoneNumber;//手机号
    private boolean playSuccess;//是否为会员
    private String payOrderDate;//会员到期时间
    private int dayNum;//会员天数
    private String loginType;//登录方式

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setPlaySuccess(boolean playSuccess) {
        this.playSuccess = playSuccess;
    }

    public String getPayOrderDate() {
        return payOrderDate;
    }

    public void setPayOrderDate(String payOrderDate) {
        this.payOrderDate = payOrderDate;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
