package com.midevia.bean;

/**
 * Reply of get_user_info: the signed-in user, as after login.
 */
public class MineBean extends LoginBean {
}
