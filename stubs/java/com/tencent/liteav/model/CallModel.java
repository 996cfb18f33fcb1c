// Stand-in for Tencent TRTC calling demo (a host service): a call invitation passed in an Intent.
package com.tencent.liteav.model;

import java.io.Serializable;
import java.util.List;

public class CallModel implements Serializable {
    public String callId;
    public List<String> invitedList;
    public String groupId;
    public String sender;
    public String data;
}
