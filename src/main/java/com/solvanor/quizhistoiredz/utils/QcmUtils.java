/*
 * Helpers for the quiz screens: clearName turns a category title into a short resource name, and
 * startStoreIntent opens a store listing with a web fallback.
 */
package com.solvanor.quizhistoiredz.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class QcmUtils {


    public static String clearName(String text) {

        // Only the three exact Arabic unit titles and "dzbac" map to a letter; any other text
        // leaves res null. text must be non-null, because a switch on a null String throws
        // NullPointerException.
        String res = null;

        switch (text) {

            case "الوحدة التعليمية الأولى: تطور العالم في ظل الثنائية القطبية 1945/1989":
                res = "a";
                break;

            case "الوحدة التعليمية الثانية : الجزائر ما بين 1945/1989":
                res = "b";
                break;

            case "الوحدة التعليمية الثالثة: تطور العالم الثالث ما بين 1945/1989":

                res = "c";
                break;

            case "dzbac":
                res = "d";
                break;


        }

        return res;
    }

    /**
     * Starts a market://details?id=... intent; with no store app, the same page on the store's
     * website opens instead.
     */
    public static void startStoreIntent(Context context, Intent marketIntent) {
        try {
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // Keeps only the query of the market URI, such as id=some.package, and appends it to
            // the store's web address, so the same listing opens in a browser.
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?"
                    + marketIntent.getData().getQuery()));
            context.startActivity(marketIntent);
        }
    }

}
