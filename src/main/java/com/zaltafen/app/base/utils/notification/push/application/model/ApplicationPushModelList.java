/*
 * Gives Gson a concrete list type so stored JSON comes back as ApplicationPushModel elements.
 */
package com.zaltafen.app.base.utils.notification.push.application.model;

import java.util.ArrayList;

public class ApplicationPushModelList extends ArrayList<ApplicationPushModel> {
}
