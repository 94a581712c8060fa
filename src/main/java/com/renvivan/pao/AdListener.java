package com.renvivan.pao;

/**
 * Callback contract for a WebViewPAO ad; each method receives the webview that raised the event.
 */
public interface AdListener {

	/**
	 * Called before ad starts to load.
	 */
	void onAdStarted(WebViewPAO webview);

	/**
	 * Called on ad load finish.
	 */
	void onAdFinish(WebViewPAO webview);
	
	/**
	 * Called when user click on interstitial ad call to action.
	 * 
	 * @param url
	 *            URL where user goes if click call to action.
	 */
	void onAdClick(WebViewPAO webview, String url);

}
