/*
 * Holds one privilege record: its id, parent id, name, permission string, type and comments, all
 * as strings.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

public class PermissionResult {
    public String id;
    public String parentId;
    public String privilegeName;
    public String permission;
    public String type;
    public String comments;
}
