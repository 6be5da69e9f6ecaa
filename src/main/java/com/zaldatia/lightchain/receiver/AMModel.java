/*
 * JSON push payload; IsDesignerChange is true only when code is 90011.
 */
package com.zaldatia.lightchain.receiver;

public class AMModel {

    public int code;

    public boolean IsDesignerChange(){
        return code == 90011;
    }


}
