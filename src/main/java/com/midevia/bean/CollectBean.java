package com.midevia.bean;

/**
 * Reply of save_collection (a toggle). Nothing in it is read; success is all that matters.
 */
public class CollectBean {
}
