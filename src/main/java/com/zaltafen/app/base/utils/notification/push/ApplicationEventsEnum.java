/*
 * Maps the event codes carried by push messages to a title string resource and an icon drawable
 * resource. A static map filled when the enum loads turns a code string into its constant, and
 * getTitle(Context, Object...) formats the title resource with the caller's arguments.
 */
package com.zaltafen.app.base.utils.notification.push;

import android.content.Context;

import com.zaltafen.app.R;

import java.util.HashMap;
import java.util.Map;

public enum ApplicationEventsEnum {

	//CODE, DESC, ICON
	DISCARDED_CV("6", R.string.candidatePushNotificationDiscardedCVTitle, R.drawable.zaltafen_ij),
	READ_CV("3", R.string.candidatePushNotificationReadCVTitle, R.drawable.zaltafen_ij); 
	
	private static Map<String, ApplicationEventsEnum> codeMapping = new HashMap<String, ApplicationEventsEnum>();

	static {
		// Runs after every constant has been built, so values() is complete; a repeated code would
		// replace the earlier entry.
		for (ApplicationEventsEnum elem : ApplicationEventsEnum.values()){
			codeMapping.put(elem.getCode(), elem);
		}
	}

	private String code;
	private int title, icon;

	ApplicationEventsEnum(String code, int description, int icon){
		this.setCode(code);
		this.setTitle(description);
		this.setIcon(icon);
	}

	public static ApplicationEventsEnum getCandidateEventByCode (String code){
		// An unknown or null code gives null, so callers must check the result.
		return codeMapping.get(code);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getTitle() {
		return title;
	}

	public String getTitle(Context applicationContext, Object... params){
		return String.format(applicationContext.getString(getTitle()), params);
	}

	public void setTitle(int title) {
		this.title = title;
	}
	
	public int getIcon() {
		return icon;
	}
	
	public void setIcon(int icon) {
		this.icon = icon;
	}
	
	
}
