package com.midevia.bean;

/**
 * Reply of add_article for most kinds of listing. Nothing in it is read; success is all that matters.
 */
public class ReleaseSecondCarBean {
}
