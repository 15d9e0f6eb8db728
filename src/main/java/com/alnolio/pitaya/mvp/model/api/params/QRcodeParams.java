/*
 * Holds a username and, optionally, an app name.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class QRcodeParams {
    public String username;
    public String appName;

    /**
     * appName stays null with this constructor.
     */
    public QRcodeParams(String username) {
        this.username = username;
    }

    public QRcodeParams(String username, String appName) {
        this.username = username;
        this.appName = appName;
    }

}
