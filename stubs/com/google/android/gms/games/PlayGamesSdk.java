// Stand-in for Play Games Services v2, which no registry here serves: signed in, no network.
package com.google.android.gms.games;

import android.content.Context;

public class PlayGamesSdk {
    public static void initialize(Context context) {
    }
}
