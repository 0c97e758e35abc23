package com.midevia.bean;

/**
 * Reply of add_comment. Nothing in it is read; success is all that matters.
 */
public class LeaveMsgBean {
}
