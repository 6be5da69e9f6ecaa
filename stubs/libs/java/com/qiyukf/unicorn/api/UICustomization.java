// Stand-in for Qiyu's com.qiyukf.unicorn.api.UICustomization (customer-service SDK, not served by Maven
// Central): the chat screen's look, with the fields the app sets.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int avatarShape = 1;
    public boolean titleCenter = false;
    public String leftAvatar;
    public String rightAvatar;
}
