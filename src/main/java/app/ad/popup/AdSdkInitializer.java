/*
 * Offers an init hook that takes the Application; its body is empty.
 */
package app.ad.popup;

import android.app.Application;

public class AdSdkInitializer {
    public static void init(Application app){
    }
}
