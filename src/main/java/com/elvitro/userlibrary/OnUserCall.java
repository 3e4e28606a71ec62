package com.elvitro.userlibrary;

/**
 * 用户状态回调：登录、退出登录、注销账号、数据保存成功
 */
public interface OnUserCall {
    void login(String type);

    void logOut(boolean isInitiative);

    void signOut();

    void saveDataSuccess();
}
