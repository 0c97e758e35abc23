/*
 * Empty interface with no methods, so implementing it imposes no obligations.
 */
package com.midevia.activity.view;

public interface SettingView {
}
