// Stand-in for the Sina Weibo SDK (io.github.sinaweibosdk:core): the served SDK loads a native library
// (sharewind) that cannot run here. No Weibo app is installed: sign-in ends as cancelled, nothing is shared.
package com.sina.weibo.sdk.share;

import android.app.Activity;

/** The SDK's plain base of the activities that Weibo opens with a result. */
public class BaseActivity extends Activity {
}
