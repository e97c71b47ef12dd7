package com.solvanor.quizhistoiredz.utils;

public class QcmUtils {


    /**
     * Maps an exact category label to a one-letter drawable name. Any other text gives null, and
     * null text throws.
     */
    public static String clearName(String text) {

        String res = null;

        // switch on a String uses equals, so spacing and punctuation must match the labels
        // exactly.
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

}
