// Stand-in for the JPush SDK's JPushInterface: only the member this app calls. No push service
// can be reached here, so the alias is only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * No JPushMessageReceiver callback ever reports the alias result here.
 */
public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "alias " + alias + " (sequence " + sequence + ")");
    }
}
