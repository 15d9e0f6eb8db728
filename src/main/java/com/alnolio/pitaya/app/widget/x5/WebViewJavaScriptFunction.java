/*
 * Declares a one-method callback that receives a single string tag.
 */
package com.alnolio.pitaya.app.widget.x5;

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);

}
