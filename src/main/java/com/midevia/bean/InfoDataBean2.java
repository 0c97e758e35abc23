package com.midevia.bean;

/**
 * Reply of get_index_new_art and get_index_new_by_cate: the same list as InfoDataBean.
 */
public class InfoDataBean2 extends InfoDataBean {
}
