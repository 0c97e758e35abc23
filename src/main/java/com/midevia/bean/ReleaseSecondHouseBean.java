package com.midevia.bean;

/**
 * Reply of add_article for a second-hand house. Nothing in it is read; success is all that matters.
 */
public class ReleaseSecondHouseBean {
}
