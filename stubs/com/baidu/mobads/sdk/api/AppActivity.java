// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api), not served by any registry here: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

/** The activity the ad SDK opens its pages in; nothing opens it here. */
public class AppActivity extends Activity {
}
