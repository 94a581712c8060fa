/*
 * Gives a list of ApplicationPushModel entries its own concrete type, adding nothing to
 * ArrayList's behaviour.
 */
package com.zaltafen.app.base.utils.notification.push.model;

import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;

import java.util.ArrayList;

public class ApplicationPushModelList extends ArrayList<ApplicationPushModel> {
}
