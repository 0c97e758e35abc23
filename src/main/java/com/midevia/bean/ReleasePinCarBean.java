package com.midevia.bean;

/**
 * Reply of add_article for a car-pool listing. Nothing in it is read; success is all that matters.
 */
public class ReleasePinCarBean {
}
