/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.midevia.bean;

public class TakeOutBean {

}
