/*
 * Enumerates ad formats, each holding a short string label in nameType.
 */
package com.norribex.admodule.data

enum class AdsType (val nameType:String){
    BANNER("banner"),
    INTERSTITIAL("inter"),
    REWARDED("rewarded"),
    OPEN("open"),
    NATIVE("native"),
}
