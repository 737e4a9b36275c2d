// Stand-in for the emulator that the menu starts: a plain activity, no engine behind it.
package com.seleuco.mame4all;

import android.app.Activity;

public class MAME4all extends Activity {
}
