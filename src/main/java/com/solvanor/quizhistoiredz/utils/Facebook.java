/*
 * Opens a fixed page in the Facebook app through its fb scheme when an installed activity can
 * handle it, and otherwise opens the matching web page.
 */
package com.solvanor.quizhistoiredz.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class Facebook {

    public static void FacebookPage(Context context) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("fb://page/1000000000000000"));
        PackageManager manager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the check to activities that startActivity would actually
        // reach with this implicit intent.
        List<ResolveInfo> list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // No Facebook app to open the page: fall back to the web page
        if (list.size() == 0) {
            intent.setData(Uri.parse("https://www.facebook.com/example.quiz.page"));
        }

        context.startActivity(intent);
    }

}
