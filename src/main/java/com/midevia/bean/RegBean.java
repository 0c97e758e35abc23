package com.midevia.bean;

/**
 * Reply of register; the new user is signed in at once.
 */
public class RegBean extends LoginBean {
}
